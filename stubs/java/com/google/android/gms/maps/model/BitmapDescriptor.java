/*
 * Stand-in for play-services-maps BitmapDescriptor: an image for a marker. It keeps the bitmap it
 * was made from (getBitmap() is not in the library; a run or a test reads it).
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
