// Stand-in server: route plans made by employees (for themselves) or admins (for picked employees), and their approval.
package chase.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

/**
 * Rows: "route_plans" with the app's RouteListModel keys; admin_id is the maker, user_ids the
 * comma-joined employees, plan_status "0" waiting, "1" approved, "2" rejected.
 */
final class RoutePlanRoutes {
    private final Store store;

    RoutePlanRoutes(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
        routes.add("route_plan", this::save);
        routes.add("get_route_plans", this::plans);
        routes.add("update_route_plan_status", this::updateStatus);
    }

    private JsonObject save(Request request) {
        if (LeaveRoutes.blank(request.field("start_date")) || LeaveRoutes.blank(request.field("end_date"))) {
            return Reply.failure("Please select date.");
        }
        if (LeaveRoutes.blank(request.field("location"))) {
            return Reply.failure("Please enter route location.");
        }
        String userIds = request.field("user_ids") == null ? "" : request.field("user_ids");
        JsonArray users = new JsonArray();
        for (String id : userIds.split(",")) {
            JsonObject user = store.byId("users", id.trim());
            if (user != null) {
                JsonObject entry = new JsonObject();
                entry.addProperty("id", Store.text(user, "id"));
                entry.addProperty("name", Store.text(user, "name"));
                entry.addProperty("emp_id", Store.text(user, "emp_id"));
                users.add(entry);
            }
        }
        if (users.size() == 0) {
            return Reply.failure("Please add employees.");
        }
        String routeId = request.field("route_id");
        JsonObject plan = LeaveRoutes.blank(routeId) ? new JsonObject() : store.byId("route_plans", routeId);
        if (plan == null) {
            return Reply.failure("No such route plan");
        }
        synchronized (store) {
            for (String key : List.of("admin_id", "route_plan", "message", "location", "user_type", "start_date", "end_date", "super_admin")) {
                plan.addProperty(key, request.field(key) == null ? "" : request.field(key));
            }
            JsonObject first = users.get(0).getAsJsonObject();
            plan.addProperty("user_ids", userIds);
            plan.addProperty("user_name", Store.text(first, "name"));
            plan.addProperty("emp_id", Store.text(first, "emp_id"));
            plan.add("users", users);
            plan.addProperty("plan_status", "0");
            plan.addProperty("reason", "");
            if (LeaveRoutes.blank(routeId)) {
                plan.addProperty("created", Store.now());
                store.insert("route_plans", plan);
            }
        }
        return Reply.success(LeaveRoutes.blank(routeId) ? "Route plan added" : "Route plan updated");
    }

    /** The plans made by user_id, or made for it. */
    private JsonObject plans(Request request) {
        String userId = request.field("user_id");
        JsonArray data = new JsonArray();
        for (JsonObject plan : store.where("route_plans", row -> Store.text(row, "admin_id").equals(userId)
                || Arrays.asList(Store.text(row, "user_ids").split(",")).contains(userId))) {
            data.add(plan.deepCopy());
        }
        JsonObject reply = Reply.success(data.size() == 0 ? "No route plans" : "Route plans found");
        reply.add("data", data);
        return reply;
    }

    private JsonObject updateStatus(Request request) {
        JsonObject plan = store.byId("route_plans", request.field("route_id"));
        String status = request.field("status");
        if (plan == null) {
            return Reply.failure("No such route plan");
        }
        if (!"1".equals(status) && !"2".equals(status)) {
            return Reply.failure("Unknown status");
        }
        if ("2".equals(status) && LeaveRoutes.blank(request.field("reason"))) {
            return Reply.failure("A reason is required");
        }
        synchronized (store) {
            plan.addProperty("plan_status", status);
            plan.addProperty("reason", request.field("reason") == null ? "" : request.field("reason"));
        }
        return Reply.success("1".equals(status) ? "Route plan approved" : "Route plan rejected");
    }
}
