// Stand-in server: the common save and list steps of the visit records (quotations, liaison visits, BD/PMS statuses).
package chase.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/** A record belongs to the employee named by user_id; its id part names the record to update. */
final class VisitRecords {
    private VisitRecords() {
    }

    /**
     * Inserts a new row when the request's idPart is empty, else updates that row with the sent
     * fields and appends the files sent under filePart. Returns the reply.
     */
    static JsonObject save(Store store, String table, String idPart, List<String> fields, Request request,
                           String filePart, boolean filesAsObjects) {
        JsonObject user = store.byId("users", request.field("user_id"));
        if (user == null) {
            return Reply.failure("No such employee");
        }
        String id = request.field(idPart);
        boolean created = id == null || id.isEmpty();
        JsonObject row = created ? new JsonObject() : store.byId(table, id);
        if (row == null) {
            return Reply.failure("No such record");
        }
        synchronized (store) {
            for (String field : fields) {
                if (request.field(field) != null) {
                    row.addProperty(field, request.field(field));
                }
            }
            row.addProperty("employee_name", Store.text(user, "name"));
            row.addProperty("emp_id", Store.text(user, "emp_id"));
            row.addProperty("updated", Store.now());
            if (!row.has("attachments")) {
                row.add("attachments", new JsonArray());
            }
            JsonArray attachments = row.getAsJsonArray("attachments");
            for (String url : request.files(filePart)) {
                if (filesAsObjects) {
                    JsonObject attachment = new JsonObject();
                    attachment.addProperty("id", String.valueOf(attachments.size() + 1));
                    attachment.addProperty("attachment", url);
                    attachments.add(attachment);
                } else {
                    attachments.add(url);
                }
            }
            if (created) {
                row.addProperty("created", Store.now());
                store.insert(table, row);
            }
        }
        return Reply.success(created ? "Saved successfully" : "Updated successfully");
    }

    /** The employee's rows, only those made or changed on date (yyyy-MM-dd) when a date is given. */
    static JsonArray list(Store store, String table, String userId, String date) {
        JsonArray rows = new JsonArray();
        for (JsonObject row : store.where(table, "user_id", userId)) {
            if (date == null || date.isEmpty() || Store.text(row, "created").startsWith(date) || Store.text(row, "updated").startsWith(date)) {
                rows.add(row.deepCopy());
            }
        }
        return rows;
    }

    static JsonObject listReply(JsonArray rows, String key) {
        JsonObject reply = Reply.success(rows.size() == 0 ? "No records found" : "Records found");
        reply.add(key, rows);
        return reply;
    }
}
