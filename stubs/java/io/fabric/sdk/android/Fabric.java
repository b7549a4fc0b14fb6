/*
 * Stand-in for Fabric's io.fabric.sdk.android.Fabric: only the members this app calls. It never
 * calls an outside host; with() only keeps the kits of its first call.
 */
package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public class Fabric {

    private static Fabric singleton;

    private final Collection<Kit> kits;

    private Fabric(Collection<Kit> kits) {
        this.kits = Collections.unmodifiableCollection(kits);
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            singleton = new Fabric(new ArrayList<>(Arrays.asList(kits)));
        }
        return singleton;
    }

    public Collection<Kit> getKits() {
        return kits;
    }
}
