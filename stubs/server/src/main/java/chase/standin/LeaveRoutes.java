// Stand-in server: employees' leaves, their types, and their approval or rejection.
package chase.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Rows: "leaves" with the app's Leaves keys (note "Date_from"); status "0" waiting, "1" approved,
 * "2" rejected, with the rejection's reason under "reason" and the employee's own under
 * "leave_reason".
 */
final class LeaveRoutes {
    static final List<String> TYPES = List.of("Casual Leave", "Medical Leave", "Short Leave");
    private final Store store;

    LeaveRoutes(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
        routes.add("get_leaves", this::leaves);
        routes.add("leave_types", request -> {
            JsonObject reply = Reply.success("Leave types");
            JsonArray types = new JsonArray();
            TYPES.forEach(types::add);
            reply.add("leave_types", types);
            return reply;
        });
        routes.add("add_leave", this::addLeave);
        routes.add("update_leave_status", this::updateStatus);
    }

    private JsonObject leaves(Request request) {
        if (store.byId("users", request.field("user_id")) == null) {
            return Reply.failure("No such employee");
        }
        JsonArray leaves = new JsonArray();
        for (JsonObject leave : store.where("leaves", "user_id", request.field("user_id"))) {
            leaves.add(leave.deepCopy());
        }
        JsonObject reply = Reply.success(leaves.size() == 0 ? "No leaves yet" : "Leaves found");
        reply.add("leaves", leaves);
        return reply;
    }

    /** A new leave, or with leave_id an update of the employee's own waiting leave. */
    private JsonObject addLeave(Request request) {
        JsonObject user = store.byId("users", request.field("user_id"));
        if (user == null) {
            return Reply.failure("No such employee");
        }
        String from = request.field("date_from");
        String to = request.field("date_to");
        if (blank(from) || blank(to)) {
            return Reply.failure("Dates are required");
        }
        if (to.compareTo(from) < 0) {
            return Reply.failure("Date To is before Date From");
        }
        if (!TYPES.contains(request.field("type_of_leave"))) {
            return Reply.failure("Unknown type of leave");
        }
        String leaveId = request.field("leave_id");
        JsonObject leave = blank(leaveId) ? new JsonObject() : store.byId("leaves", leaveId);
        if (leave == null || (!blank(leaveId) && (!Store.text(leave, "user_id").equals(Store.text(user, "id"))
                || !"0".equals(Store.text(leave, "status"))))) {
            return Reply.failure("Only your own waiting leave can be changed");
        }
        synchronized (store) {
            leave.addProperty("user_id", Store.text(user, "id"));
            leave.addProperty("name", Store.text(user, "name"));
            leave.addProperty("emp_id", Store.text(user, "emp_id"));
            leave.addProperty("Date_from", from);
            leave.addProperty("date_to", to);
            for (String key : List.of("type_of_leave", "official_work", "leave_reason", "time_from", "time_to")) {
                leave.addProperty(key, request.field(key) == null ? "" : request.field(key));
            }
            leave.addProperty("reason", "");
            leave.addProperty("status", "0");
            leave.addProperty("updated", Store.now());
            if (blank(leaveId)) {
                leave.addProperty("created", Store.now());
                store.insert("leaves", leave);
            }
        }
        return Reply.success(blank(leaveId) ? "Leave applied" : "Leave updated");
    }

    private JsonObject updateStatus(Request request) {
        JsonObject leave = store.byId("leaves", request.field("leave_id"));
        String status = request.field("status");
        if (leave == null) {
            return Reply.failure("No such leave");
        }
        if (!"1".equals(status) && !"2".equals(status)) {
            return Reply.failure("Unknown status");
        }
        if ("2".equals(status) && blank(request.field("reason"))) {
            return Reply.failure("A reason is required");
        }
        synchronized (store) {
            leave.addProperty("status", status);
            leave.addProperty("reason", request.field("reason") == null ? "" : request.field("reason"));
            leave.addProperty("updated", Store.now());
        }
        return Reply.success("1".equals(status) ? "Leave approved" : "Leave rejected");
    }

    static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
