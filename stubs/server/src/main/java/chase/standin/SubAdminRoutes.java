// Stand-in server: a company's sub-admins, their permission flags and the employees each one looks after.
package chase.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

/**
 * Rows: "sub_admins" (admin_id, name, email, phone, password, address, designation, branch, the
 * permission flags is_* as "1"/"0", employee_ids as comma-joined "users" ids). The sub-admin's
 * login (AuthRoutes) hands its row, flags included, to the app.
 */
final class SubAdminRoutes {
    static final List<String> FLAGS = List.of("is_ta_da", "is_leave", "is_history", "is_notice", "is_consolidate",
            "is_route_plan", "is_service", "is_task_target", "is_shift", "is_assign_location");
    private static final List<String> FIELDS = List.of("name", "email", "phone", "address", "designation", "branch",
            "employee_ids", "reg_id", "device_type");

    private final Store store;

    SubAdminRoutes(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
        routes.add("add_sub_empoyee", this::add);
        routes.add("update_sub_employee", this::update);
        routes.add("sub_admin_employees", request -> employees(value(request, "user_id")));
        routes.add("sub_employee_list", this::list);
        routes.add("delete_sub_employee", this::delete);
    }

    private JsonObject add(Request request) {
        String adminId = value(request, "admin_id");
        if (store.byId("admins", adminId) == null) {
            return Reply.failure("No such company");
        }
        String problem = problem(request, null);
        if (problem != null) {
            return Reply.failure(problem);
        }
        if (value(request, "password").isEmpty()) {
            return Reply.failure("Please enter a password");
        }
        JsonObject subAdmin = new JsonObject();
        subAdmin.addProperty("admin_id", adminId);
        subAdmin.addProperty("password", value(request, "password"));
        subAdmin.addProperty("created", Store.now());
        fill(subAdmin, request);
        store.insert("sub_admins", subAdmin);
        return Reply.success("SubAdmin added");
    }

    private JsonObject update(Request request) {
        JsonObject subAdmin = store.byId("sub_admins", value(request, "sub_employee_id"));
        if (subAdmin == null) {
            return Reply.failure("No such sub-admin");
        }
        String problem = problem(request, Store.text(subAdmin, "id"));
        if (problem != null) {
            return Reply.failure(problem);
        }
        synchronized (store) {
            // An empty password leaves the old one.
            if (!value(request, "password").isEmpty()) {
                subAdmin.addProperty("password", value(request, "password"));
            }
            fill(subAdmin, request);
        }
        return Reply.success("SubAdmin updated");
    }

    /** EmployeeListResponse: the employees whose ids the sub-admin holds. */
    JsonObject employees(String subAdminId) {
        JsonObject subAdmin = store.byId("sub_admins", subAdminId);
        if (subAdmin == null) {
            return Reply.failure("No such sub-admin");
        }
        JsonArray employees = new JsonArray();
        for (String id : ids(subAdmin)) {
            JsonObject user = store.byId("users", id);
            if (user != null) {
                JsonObject employee = user.deepCopy();
                employee.remove("password");
                employees.add(employee);
            }
        }
        JsonObject reply = Reply.success(employees.size() == 0 ? "No employees assigned" : "Employees found");
        reply.add("employee_list", employees);
        return reply;
    }

    /** SubAdminList: the company's (user_id is its admin) sub-admins under sub_employee_list. */
    private JsonObject list(Request request) {
        JsonArray subAdmins = new JsonArray();
        for (JsonObject subAdmin : store.where("sub_admins", "admin_id", value(request, "user_id"))) {
            JsonObject row = subAdmin.deepCopy();
            row.remove("password");
            subAdmins.add(row);
        }
        if (subAdmins.size() == 0) {
            return Reply.failure("No SubAdmin added yet");
        }
        JsonObject reply = Reply.success("SubAdmins found");
        reply.add("sub_employee_list", subAdmins);
        return reply;
    }

    private JsonObject delete(Request request) {
        return store.delete("sub_admins", value(request, "sub_empoyee_id"))
                ? Reply.success("SubAdmin deleted") : Reply.failure("No such sub-admin");
    }

    /** The first reason to refuse the form: a missing field, an unknown employee, or an email or phone another account uses. */
    private String problem(Request request, String ownId) {
        for (String field : List.of("name", "email", "phone")) {
            if (value(request, field).isEmpty()) {
                return "Please enter the " + field;
            }
        }
        List<String> ids = Arrays.asList(value(request, "employee_ids").split(","));
        if (value(request, "employee_ids").isEmpty()) {
            return "Assign at least one employee";
        }
        for (String id : ids) {
            if (store.byId("users", id.trim()) == null) {
                return "No employee with id " + id;
            }
        }
        for (String field : List.of("email", "phone")) {
            for (String table : List.of("admins", "sub_admins", "users")) {
                for (JsonObject other : store.where(table, field, value(request, field))) {
                    if (!(table.equals("sub_admins") && Store.text(other, "id").equals(ownId))) {
                        return "This " + field + " is already in use";
                    }
                }
            }
        }
        return null;
    }

    private static void fill(JsonObject subAdmin, Request request) {
        for (String field : FIELDS) {
            if (request.field(field) != null) {
                subAdmin.addProperty(field, value(request, field));
            }
        }
        for (String flag : FLAGS) {
            subAdmin.addProperty(flag, "1".equals(value(request, flag)) ? "1" : "0");
        }
        subAdmin.addProperty("updated", Store.now());
    }

    static List<String> ids(JsonObject subAdmin) {
        String ids = Store.text(subAdmin, "employee_ids");
        return ids.isEmpty() ? List.of() : Arrays.asList(ids.split(","));
    }

    private static String value(Request request, String name) {
        String value = request.field(name);
        return value == null ? "" : value.trim();
    }
}
