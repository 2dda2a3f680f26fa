// Stand-in server: a company's employees as its admin or sub-admin adds, edits and deletes them.
package chase.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Employees are "users" rows under their company's admin_id. An admin sends its own id with
 * admin_type "admin" (on register as sub_admin_id, its admin_id being empty); a sub-admin sends
 * its own id with "sub_admin", and its company is the sub-admin's admin.
 */
final class EmployeeRoutes {
    /** The register and update form fields kept as they come, under the same keys. */
    private static final String[] FIELDS = {"name", "email", "phone", "reg_id", "device_type", "designation",
            "sim_number", "iemi_number", "iemi_number_validation", "sim_number_validation", "face_validation",
            "address", "salary", "casual_leave", "medical_leave", "carry_forward_leaves", "required_routeplan",
            "selfie_validation", "branch", "date_of_joining"};

    private final Store store;

    EmployeeRoutes(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
        routes.add("register_tracker_user", this::registerEmployee);
        routes.add("update_tracker_user", this::updateEmployee);
        routes.add("delete_user", this::deleteEmployee);
    }

    /** The company admin's id for a signed-in admin or sub-admin id, or null when there is none. */
    static String company(Store store, String id, String type) {
        if ("sub_admin".equals(type)) {
            JsonObject subAdmin = store.byId("sub_admins", id);
            id = subAdmin == null ? null : Store.text(subAdmin, "admin_id");
        }
        return id != null && store.byId("admins", id) != null ? id : null;
    }

    /** The company's employees whose ids are among ids, without their passwords. */
    static List<JsonObject> employees(Store store, String adminId, Collection<String> ids) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject user : store.where("users", "admin_id", adminId)) {
            if (ids.contains(Store.text(user, "id"))) {
                JsonObject employee;
                synchronized (store) {
                    employee = user.deepCopy();
                }
                employee.remove("password");
                found.add(employee);
            }
        }
        return found;
    }

    /** Puts the employees on the row with their ids (user_ids) and number (count). */
    static void addEmployees(JsonObject row, List<JsonObject> employees) {
        JsonArray list = new JsonArray();
        StringBuilder userIds = new StringBuilder();
        for (JsonObject employee : employees) {
            list.add(employee);
            userIds.append(userIds.length() == 0 ? "" : ",").append(Store.text(employee, "id"));
        }
        row.add("employees", list);
        row.addProperty("user_ids", userIds.toString());
        row.addProperty("count", employees.size());
    }

    private JsonObject registerEmployee(Request request) {
        String adminType = request.field("admin_type");
        String signedIn = isEmpty(request.field("admin_id")) && "admin".equals(adminType)
                ? request.field("sub_admin_id") : request.field("admin_id");
        String adminId = company(store, signedIn, "admin");
        if (adminId == null) {
            return Reply.failure("No such company");
        }
        if (isEmpty(request.field("name")) || isEmpty(request.field("email")) || isEmpty(request.field("password"))) {
            return Reply.failure("Name, email and password are required");
        }
        if (store.first("users", "email", request.field("email")) != null) {
            return Reply.failure("This email is already registered");
        }
        JsonObject user = new JsonObject();
        user.addProperty("admin_id", adminId);
        user.addProperty("emp_id", "");
        user.addProperty("password", request.field("password"));
        for (String key : FIELDS) {
            user.addProperty(key, text(request.field(key)));
        }
        user.addProperty("mobile_status", "0");
        user.addProperty("gps_status", "0");
        user.addProperty("login_status", "0");
        user.addProperty("shift_id", "");
        user.addProperty("image", "");
        user.addProperty("created", Store.now());
        user.addProperty("updated", Store.now());
        store.insert("users", user);
        return Reply.success("Employee added successfully");
    }

    /** Fields not sent stay as they were; an empty password keeps the old one. */
    private JsonObject updateEmployee(Request request) {
        JsonObject user = store.byId("users", request.field("user_id"));
        if (user == null) {
            return Reply.failure("No such employee");
        }
        JsonObject sameEmail = store.first("users", "email", request.field("email"));
        if (sameEmail != null && sameEmail != user) {
            return Reply.failure("This email is already registered");
        }
        synchronized (store) {
            for (String key : FIELDS) {
                if (request.field(key) != null) {
                    user.addProperty(key, request.field(key));
                }
            }
            if (!isEmpty(request.field("password"))) {
                user.addProperty("password", request.field("password"));
            }
            user.addProperty("updated", Store.now());
        }
        return Reply.success("Employee updated successfully");
    }

    private JsonObject deleteEmployee(Request request) {
        String adminId = company(store, request.field("admin_id"), request.field("admin_type"));
        JsonObject user = store.byId("users", request.field("user_id"));
        if (user == null || adminId == null || !adminId.equals(Store.text(user, "admin_id"))) {
            return Reply.failure("No such employee in your company");
        }
        store.delete("users", Store.text(user, "id"));
        return Reply.success("Employee deleted successfully");
    }

    static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    static String text(String field) {
        return field == null ? "" : field;
    }
}
