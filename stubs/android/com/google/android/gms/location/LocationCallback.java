// Stand-in for Play services location (needs the Play services app): receives the fixes of requestLocationUpdates.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
