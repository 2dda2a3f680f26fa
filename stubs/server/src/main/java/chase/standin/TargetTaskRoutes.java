// Stand-in server: targets and tasks an admin sets for employees, and the target allotted per employee.
package chase.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.List;

/**
 * Rows: "allotted_targets" (one per employee: target, duration), "targets" (dated, a product and
 * quantity or free text) and "tasks" (dated, with a "task_details" list of {id, task, status,
 * reason}; status "0" pending, "1" done, "2" not done). Lists split into upcoming (to_date today or
 * later) and past.
 */
final class TargetTaskRoutes {
    private final Store store;

    TargetTaskRoutes(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
        routes.add("add_target", this::allotTarget);
        routes.add("get_target", this::allottedTarget);
        routes.add("post_target", request -> saveTarget(request, null));
        routes.add("update_target", request -> saveTarget(request, store.byId("targets", request.field("target_id"))));
        routes.add("get_single_target", request -> single("targets", request.field("target_id")));
        routes.add("get_all_targets", request -> list("targets", request));
        routes.add("post_task", this::postTask);
        routes.add("update_task", this::updateTask);
        routes.add("update_task_status", this::updateTaskStatus);
        routes.add("get_single_task", request -> single("tasks", request.field("target_id")));
        routes.add("get_all_tasks", request -> list("tasks", request));
    }

    /** AddTarget: sets (or replaces) the one target allotted to the employee. */
    private JsonObject allotTarget(Request request) {
        String employeeId = request.field("employee_id");
        if (store.byId("users", employeeId) == null) {
            return Reply.failure("No such employee");
        }
        if (blank(request.field("target")) || blank(request.field("duration"))) {
            return Reply.failure("Target and duration are required");
        }
        synchronized (store) {
            JsonObject row = store.first("allotted_targets", "employee_id", employeeId);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("employee_id", employeeId);
                store.insert("allotted_targets", row);
            }
            row.addProperty("admin_id", request.field("admin_id"));
            row.addProperty("target", request.field("target"));
            row.addProperty("duration", request.field("duration"));
            row.addProperty("updated", Store.now());
        }
        return Reply.success("Target saved");
    }

    /** GetTarget: the allotted target, and how many of the employee's tasks are done. */
    private JsonObject allottedTarget(Request request) {
        JsonObject row = store.first("allotted_targets", "employee_id", request.field("employee_id"));
        if (row == null) {
            return Reply.failure("No target allotted yet");
        }
        int done = 0;
        for (JsonObject task : store.where("tasks", "employee_id", request.field("employee_id"))) {
            done += count(task, "1");
        }
        JsonObject details = new JsonObject();
        details.addProperty("target", Store.text(row, "target"));
        details.addProperty("duration", Store.text(row, "duration"));
        details.addProperty("target_achieved_count", String.valueOf(done));
        JsonObject reply = Reply.success("Target found");
        reply.add("details", details);
        return reply;
    }

    private JsonObject saveTarget(Request request, JsonObject existing) {
        if (existing == null && request.field("target_id") != null) {
            return Reply.failure("No such target");
        }
        String employeeId = request.field("employee_id");
        if (store.byId("users", employeeId) == null) {
            return Reply.failure("No such employee");
        }
        if (blank(request.field("from_date")) || blank(request.field("to_date"))) {
            return Reply.failure("Dates are required");
        }
        String productId = request.field("product_id");
        JsonObject product = blank(productId) ? null : store.byId("products", productId);
        if (blank(request.field("target_details")) && product == null) {
            return Reply.failure("A target or a product is required");
        }
        synchronized (store) {
            JsonObject row = existing == null ? new JsonObject() : existing;
            row.addProperty("employee_id", employeeId);
            if (existing == null) {
                row.addProperty("admin_id", request.field("admin_id"));
                row.addProperty("created", Store.now());
            }
            for (String key : List.of("from_date", "to_date", "quantity", "target_details", "type", "sub_admin_id")) {
                row.addProperty(key, request.field(key));
            }
            row.addProperty("product_ids", product == null ? "" : productId);
            row.addProperty("product_name", product == null ? "" : Store.text(product, "name"));
            if (existing == null) {
                store.insert("targets", row);
            }
        }
        return Reply.success(existing == null ? "Target added" : "Target updated");
    }

    private JsonObject postTask(Request request) {
        if (store.byId("users", request.field("employee_id")) == null) {
            return Reply.failure("No such employee");
        }
        if (blank(request.field("from_date")) || blank(request.field("to_date"))) {
            return Reply.failure("Dates are required");
        }
        JsonArray details = taskDetails(parse(request.field("task_details")), null);
        if (details.size() == 0) {
            return Reply.failure("Add at least one task");
        }
        JsonObject row = new JsonObject();
        for (String key : List.of("admin_id", "employee_id", "from_date", "to_date", "type", "sub_admin_id")) {
            row.addProperty(key, request.field(key));
        }
        row.addProperty("created", Store.now());
        row.add("task_details", details);
        store.insert("tasks", row);
        synchronized (store) {
            for (JsonElement detail : details) {
                detail.getAsJsonObject().addProperty("target_id", Store.text(row, "id"));
            }
        }
        return Reply.success("Task added");
    }

    /** UpdateTaskRequest body: target_id (the task) and its full list of task_details. */
    private JsonObject updateTask(Request request) {
        JsonObject body = request.json().isJsonObject() ? request.json().getAsJsonObject() : new JsonObject();
        JsonObject task = store.byId("tasks", Store.text(body, "target_id"));
        if (task == null) {
            return Reply.failure("No such task");
        }
        JsonArray details = taskDetails(body.get("task_details"), task);
        if (details.size() == 0) {
            return Reply.failure("Add at least one task");
        }
        synchronized (store) {
            task.add("task_details", details);
        }
        return Reply.success("Task updated");
    }

    /** task_id names one entry of a task's list; "2" (not done) needs a reason. */
    private JsonObject updateTaskStatus(Request request) {
        String id = request.field("task_id");
        String status = request.field("status");
        if (!List.of("0", "1", "2").contains(String.valueOf(status))) {
            return Reply.failure("Unknown status");
        }
        if ("2".equals(status) && blank(request.field("reason"))) {
            return Reply.failure("A reason is required");
        }
        synchronized (store) {
            for (JsonObject task : store.where("tasks", row -> true)) {
                for (JsonElement entry : task.getAsJsonArray("task_details")) {
                    JsonObject detail = entry.getAsJsonObject();
                    if (Store.text(detail, "id").equals(id)) {
                        detail.addProperty("status", status);
                        detail.addProperty("reason", request.field("reason") == null ? "" : request.field("reason"));
                        return Reply.success("Status updated");
                    }
                }
            }
        }
        return Reply.failure("No such task");
    }

    private JsonObject single(String table, String id) {
        JsonObject row = store.byId(table, id);
        if (row == null) {
            return Reply.failure("Not found");
        }
        JsonObject reply = Reply.success("Found");
        reply.add("data", withCounts(row));
        return reply;
    }

    /** TaskResponse: the employee's rows within the optional from/to dates, upcoming and past. */
    private JsonObject list(String table, Request request) {
        String from = request.field("from_date");
        String to = request.field("to_date");
        String today = LocalDate.now().toString();
        JsonArray upcoming = new JsonArray();
        JsonArray past = new JsonArray();
        for (JsonObject row : store.where(table, "employee_id", request.field("employee_id"))) {
            if ((!blank(from) && Store.text(row, "to_date").compareTo(from) < 0)
                    || (!blank(to) && Store.text(row, "from_date").compareTo(to) > 0)) {
                continue;
            }
            (Store.text(row, "to_date").compareTo(today) >= 0 ? upcoming : past).add(withCounts(row));
        }
        JsonObject data = new JsonObject();
        data.add("upcoming", upcoming);
        data.add("past", past);
        JsonObject reply = Reply.success(upcoming.size() + past.size() == 0 ? "Nothing found" : "Found");
        reply.add("data", data);
        return reply;
    }

    private JsonObject withCounts(JsonObject row) {
        JsonObject copy = row.deepCopy();
        copy.addProperty("completed", count(row, "1"));
        copy.addProperty("pending", count(row, "0"));
        return copy;
    }

    private static int count(JsonObject row, String status) {
        int count = 0;
        if (row.has("task_details") && row.get("task_details").isJsonArray()) {
            for (JsonElement entry : row.getAsJsonArray("task_details")) {
                count += status.equals(Store.text(entry.getAsJsonObject(), "status")) ? 1 : 0;
            }
        }
        return count;
    }

    /**
     * Entries are texts (new tasks) or objects {id, task, status}; an id of the task's own list keeps
     * its status and reason, anything else starts pending with a new id.
     */
    private JsonArray taskDetails(JsonElement sent, JsonObject task) {
        JsonArray details = new JsonArray();
        if (sent == null || !sent.isJsonArray()) {
            return details;
        }
        for (JsonElement entry : sent.getAsJsonArray()) {
            String text = entry.isJsonObject() ? Store.text(entry.getAsJsonObject(), "task") : entry.getAsString();
            if (blank(text)) {
                continue;
            }
            JsonObject old = null;
            if (task != null && entry.isJsonObject()) {
                for (JsonElement known : task.getAsJsonArray("task_details")) {
                    if (Store.text(known.getAsJsonObject(), "id").equals(Store.text(entry.getAsJsonObject(), "id"))) {
                        old = known.getAsJsonObject();
                    }
                }
            }
            JsonObject detail = old == null ? new JsonObject() : old.deepCopy();
            if (old == null) {
                detail.addProperty("id", store.insert("task_ids", new JsonObject()).get("id").getAsString());
                detail.addProperty("status", "0");
                detail.addProperty("reason", "");
                detail.addProperty("created", Store.now());
            }
            detail.addProperty("task", text);
            detail.addProperty("target_id", task == null ? "" : Store.text(task, "id"));
            details.add(detail);
        }
        return details;
    }

    /** task_details as sent: a JSON list, or one plain text. */
    private static JsonElement parse(String sent) {
        if (sent == null) {
            return new JsonArray();
        }
        try {
            return JsonParser.parseString(sent);
        } catch (RuntimeException notJson) {
            JsonArray one = new JsonArray();
            one.add(sent);
            return one;
        }
    }

    private static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
