// Stand-in server: the option lists of the forms (visit types, complaint statuses, actions...) and record deletion.
package chase.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Options are seed rows: "visit_types" (id, visit_type, tracker_status_type = the type asked for)
 * and "industry_types" (id, type = the type asked for, and the text under the key its model reads,
 * e.g. "complaint" or "name"). delete removes a row of the table the app names.
 */
final class LookupRoutes {
    private final Store store;

    LookupRoutes(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
        routes.add("get_visit_types", request -> options("visit_types", "tracker_status_type", request.field("type")));
        routes.add("get_industry", request -> options("industry_types", "type", request.field("type")));
        routes.add("delete", this::delete);
    }

    private JsonObject options(String table, String key, String type) {
        JsonArray data = new JsonArray();
        for (JsonObject row : store.where(table, key, type)) {
            data.add(row.deepCopy());
        }
        JsonObject reply = data.size() == 0 ? Reply.failure("No options of type " + type) : Reply.success("Options found");
        reply.add("data", data);
        return reply;
    }

    private JsonObject delete(Request request) {
        String table = request.field("table");
        if (table == null || !store.delete(table, String.valueOf(request.field("id")))) {
            return Reply.failure("No such record");
        }
        return Reply.success("Deleted successfully");
    }
}
