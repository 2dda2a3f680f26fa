// Stand-in for the Play services Places API (not served by any registry): the place-data client; the app only keeps it.
package com.google.android.gms.location.places;

import android.content.Context;

public final class GeoDataClient {
    final Context context;

    GeoDataClient(Context context) {
        this.context = context;
    }
}
