// Stand-in server: the admin dashboard's counts, computed from the rows the other routes keep.
package chase.standin;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * admin_id names the company (an admin's id). A row belongs to it when its admin_id is that id or
 * its user_id (or one of its user_ids) is one of the company's employees ("users"); it counts for
 * today when its "created" starts with today's date. Daily status and clients come from "visits"
 * (kind "report" for a daily report), the others from their own tables.
 */
final class DashboardRoutes {
    /** Visit statuses of an open enquiry: the dashboard's "Pending Enquiry" cards. */
    private static final List<String> ENQUIRIES = List.of("Interested", "Registration Done");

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
        put(count, "today_total_allowance", adminId, employees, "allowances");
        put(count, "today_total_route_plans", adminId, employees, "route_plans");
        put(count, "today_total_leaves", adminId, employees, "leaves");
        put(count, "today_target_count", adminId, employees, "targets");
        put(count, "today_task_count", adminId, employees, "tasks");
        put(count, "today_quotation_count", adminId, employees, "quotations");
        put(count, "today_total_services_count", adminId, employees, "services");
        put(count, "today_total_distributors_count", adminId, employees, "distributors");
        put(count, "today_total_outlets_count", adminId, employees, "outlets");
        count.add("today_distributor_count", count.get("today_total_distributors_count"));
        count.add("today_outlet_count", count.get("today_total_outlets_count"));
        List<JsonObject> visits = today(adminId, employees, "visits");
        Set<String> clients = new HashSet<>();
        long reports = 0;
        long enquiries = 0;
        long enquiryValue = 0;
        for (JsonObject visit : visits) {
            clients.add(Store.text(visit, "company_name").trim().toLowerCase());
            if ("report".equals(Store.text(visit, "kind"))) {
                reports++;
            }
            if (ENQUIRIES.contains(Store.text(visit, "status"))) {
                enquiries++;
                enquiryValue += number(Store.text(visit, "package_amount"));
            }
        }
        count.addProperty("today_daily_status_count", String.valueOf(reports));
        count.addProperty("today_client_count", String.valueOf(clients.size()));
        count.addProperty("today_appointment_count", String.valueOf(enquiries));
        count.addProperty("today_daily_status_quantity_count", String.valueOf(enquiryValue));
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
        for (JsonObject row : today("", employees, "attendance")) {
            present.add(Store.text(row, "user_id"));
        }
        return present;
    }

    private void put(JsonObject count, String key, String adminId, Set<String> employees, String table) {
        count.addProperty(key, String.valueOf(today(adminId, employees, table).size()));
    }

    /** The company's rows of the table created today. */
    private List<JsonObject> today(String adminId, Set<String> employees, String table) {
        String today = LocalDate.now().toString();
        return store.where(table, row -> Store.text(row, "created").startsWith(today)
                && (!adminId.isEmpty() && adminId.equals(Store.text(row, "admin_id"))
                || employees.contains(Store.text(row, "user_id"))
                || Arrays.stream(Store.text(row, "user_ids").split(",")).anyMatch(employees::contains)));
    }

    private static long number(String text) {
        try {
            return Math.round(Double.parseDouble(text));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
