// Stand-in server: the admin dashboard's counts, computed from the rows the other routes keep.
package chase.standin;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * admin_id names the company (an admin's id). A row belongs to it when its admin_id is that id or
 * its user_id is one of the company's employees; it counts for today when one of its date keys
 * starts with today's date.
 */
final class DashboardRoutes {
    private final Store store;

    DashboardRoutes(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
        routes.add("complete_dashboard_count", this::completeCount);
        routes.add("dashboard_count", this::count);
    }

    /** The figures of BaseAdminDashboardCompleteCount.count, each as text. */
    private JsonObject completeCount(Request request) {
        String adminId = request.field("admin_id");
        if (store.byId("admins", adminId) == null) {
            return Reply.failure("No such admin");
        }
        Set<String> employees = employees(adminId);
        JsonObject count = new JsonObject();
        count.addProperty("employees_count", String.valueOf(employees.size()));
        count.addProperty("sub_admin_count", String.valueOf(store.where("sub_admins", "admin_id", adminId).size()));
        count.addProperty("today_present_employees", String.valueOf(presentToday(employees).size()));
        put(count, "today_total_allowance", adminId, employees, "allowances", "date", "created");
        put(count, "today_total_route_plans", adminId, employees, "route_plans", "date", "created");
        put(count, "today_total_leaves", adminId, employees, "leaves", "created");
        put(count, "today_target_count", adminId, employees, "targets", "created");
        put(count, "today_task_count", adminId, employees, "tasks", "created");
        put(count, "today_quotation_count", adminId, employees, "quotations", "created");
        put(count, "today_daily_status_count", adminId, employees, "appointments", "created");
        put(count, "today_client_count", adminId, employees, "clients", "created");
        put(count, "today_total_services_count", adminId, employees, "services", "created");
        put(count, "today_total_distributors_count", adminId, employees, "distributors", "created");
        put(count, "today_total_outlets_count", adminId, employees, "outlets", "created");
        count.add("today_distributor_count", count.get("today_total_distributors_count"));
        count.add("today_outlet_count", count.get("today_total_outlets_count"));
        count.addProperty("today_appointment_count", String.valueOf(pendingEnquiries(adminId, employees).size()));
        long value = 0;
        for (JsonObject row : pendingEnquiries(adminId, employees)) {
            value += number(Store.text(row, "quantity"));
        }
        count.addProperty("today_daily_status_quantity_count", String.valueOf(value));
        JsonObject reply = Reply.success("Dashboard count");
        reply.add("count", count);
        return reply;
    }

    /** type "absent_employees": the company's employees who have not marked attendance today. */
    private JsonObject count(Request request) {
        String adminId = request.field("admin_id");
        if (store.byId("admins", adminId) == null) {
            return Reply.failure("No such admin");
        }
        if (!"absent_employees".equals(request.field("type"))) {
            return Reply.failure("Unknown count type");
        }
        Set<String> employees = employees(adminId);
        JsonObject reply = Reply.success("Dashboard count");
        reply.addProperty("count", String.valueOf(employees.size() - presentToday(employees).size()));
        return reply;
    }

    private Set<String> employees(String adminId) {
        Set<String> ids = new HashSet<>();
        for (JsonObject user : store.where("users", "admin_id", adminId)) {
            ids.add(Store.text(user, "id"));
        }
        return ids;
    }

    /** The employees among these with an attendance row for today. */
    private Set<String> presentToday(Set<String> employees) {
        Set<String> present = new HashSet<>();
        for (JsonObject row : store.where("attendance", row -> employees.contains(Store.text(row, "user_id"))
                && isToday(row, List.of("date", "created")))) {
            present.add(Store.text(row, "user_id"));
        }
        return present;
    }

    /** Today's visits of the company still open as an enquiry (status "pending"). */
    private List<JsonObject> pendingEnquiries(String adminId, Set<String> employees) {
        return store.where("appointments", row -> ofCompany(row, adminId, employees)
                && isToday(row, List.of("created")) && "pending".equalsIgnoreCase(Store.text(row, "status")));
    }

    private void put(JsonObject count, String key, String adminId, Set<String> employees, String table, String... dateKeys) {
        count.addProperty(key, String.valueOf(store.where(table, row -> ofCompany(row, adminId, employees)
                && isToday(row, List.of(dateKeys))).size()));
    }

    private static boolean ofCompany(JsonObject row, String adminId, Set<String> employees) {
        return adminId.equals(Store.text(row, "admin_id")) || employees.contains(Store.text(row, "user_id"));
    }

    private static boolean isToday(JsonObject row, List<String> dateKeys) {
        String today = LocalDate.now().toString();
        for (String key : dateKeys) {
            if (Store.text(row, key).startsWith(today)) {
                return true;
            }
        }
        return false;
    }

    private static long number(String text) {
        try {
            return Math.round(Double.parseDouble(text));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
