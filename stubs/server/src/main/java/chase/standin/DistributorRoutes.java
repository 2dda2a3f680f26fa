// Stand-in server: distributors and outlets an employee adds.
package chase.standin;

import com.google.gson.JsonObject;

/**
 * Tables "distributors" (user_id, name, concerned_person, phone, address, lat, lon) and "outlets"
 * (the same, plus type and distributor_id). A given distributor_id / outlet_id updates that row.
 */
final class DistributorRoutes {
    private static final String[] KEYS = {"name", "concerned_person", "phone", "address", "lat", "lon"};

    private final Store store;

    DistributorRoutes(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
        routes.add("add_distributors", request -> save(request, "distributors", request.field("admin_id"),
                request.field("distributor_id"), "Distributor"));
        routes.add("add_outlets", request -> save(request, "outlets", request.field("user_id"),
                request.field("outlet_id"), "Outlet"));
    }

    private JsonObject save(Request request, String table, String userId, String id, String what) {
        if (userId == null || userId.isEmpty() || request.field("name") == null || request.field("name").isEmpty()) {
            return Reply.failure(what + " name and user are needed");
        }
        JsonObject row = id == null || id.isEmpty() ? new JsonObject() : store.byId(table, id);
        if (row == null) {
            return Reply.failure("No such " + what.toLowerCase());
        }
        synchronized (store) {
            row.addProperty("user_id", userId);
            for (String key : KEYS) {
                row.addProperty(key, request.field(key) == null ? "" : request.field(key));
            }
            if ("outlets".equals(table)) {
                row.addProperty("type", request.field("type") == null ? "" : request.field("type"));
                row.addProperty("distributor_id", request.field("distributor_id") == null ? "" : request.field("distributor_id"));
            }
        }
        if (!row.has("id")) {
            store.insert(table, row);
        }
        return Reply.success(what + " saved");
    }
}
