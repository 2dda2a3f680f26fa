// Stand-in for Play services location (needs the Play services app): last fix and location updates handed on to android.location.LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FusedLocationProviderClient {
    /** The framework listener registered for each callback, so removeLocationUpdates can find it from any client. */
    private static final Map<Object, android.location.LocationListener> LISTENERS = new HashMap<>();

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The newest last known fix of the enabled providers; null when none has one. Fails without location permission. */
    public Task<Location> getLastLocation() {
        try {
            return Tasks.forResult(lastKnownLocation(context));
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        return register(context, request, callback, looper, new android.location.LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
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
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        unregister(context, callback);
        return Tasks.forResult(null);
    }

    static Location lastKnownLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }

    /**
     * Registers the listener on every enabled provider but the passive one (which only repeats the
     * others' fixes), replacing an earlier registration of the same key.
     */
    static Task<Void> register(Context context, LocationRequest request, Object key, Looper looper,
                               android.location.LocationListener listener) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        unregister(context, key);
        List<String> providers = manager.getProviders(true);
        try {
            for (String provider : providers) {
                if (LocationManager.PASSIVE_PROVIDER.equals(provider)) continue;
                manager.requestLocationUpdates(provider, request.getInterval(), 0f, listener,
                        looper != null ? looper : Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            manager.removeUpdates(listener);
            return Tasks.forException(e);
        }
        synchronized (LISTENERS) {
            LISTENERS.put(key, listener);
        }
        return Tasks.forResult(null);
    }

    static void unregister(Context context, Object key) {
        android.location.LocationListener listener;
        synchronized (LISTENERS) {
            listener = LISTENERS.remove(key);
        }
        if (listener != null) {
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(listener);
        }
    }
}
