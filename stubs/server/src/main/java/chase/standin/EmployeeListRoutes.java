// Stand-in server: the employees of a company, as the admin side lists them to pick one.
package chase.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** admin_id names the company admin, or with type "sub_admin" a sub-admin whose assigned employees are listed. */
final class EmployeeListRoutes {
    private final Store store;

    EmployeeListRoutes(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
        routes.add("employees_list", this::employees);
    }

    private JsonObject employees(Request request) {
        String adminId = request.field("admin_id");
        if ("sub_admin".equals(request.field("type"))) {
            return new SubAdminRoutes(store).employees(adminId);
        }
        if (adminId == null || store.byId("admins", adminId) == null) {
            return Reply.failure("No such company");
        }
        JsonArray employees = new JsonArray();
        for (JsonObject user : store.where("users", "admin_id", adminId)) {
            JsonObject employee = user.deepCopy();
            employee.remove("password");
            employees.add(employee);
        }
        JsonObject reply = Reply.success(employees.size() == 0 ? "No employees yet" : "Employees found");
        reply.add("employee_list", employees);
        return reply;
    }
}
