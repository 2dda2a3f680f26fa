// Stand-in server: one employee's location points of a day, as the admin reads them.
package chase.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** Reads the points TrackingRoutes keeps in "locations" (employee_id, date_time, lat, lon, location ...). */
final class LocationHistoryRoutes {
    private final Store store;

    LocationHistoryRoutes(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
        routes.add("get_employee_location", this::locations);
    }

    /** date is "yyyy-MM-dd"; each point goes back with its date_time also under "time". */
    private JsonObject locations(Request request) {
        String employeeId = request.field("employee_id");
        if (store.byId("users", employeeId) == null) {
            return Reply.failure("No such employee");
        }
        String date = EmployeeRoutes.text(request.field("date"));
        JsonArray data = new JsonArray();
        for (JsonObject row : store.where("locations", "employee_id", employeeId)) {
            if (!date.isEmpty() && Store.text(row, "date_time").startsWith(date)) {
                JsonObject point;
                synchronized (store) {
                    point = row.deepCopy();
                }
                point.addProperty("time", Store.text(row, "date_time"));
                data.add(point);
            }
        }
        if (data.size() == 0) {
            return Reply.failure("No locations on " + date);
        }
        JsonObject reply = Reply.success(data.size() + " locations");
        reply.add("data", data);
        return reply;
    }
}
