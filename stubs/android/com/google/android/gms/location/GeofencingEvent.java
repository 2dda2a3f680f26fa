// Stand-in for Play services location (needs the Play services app): reads the transition that GeofencingClient put in the intent.
package com.google.android.gms.location;

import android.content.Intent;

public final class GeofencingEvent {
    static final String EXTRA_TRANSITION = "com.google.android.gms.location.GEOFENCE_TRANSITION";

    private final int geofenceTransition;

    private GeofencingEvent(int geofenceTransition) {
        this.geofenceTransition = geofenceTransition;
    }

    /** The event of an intent sent by GeofencingClient; null for any other intent. */
    public static GeofencingEvent fromIntent(Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_TRANSITION)) {
            return null;
        }
        return new GeofencingEvent(intent.getIntExtra(EXTRA_TRANSITION, -1));
    }

    /** The stand-in sends no error events: a failure to watch shows in the Task of addGeofences instead. */
    public boolean hasError() {
        return false;
    }

    public int getErrorCode() {
        return -1;
    }

    public int getGeofenceTransition() {
        return geofenceTransition;
    }
}
