// Stand-in server: an employee's background reports, location points (live and sent later from the offline cache), GPS, geofence transitions and status.
package chase.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Tables: "locations" (employee_id, lat, lon, location, meters, battry_percentage, speed,
 * date_time "yyyy-MM-dd HH:mm:ss", offline "1" when it came from the phone's cache) and
 * "geofence_events" (user_id, status "1" enter / "0" exit, created). An employee's "users" row
 * keeps gps_status, mobile_status and the current_* position of the newest point.
 */
final class TrackingRoutes {
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Store store;

    TrackingRoutes(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
        routes.add("employee_location", this::employeeLocation);
        routes.add("save_offline_location", this::saveOfflineLocation);
        routes.add("set_gps_status", this::setGpsStatus);
        routes.add("send_geofencing_notification", this::geofencingNotification);
        routes.add("getUserStatus", this::userStatus);
    }

    private JsonObject employeeLocation(Request request) {
        String employeeId = request.field("employee_id");
        JsonObject user = store.byId("users", employeeId);
        if (user == null) {
            return Reply.failure("No such employee");
        }
        JsonObject point = new JsonObject();
        point.addProperty("employee_id", employeeId);
        for (String key : new String[]{"lat", "lon", "location", "meters", "battry_percentage", "speed"}) {
            point.addProperty(key, text(request.field(key)));
        }
        point.addProperty("date_time", LocalDateTime.now().format(DATE_TIME));
        point.addProperty("offline", "0");
        keep(user, point);
        return Reply.success("Location saved");
    }

    /** Body {"employee_id": ..., "locations": [LocationEntity rows]}; each row keeps the time it was taken. */
    private JsonObject saveOfflineLocation(Request request) {
        JsonElement body = request.json();
        if (!body.isJsonObject()) {
            return Reply.failure("No locations sent");
        }
        String employeeId = Store.text(body.getAsJsonObject(), "employee_id");
        JsonObject user = store.byId("users", employeeId);
        if (user == null) {
            return Reply.failure("No such employee");
        }
        JsonElement locations = body.getAsJsonObject().get("locations");
        int saved = 0;
        if (locations != null && locations.isJsonArray()) {
            for (JsonElement element : locations.getAsJsonArray()) {
                JsonObject row = element.getAsJsonObject();
                JsonObject point = new JsonObject();
                point.addProperty("employee_id", employeeId);
                for (String key : new String[]{"lat", "lon", "location", "meters", "battry_percentage", "speed", "date_time"}) {
                    point.addProperty(key, Store.text(row, key));
                }
                point.addProperty("offline", "1");
                keep(user, point);
                saved++;
            }
        }
        return Reply.success(saved + " locations saved");
    }

    private JsonObject setGpsStatus(Request request) {
        JsonObject user = store.byId("users", request.field("employee_id"));
        if (user == null) {
            return Reply.failure("No such employee");
        }
        synchronized (store) {
            user.addProperty("gps_status", text(request.field("status")));
        }
        return Reply.success("GPS status saved");
    }

    private JsonObject geofencingNotification(Request request) {
        String userId = request.field("user_id");
        if (store.byId("users", userId) == null) {
            return Reply.failure("No such employee");
        }
        JsonObject event = new JsonObject();
        event.addProperty("user_id", userId);
        event.addProperty("status", text(request.field("status")));
        event.addProperty("created", LocalDateTime.now().format(DATE_TIME));
        store.insert("geofence_events", event);
        return Reply.success("Geofence transition saved");
    }

    /** The employee's row (without the password) under "data". */
    private JsonObject userStatus(Request request) {
        JsonObject user = store.byId("users", request.field("userId"));
        if (user == null) {
            return Reply.failure("No such employee");
        }
        JsonObject data;
        synchronized (store) {
            data = user.deepCopy();
        }
        data.remove("password");
        JsonObject reply = Reply.success("User status");
        reply.add("data", data);
        return reply;
    }

    /** Stores the point; the newest point by time becomes the employee's current position. */
    private void keep(JsonObject user, JsonObject point) {
        store.insert("locations", point);
        synchronized (store) {
            String time = Store.text(point, "date_time");
            if (time.compareTo(Store.text(user, "current_date")) >= 0) {
                user.addProperty("current_latitude", Store.text(point, "lat"));
                user.addProperty("current_longitude", Store.text(point, "lon"));
                user.addProperty("current_address", Store.text(point, "location"));
                user.addProperty("current_date", time);
            }
            user.addProperty("mobile_status", "1");
        }
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}
