// Stand-in for the Play services Places API (not served by any registry): starts PlacePickerActivity and reads the place it returns.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;

public final class PlacePicker {
    static final String EXTRA_LATITUDE = "place_latitude";
    static final String EXTRA_LONGITUDE = "place_longitude";

    private PlacePicker() {
    }

    /** The place of a RESULT_OK answer of the picker; null for any other intent. */
    public static Place getPlace(Context context, Intent data) {
        if (data == null || !data.hasExtra(EXTRA_LATITUDE) || !data.hasExtra(EXTRA_LONGITUDE)) {
            return null;
        }
        return new Place(new LatLng(data.getDoubleExtra(EXTRA_LATITUDE, 0), data.getDoubleExtra(EXTRA_LONGITUDE, 0)));
    }

    public static final class IntentBuilder {
        public Intent build(Activity activity) {
            return new Intent(activity, PlacePickerActivity.class);
        }
    }
}
