// Stand-in for Play services location (needs the Play services app): the GoogleApiClient form of adding geofences.
package com.google.android.gms.location;

import android.app.PendingIntent;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class GeofencingApi {
    GeofencingApi() {
    }

    public PendingResult<Status> addGeofences(GoogleApiClient client, GeofencingRequest request, PendingIntent pendingIntent) {
        Task<Void> task = new GeofencingClient(client.getContext()).addGeofences(request, pendingIntent);
        return PendingResults.immediatePendingResult(task.isSuccessful()
                ? Status.RESULT_SUCCESS : new Status(GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE));
    }
}
