// Stand-in server: the admin's date-range reports (ExportAndView) and their Excel exports, made with jxl from the same rows.
package chase.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

/**
 * A report lists the rows of one table that belong to the admin's company (made by the admin or by
 * one of its employees) and were created between start_date and end_date (both days included).
 * An export writes the same rows to an .xls file (one column per key) and names its URL in "file".
 */
final class ReportRoutes {
    /** list path → table and the reply key the app's model reads. */
    private static final Map<String, String[]> LISTS = Map.of(
            "complete_leaves_list", new String[]{"leaves", "leaves"},
            "complete_allowance_list", new String[]{"allowances", "allowance_list"},
            "complete_route_plans", new String[]{"route_plans", "data"},
            "complete_quotation_list", new String[]{"quotations", "quotation_list"},
            "complete_target_list", new String[]{"targets", "data"},
            "complete_task_list", new String[]{"tasks", "data"});
    /** export path → table. */
    private static final Map<String, String> EXPORTS = Map.of(
            "complete_leaves_export_excel", "leaves",
            "export_allowance_list", "allowances",
            "export_route_plans", "route_plans",
            "export_quotation_list", "quotations",
            "export_target_list", "targets",
            "export_complete_task_list", "tasks");
    private final Store store;

    ReportRoutes(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
        LISTS.forEach((path, spec) -> routes.add(path, request -> {
            List<JsonObject> rows = rows(spec[0], request);
            if (rows.isEmpty()) {
                return Reply.failure("No records found for these dates");
            }
            JsonArray list = new JsonArray();
            rows.forEach(row -> list.add(row.deepCopy()));
            JsonObject reply = Reply.success(rows.size() + " records");
            reply.add(spec[1], list);
            return reply;
        }));
        EXPORTS.forEach((path, table) -> routes.add(path, request -> {
            List<JsonObject> rows = rows(table, request);
            if (rows.isEmpty()) {
                return Reply.failure("No records to export for these dates");
            }
            JsonObject reply = Reply.success("Exported " + rows.size() + " records");
            reply.addProperty("file", request.uploads().save(table + ".xls", excel(table, rows)));
            return reply;
        }));
    }

    private List<JsonObject> rows(String table, Request request) {
        String adminId = request.field("admin_id");
        String start = request.field("start_date");
        String end = request.field("end_date") == null || request.field("end_date").isEmpty() ? start : request.field("end_date");
        List<JsonObject> rows = new ArrayList<>();
        if (start == null || start.isEmpty()) {
            return rows;
        }
        for (JsonObject row : store.where(table, row -> true)) {
            String day = Store.text(row, "created");
            day = day.length() >= 10 ? day.substring(0, 10) : day;
            if (ownedBy(row, adminId) && day.compareTo(start) >= 0 && day.compareTo(end) <= 0) {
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
    private static byte[] excel(String table, List<JsonObject> rows) throws IOException {
        List<String> keys = new ArrayList<>();
        rows.forEach(row -> row.keySet().forEach(key -> {
            if (!keys.contains(key)) keys.add(key);
        }));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        WritableWorkbook workbook = Workbook.createWorkbook(bytes);
        try {
            WritableSheet sheet = workbook.createSheet(table, 0);
            for (int column = 0; column < keys.size(); column++) {
                sheet.addCell(new Label(column, 0, keys.get(column)));
                for (int line = 0; line < rows.size(); line++) {
                    JsonElement value = rows.get(line).get(keys.get(column));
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
