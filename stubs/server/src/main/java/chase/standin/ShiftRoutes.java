// Stand-in server: a company's shifts and the employees working each.
package chase.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Shifts are "emp_shifts" rows (the table the app names when it deletes one) with admin_id,
 * shift_name, start_time, end_time, breaking_shift, start_time2, end_time2, is_grace and
 * grace_time as the app sends them. An employee works the shift named by its row's shift_id.
 */
final class ShiftRoutes {
    private static final String[] FIELDS = {"shift_name", "start_time", "end_time", "breaking_shift",
            "start_time2", "end_time2", "is_grace", "grace_time"};

    private final Store store;

    ShiftRoutes(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
        routes.add("get_shifts", this::shifts);
        routes.add("add_shifts", this::addShift);
        routes.add("assign_shift", this::assignEmployees);
    }

    /** Each shift with its employees (employees) and their number (count). */
    private JsonObject shifts(Request request) {
        String adminId = request.field("admin_id");
        if (EmployeeRoutes.company(store, adminId, "admin") == null) {
            return Reply.failure("No such company");
        }
        JsonArray data = new JsonArray();
        for (JsonObject row : store.where("emp_shifts", "admin_id", adminId)) {
            JsonObject shift;
            synchronized (store) {
                shift = row.deepCopy();
            }
            List<String> ids = new ArrayList<>();
            for (JsonObject user : store.where("users", "shift_id", Store.text(row, "id"))) {
                ids.add(Store.text(user, "id"));
            }
            EmployeeRoutes.addEmployees(shift, EmployeeRoutes.employees(store, adminId, ids));
            data.add(shift);
        }
        JsonObject reply = Reply.success(data.size() == 0 ? "No shifts yet" : "Shifts found");
        reply.add("data", data);
        return reply;
    }

    /** A new shift without shift_id, else an update of that shift of the company. */
    private JsonObject addShift(Request request) {
        String adminId = request.field("admin_id");
        if (EmployeeRoutes.company(store, adminId, "admin") == null) {
            return Reply.failure("No such company");
        }
        if (EmployeeRoutes.isEmpty(request.field("shift_name")) || EmployeeRoutes.isEmpty(request.field("start_time"))
                || EmployeeRoutes.isEmpty(request.field("end_time"))) {
            return Reply.failure("Shift name, start time and end time are required");
        }
        String shiftId = request.field("shift_id");
        JsonObject shift = EmployeeRoutes.isEmpty(shiftId) ? new JsonObject() : store.byId("emp_shifts", shiftId);
        if (shift == null || (!EmployeeRoutes.isEmpty(shiftId) && !adminId.equals(Store.text(shift, "admin_id")))) {
            return Reply.failure("No such shift");
        }
        synchronized (store) {
            for (String key : FIELDS) {
                shift.addProperty(key, EmployeeRoutes.text(request.field(key)));
            }
            shift.addProperty("updated", Store.now());
        }
        if (EmployeeRoutes.isEmpty(shiftId)) {
            shift.addProperty("admin_id", adminId);
            shift.addProperty("created", Store.now());
            store.insert("emp_shifts", shift);
            return Reply.success("Shift added successfully");
        }
        return Reply.success("Shift updated successfully");
    }

    /** The sent employees (of the shift's company) work this shift; those left out no longer do. */
    private JsonObject assignEmployees(Request request) {
        JsonObject shift = store.byId("emp_shifts", request.field("shift_id"));
        if (shift == null) {
            return Reply.failure("No such shift");
        }
        String shiftId = Store.text(shift, "id");
        List<String> ids = WorkingLocationRoutes.ids(request.field("user_id"));
        synchronized (store) {
            for (JsonObject user : store.where("users", "admin_id", Store.text(shift, "admin_id"))) {
                if (ids.contains(Store.text(user, "id"))) {
                    user.addProperty("shift_id", shiftId);
                } else if (shiftId.equals(Store.text(user, "shift_id"))) {
                    user.addProperty("shift_id", "");
                }
            }
        }
        return Reply.success("Employees assigned to " + Store.text(shift, "shift_name"));
    }
}
