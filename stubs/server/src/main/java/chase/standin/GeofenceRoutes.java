// Stand-in server: the geofence an admin sets for an employee.
package chase.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** "geofences" rows: user_id, radius (metres), lat, lon, admin_id (the employee's company), created. One per employee. */
final class GeofenceRoutes {
    private final Store store;

    GeofenceRoutes(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
        routes.add("get_geofencing", this::geofence);
        routes.add("assign_geofencing", this::assignGeofence);
    }

    private JsonObject geofence(Request request) {
        JsonObject geofence = store.first("geofences", "user_id", request.field("user_id"));
        if (geofence == null) {
            return Reply.failure("No geofence set for this employee yet");
        }
        JsonArray data = new JsonArray();
        synchronized (store) {
            data.add(geofence.deepCopy());
        }
        JsonObject reply = Reply.success("Geofence found");
        reply.add("data", data);
        return reply;
    }

    /** Sets, or replaces, the employee's geofence. */
    private JsonObject assignGeofence(Request request) {
        JsonObject user = store.byId("users", request.field("user_id"));
        if (user == null) {
            return Reply.failure("No such employee");
        }
        try {
            if (Double.parseDouble(request.field("radius")) <= 0) {
                return Reply.failure("Enter a radius above 0 metres");
            }
            Double.parseDouble(request.field("lat"));
            Double.parseDouble(request.field("lon"));
        } catch (NumberFormatException | NullPointerException e) {
            return Reply.failure("Select a location and enter a radius in metres");
        }
        JsonObject geofence = store.first("geofences", "user_id", Store.text(user, "id"));
        boolean added = geofence == null;
        if (added) {
            geofence = new JsonObject();
            geofence.addProperty("user_id", Store.text(user, "id"));
        }
        synchronized (store) {
            geofence.addProperty("radius", request.field("radius"));
            geofence.addProperty("lat", request.field("lat"));
            geofence.addProperty("lon", request.field("lon"));
            geofence.addProperty("admin_id", Store.text(user, "admin_id"));
            geofence.addProperty("created", Store.now());
        }
        if (added) {
            store.insert("geofences", geofence);
        }
        return Reply.success("Geofence assigned to " + Store.text(user, "name"));
    }
}
