/*
 * Stand-in for com.github.florent37:rxgps RxGps: only the members this app calls. It uses no Play
 * services: locationLowPower() emits the newest last known fix of the system LocationManager
 * (network, gps and passive providers) and completes, or fails when there is none (or when the
 * location permission is missing). It does not clash with com.github.florent37.rxgps.R, which is
 * in src.
 */
package com.github.florent37.rxgps;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class RxGps {

    private static final String[] PROVIDERS = {
            LocationManager.NETWORK_PROVIDER,
            LocationManager.GPS_PROVIDER,
            LocationManager.PASSIVE_PROVIDER
    };

    private final Context context;

    public RxGps(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Observable<Location> locationLowPower() {
        return Observable.create(new ObservableOnSubscribe<Location>() {
            @Override
            public void subscribe(ObservableEmitter<Location> emitter) {
                LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                Location newest = null;
                if (manager != null) {
                    for (String provider : PROVIDERS) {
                        if (!manager.getAllProviders().contains(provider)) {
                            continue;
                        }
                        // Throws SecurityException without a location permission; create() turns it into onError.
                        Location location = manager.getLastKnownLocation(provider);
                        if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                            newest = location;
                        }
                    }
                }
                if (newest == null) {
                    emitter.onError(new IllegalStateException("No last known location from the network, gps or passive provider"));
                } else {
                    emitter.onNext(newest);
                    emitter.onComplete();
                }
            }
        });
    }
}
