// Stand-in server: the admin's date-range reports (ExportAndView) and their Excel exports, made with jxl from the same rows.
package chase.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

/**
 * A report lists the rows of one table that belong to the admin's company (made by the admin or by
 * one of its employees; without admin_id, the rows of user_id or of the sub-admin's request) and
 * were created between start_date and end_date (both days included).
 * An export writes the same rows to an .xls file (one column per key) and names its URL in "file".
 */
final class ReportRoutes {
    private static final List<String> STATUSES = List.of("Interested", "Not Interested", "Registration Done");
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final Store store;

    ReportRoutes(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
        list(routes, "complete_leaves_list", "leaves", "leaves", null);
        list(routes, "complete_allowance_list", "allowances", "allowance_list", null);
        list(routes, "complete_route_plans", "route_plans", "data", null);
        list(routes, "complete_quotation_list", "quotations", "quotation_list", null);
        list(routes, "complete_target_list", "targets", "data", null);
        list(routes, "complete_task_list", "tasks", "data", null);
        list(routes, "complete_attendence_list", "attendance", "attendence", null);
        list(routes, "all_employees_client_list", "visits", "data", null);
        list(routes, "complete_daily_status_list", "visits", "appointment_list", ReportRoutes::dailyStatus);
        routes.add("single_user_daily_status_list", request -> {
            List<JsonObject> rows = rows("visits", request, ReportRoutes::dailyStatus);
            if (rows.isEmpty()) {
                return Reply.failure("No records found for these dates");
            }
            JsonObject reply = listed(copies(rows), "appointment_list");
            JsonObject count = new JsonObject();
            count.addProperty("checkin_count", String.valueOf(rows.size()));
            count.addProperty("interested_count", String.valueOf(rows.stream().filter(row -> "Interested".equals(Store.text(row, "status"))).count()));
            travel(request, count);
            reply.add("count", count);
            return reply;
        });
        export(routes, "complete_leaves_export_excel", "leaves", null);
        export(routes, "export_allowance_list", "allowances", null);
        export(routes, "export_route_plans", "route_plans", null);
        export(routes, "export_quotation_list", "quotations", null);
        export(routes, "export_target_list", "targets", null);
        export(routes, "export_complete_task_list", "tasks", null);
        export(routes, "complete_attendence_export_excel", "attendance", null);
        export(routes, "export_complete_daily_status", "visits", (request, row) -> "report".equals(Store.text(row, "kind")));
        export(routes, "export_complete_client_list", "visits", null);
        export(routes, "export_complete_services", "services", null);
        export(routes, "export_complete_bd_pms", "bd_pms", null);
        export(routes, "export_service_client_list", "services", (request, row) -> Store.text(row, "phone").equals(request.field("phone")));
        export(routes, "locationwise_attendence_export", "attendance", (request, row) -> Store.text(row, "location_id").equals(request.field("location_id")));
        // ExportActivity: one employee's records
        export(routes, "attendence_export_excel", "attendance", ReportRoutes::ofUser);
        export(routes, "appointment_export_excel", "visits", (request, row) -> ofUser(request, row) && "report".equals(Store.text(row, "kind")));
        export(routes, "location_export_excel", "locations", ReportRoutes::ofUser);
        // the dashboard's day: today's rows of the company
        today(routes, "present_employees_list", "attendance", "attendence");
        today(routes, "today_task_list", "tasks", "data");
        today(routes, "today_target_list", "targets", "data");
        today(routes, "today_total_services_list", "services", "data");
        routes.add("absent_employees_list", request -> {
            String day = Store.now().substring(0, 10);
            JsonArray absent = new JsonArray();
            for (JsonObject user : store.where("users", "admin_id", request.field("admin_id"))) {
                if (store.where("attendance", row -> Store.text(row, "user_id").equals(Store.text(user, "id"))
                        && Store.text(row, "created").startsWith(day)).isEmpty()) {
                    JsonObject row = new JsonObject();
                    row.addProperty("user_id", Store.text(user, "id"));
                    row.addProperty("emp_id", Store.text(user, "emp_id"));
                    row.addProperty("employee_name", Store.text(user, "name"));
                    absent.add(row);
                }
            }
            return absent.size() == 0 ? Reply.failure("No one is absent today") : listed(absent, "attendence");
        });
    }

    /**
     * The employee's business hours (the time worked on its attendance records, "HH:mm:ss"), and from
     * its location points in time order, the metres between each point and the next of the same day
     * and the time spent on the moves that changed its position ("HH:mm:ss").
     */
    private void travel(Request request, JsonObject count) {
        long worked = 0;
        for (JsonObject row : rows("attendance", request, ReportRoutes::ofUser)) {
            String[] time = Store.text(row, "duration").split(":");
            worked += time.length == 3 ? Long.parseLong(time[0]) * 3600 + Long.parseLong(time[1]) * 60 + Long.parseLong(time[2]) : 0;
        }
        List<JsonObject> points = rows("locations", request, ReportRoutes::ofUser);
        points.sort(Comparator.comparing(point -> Store.text(point, "date_time")));
        double metres = 0;
        long moving = 0;
        for (int i = 1; i < points.size(); i++) {
            String from = Store.text(points.get(i - 1), "date_time");
            String to = Store.text(points.get(i), "date_time");
            double step = metres(points.get(i - 1), points.get(i));
            if (step > 0 && from.regionMatches(0, to, 0, 10)) {
                metres += step;
                moving += Duration.between(LocalDateTime.parse(from, DATE_TIME), LocalDateTime.parse(to, DATE_TIME)).getSeconds();
            }
        }
        count.addProperty("business_hours", AttendanceRoutes.duration(worked));
        count.addProperty("travel_time", AttendanceRoutes.duration(moving));
        count.addProperty("total_kms_travelled", String.valueOf(Math.round(metres)));
    }

    /** The great-circle distance in metres between two points' lat and lon. */
    private static double metres(JsonObject from, JsonObject to) {
        double lat1 = Math.toRadians(Double.parseDouble(Store.text(from, "lat")));
        double lat2 = Math.toRadians(Double.parseDouble(Store.text(to, "lat")));
        double dLon = Math.toRadians(Double.parseDouble(Store.text(to, "lon")) - Double.parseDouble(Store.text(from, "lon")));
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private static boolean ofUser(Request request, JsonObject row) {
        String userId = request.field("user_id");
        return userId != null && (userId.equals(Store.text(row, "user_id")) || userId.equals(Store.text(row, "employee_id")));
    }

    /** The daily status filter: "all" or the chosen statuses, and with user_id one employee's visits. */
    private static boolean dailyStatus(Request request, JsonObject row) {
        if (!"report".equals(Store.text(row, "kind"))) {
            return false;
        }
        if (request.field("user_id") != null && !request.field("user_id").equals(Store.text(row, "user_id"))) {
            return false;
        }
        if (request.field("all") == null || "1".equals(request.field("all"))) {
            return true;
        }
        List<String> keys = List.of("interested", "not_interested", "registration_done");
        for (int i = 0; i < keys.size(); i++) {
            if ("1".equals(request.field(keys.get(i))) && STATUSES.get(i).equals(Store.text(row, "status"))) {
                return true;
            }
        }
        return false;
    }

    private interface Filter {
        boolean test(Request request, JsonObject row);
    }

    private void list(Routes routes, String path, String table, String key, Filter filter) {
        routes.add(path, request -> {
            List<JsonObject> rows = rows(table, request, filter);
            return rows.isEmpty() ? Reply.failure("No records found for these dates") : listed(copies(rows), key);
        });
    }

    private void today(Routes routes, String path, String table, String key) {
        routes.add(path, request -> {
            String day = Store.now().substring(0, 10);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : store.where(table, row -> Store.text(row, "created").startsWith(day))) {
                if (ownedBy(row, request.field("admin_id"))) rows.add(row);
            }
            return rows.isEmpty() ? Reply.failure("Nothing for today") : listed(copies(rows), key);
        });
    }

    private void export(Routes routes, String path, String table, Filter filter) {
        routes.add(path, request -> {
            List<JsonObject> rows = rows(table, request, filter);
            if (rows.isEmpty()) {
                return Reply.failure("No records to export for these dates");
            }
            JsonObject reply = Reply.success("Exported " + rows.size() + " records");
            reply.addProperty("file", request.uploads().save(table + ".xls", excel(table, copies(rows))));
            return reply;
        });
    }

    private static JsonObject listed(JsonArray rows, String key) {
        JsonObject reply = Reply.success(rows.size() + " records");
        reply.add(key, rows);
        return reply;
    }

    /** Copies of the rows with the employee's name beside the user id, as the lists show it. */
    private JsonArray copies(List<JsonObject> rows) {
        JsonArray copies = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject copy = row.deepCopy();
            JsonObject user = store.byId("users", Store.text(row, "user_id"));
            if (user != null && !copy.has("employee_name")) copy.addProperty("employee_name", Store.text(user, "name"));
            copies.add(copy);
        }
        return copies;
    }

    private List<JsonObject> rows(String table, Request request, Filter filter) {
        String adminId = request.field("admin_id");
        String start = request.field("start_date");
        String end = request.field("end_date") == null || request.field("end_date").isEmpty() ? start : request.field("end_date");
        List<JsonObject> rows = new ArrayList<>();
        if (start == null || start.isEmpty()) {
            return rows;
        }
        for (JsonObject row : store.where(table, row -> true)) {
            String day = Store.text(row, row.has("created") ? "created" : "date_time");
            day = day.length() >= 10 ? day.substring(0, 10) : day;
            if ((adminId == null ? request.field("user_id") != null || request.field("sub_admin_id") != null : ownedBy(row, adminId))
                    && (filter == null || filter.test(request, row)) && day.compareTo(start) >= 0 && day.compareTo(end) <= 0) {
                rows.add(row);
            }
        }
        return rows;
    }

    private boolean ownedBy(JsonObject row, String adminId) {
        if (adminId == null) {
            return false;
        }
        if (adminId.equals(Store.text(row, "admin_id"))) {
            return true;
        }
        for (String key : List.of("user_id", "employee_id")) {
            JsonObject user = store.byId("users", Store.text(row, key));
            if (user != null && adminId.equals(Store.text(user, "admin_id"))) {
                return true;
            }
        }
        return false;
    }

    /** One sheet: a header row of the rows' keys, then one line per row. */
    private static byte[] excel(String table, JsonArray rows) throws IOException {
        List<String> keys = new ArrayList<>();
        rows.forEach(row -> row.getAsJsonObject().keySet().forEach(key -> {
            if (!keys.contains(key)) keys.add(key);
        }));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        WritableWorkbook workbook = Workbook.createWorkbook(bytes);
        try {
            WritableSheet sheet = workbook.createSheet(table, 0);
            for (int column = 0; column < keys.size(); column++) {
                sheet.addCell(new Label(column, 0, keys.get(column)));
                for (int line = 0; line < rows.size(); line++) {
                    JsonElement value = rows.get(line).getAsJsonObject().get(keys.get(column));
                    sheet.addCell(new Label(column, line + 1,
                            value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString()));
                }
            }
            workbook.write();
            workbook.close();
        } catch (jxl.write.WriteException e) {
            throw new IOException(e);
        }
        return bytes.toByteArray();
    }
}
