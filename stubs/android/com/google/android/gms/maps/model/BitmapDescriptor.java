// Stand-in for Play services maps (served only for AndroidX): a marker image, either a bitmap or a coloured default pin.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    /** Null for a default pin. */
    public final Bitmap bitmap;
    /** Hue in degrees of a default pin. */
    public final float hue;

    BitmapDescriptor(Bitmap bitmap, float hue) {
        this.bitmap = bitmap;
        this.hue = hue;
    }
}
