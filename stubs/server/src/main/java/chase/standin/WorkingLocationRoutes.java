// Stand-in server: a company's working locations and the employees assigned to each.
package chase.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

/**
 * Working locations are "locations" rows with admin_id, location_name, location (the address),
 * lat, lon and user_ids (comma-separated employee ids). That table also holds the employees'
 * location points (TrackingRoutes), which carry employee_id and no admin_id; the app deletes a
 * working location through "delete" with the table "locations".
 */
final class WorkingLocationRoutes {
    private final Store store;

    WorkingLocationRoutes(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
        routes.add("add_locations", this::addLocation);
        routes.add("get_locations", this::locations);
        routes.add("assign_location", this::assignEmployees);
    }

    /** A new location without location_id, else an update of that location of the company. */
    private JsonObject addLocation(Request request) {
        String adminId = request.field("admin_id");
        if (EmployeeRoutes.company(store, adminId, "admin") == null) {
            return Reply.failure("No such company");
        }
        if (EmployeeRoutes.isEmpty(request.field("location_name")) || EmployeeRoutes.isEmpty(request.field("location"))) {
            return Reply.failure("Location name and address are required");
        }
        String locationId = request.field("location_id");
        JsonObject location = EmployeeRoutes.isEmpty(locationId) ? new JsonObject() : workingLocation(locationId, adminId);
        if (location == null) {
            return Reply.failure("No such location");
        }
        synchronized (store) {
            for (String key : new String[]{"location", "location_name", "lat", "lon"}) {
                location.addProperty(key, EmployeeRoutes.text(request.field(key)));
            }
            location.addProperty("updated", Store.now());
        }
        if (EmployeeRoutes.isEmpty(locationId)) {
            location.addProperty("admin_id", adminId);
            location.addProperty("user_ids", "");
            location.addProperty("created", Store.now());
            store.insert("locations", location);
            return Reply.success("Location added successfully");
        }
        return Reply.success("Location updated successfully");
    }

    /** Each location with its assigned employees (employees) and their number (count). */
    private JsonObject locations(Request request) {
        String adminId = request.field("admin_id");
        if (EmployeeRoutes.company(store, adminId, "admin") == null) {
            return Reply.failure("No such company");
        }
        JsonArray data = new JsonArray();
        for (JsonObject row : store.where("locations", "admin_id", adminId)) {
            JsonObject location;
            synchronized (store) {
                location = row.deepCopy();
            }
            EmployeeRoutes.addEmployees(location, EmployeeRoutes.employees(store, adminId, ids(Store.text(row, "user_ids"))));
            data.add(location);
        }
        JsonObject reply = Reply.success(data.size() == 0 ? "No locations yet" : "Locations found");
        reply.add("data", data);
        return reply;
    }

    /** The sent employees (of the location's company) become the location's employees. */
    private JsonObject assignEmployees(Request request) {
        JsonObject location = store.byId("locations", request.field("location_id"));
        if (location == null || Store.text(location, "admin_id").isEmpty()) {
            return Reply.failure("No such location");
        }
        StringBuilder userIds = new StringBuilder();
        for (JsonObject employee : EmployeeRoutes.employees(store, Store.text(location, "admin_id"), ids(request.field("user_id")))) {
            userIds.append(userIds.length() == 0 ? "" : ",").append(Store.text(employee, "id"));
        }
        synchronized (store) {
            location.addProperty("user_ids", userIds.toString());
            location.addProperty("updated", Store.now());
        }
        return Reply.success("Employees assigned to " + Store.text(location, "location_name"));
    }

    private JsonObject workingLocation(String id, String adminId) {
        JsonObject location = store.byId("locations", id);
        return location != null && adminId.equals(Store.text(location, "admin_id")) ? location : null;
    }

    static List<String> ids(String commaSeparated) {
        return commaSeparated == null || commaSeparated.isEmpty() ? List.of() : Arrays.asList(commaSeparated.split(","));
    }
}
