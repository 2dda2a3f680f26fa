// Stand-in for Play services location (needs the Play services app): the fixes handed to a LocationCallback.
package com.google.android.gms.location;

import android.location.Location;
import java.util.Collections;
import java.util.List;

public final class LocationResult {
    private final List<Location> locations;

    private LocationResult(List<Location> locations) {
        this.locations = Collections.unmodifiableList(locations);
    }

    public static LocationResult create(List<Location> locations) {
        return new LocationResult(locations);
    }

    /** Oldest first. */
    public List<Location> getLocations() {
        return locations;
    }
}
