// Stand-in for Play services location (needs the Play services app): keeps geofences and watches them through LocationManager updates.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The geofences added under each PendingIntent are kept, with whether the device was last inside
 * each one. Every location fix is checked against them; an enter or exit of a wanted transition
 * sends the PendingIntent with GeofencingEvent's extras filled in. A device already inside when a
 * geofence is added counts as entering when the request's initial trigger asks for it.
 */
public final class GeofencingClient {
    private static final long CHECK_INTERVAL_MILLIS = 10_000L;
    private static final Map<PendingIntent, Watch> WATCHES = new HashMap<>();

    private final Context context;

    GeofencingClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Task<Void> addGeofences(GeofencingRequest request, final PendingIntent pendingIntent) {
        Watch watch;
        synchronized (WATCHES) {
            watch = WATCHES.get(pendingIntent);
            if (watch == null) {
                watch = new Watch(context, pendingIntent);
                Task<Void> registered = FusedLocationProviderClient.register(context,
                        LocationRequest.create().setInterval(CHECK_INTERVAL_MILLIS), pendingIntent, Looper.getMainLooper(), watch);
                if (!registered.isSuccessful()) {
                    return registered;
                }
                WATCHES.put(pendingIntent, watch);
            }
        }
        watch.add(request);
        return Tasks.forResult(null);
    }

    public Task<Void> removeGeofences(PendingIntent pendingIntent) {
        synchronized (WATCHES) {
            WATCHES.remove(pendingIntent);
        }
        FusedLocationProviderClient.unregister(context, pendingIntent);
        return Tasks.forResult(null);
    }

    private static final class Watch implements android.location.LocationListener {
        private final Context context;
        private final PendingIntent pendingIntent;
        private final List<Kept> kept = new ArrayList<>();

        Watch(Context context, PendingIntent pendingIntent) {
            this.context = context;
            this.pendingIntent = pendingIntent;
        }

        /** A geofence replaces a kept one of the same request id. */
        synchronized void add(GeofencingRequest request) {
            for (Geofence geofence : request.geofences) {
                for (Iterator<Kept> it = kept.iterator(); it.hasNext(); ) {
                    if (it.next().geofence.requestId.equals(geofence.requestId)) it.remove();
                }
                kept.add(new Kept(geofence, request.initialTrigger));
            }
        }

        @Override
        public synchronized void onLocationChanged(Location location) {
            long now = SystemClock.elapsedRealtime();
            for (Iterator<Kept> it = kept.iterator(); it.hasNext(); ) {
                Kept entry = it.next();
                Geofence geofence = entry.geofence;
                if (geofence.expirationDuration >= 0 && now - entry.addedAt > geofence.expirationDuration) {
                    it.remove();
                    continue;
                }
                float[] distance = new float[1];
                Location.distanceBetween(location.getLatitude(), location.getLongitude(), geofence.latitude, geofence.longitude, distance);
                boolean inside = distance[0] <= geofence.radius;
                Boolean wasInside = entry.inside;
                entry.inside = inside;
                int transition;
                if (wasInside == null) {
                    if (!inside || (entry.initialTrigger & GeofencingRequest.INITIAL_TRIGGER_ENTER) == 0) continue;
                    transition = Geofence.GEOFENCE_TRANSITION_ENTER;
                } else if (wasInside != inside) {
                    transition = inside ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT;
                } else {
                    continue;
                }
                if ((geofence.transitionTypes & transition) == 0) continue;
                Intent fillIn = new Intent().putExtra(GeofencingEvent.EXTRA_TRANSITION, transition);
                try {
                    pendingIntent.send(context, 0, fillIn);
                } catch (PendingIntent.CanceledException e) {
                    it.remove();
                }
            }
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
    }

    private static final class Kept {
        final Geofence geofence;
        final int initialTrigger;
        final long addedAt = SystemClock.elapsedRealtime();
        /** Null until the first fix. */
        Boolean inside;

        Kept(Geofence geofence, int initialTrigger) {
            this.geofence = geofence;
            this.initialTrigger = initialTrigger;
        }
    }
}
