// Stand-in for Play services location (needs the Play services app): the answer of a settings check that passed.
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
