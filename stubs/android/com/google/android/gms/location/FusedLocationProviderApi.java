// Stand-in for Play services location (needs the Play services app): the GoogleApiClient form of the fused location calls.
package com.google.android.gms.location;

import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class FusedLocationProviderApi {
    FusedLocationProviderApi() {
    }

    /** The newest last known fix of the enabled providers, or null. */
    public Location getLastLocation(GoogleApiClient client) {
        return FusedLocationProviderClient.lastKnownLocation(client.getContext());
    }

    public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request,
                                                        final LocationListener listener) {
        Task<Void> task = FusedLocationProviderClient.register(client.getContext(), request, listener,
                Looper.myLooper(), new android.location.LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        listener.onLocationChanged(location);
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                    }

                    @Override
                    public void onProviderEnabled(String provider) {
                    }

                    @Override
                    public void onProviderDisabled(String provider) {
                    }
                });
        return PendingResults.immediatePendingResult(task.isSuccessful() ? Status.RESULT_SUCCESS : Status.RESULT_INTERNAL_ERROR);
    }
}
