// Stand-in server: employee attendance, check-in and check-out records per day and shift slot, their photos and history.
package chase.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Rows: "attendance" (one per check-in, keys of the app's Attendence model, plus "shift_type":
 * "" regular, "1" morning, "2" evening) and "attendance_attachments" (uploaded photos). The status
 * reply has two slots: "0" holds the regular or morning record of the day, "1" the evening one.
 */
final class AttendanceRoutes {
    static final String EVENING = "2";
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Store store;

    AttendanceRoutes(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
        routes.add("upload_attendance_attachment", this::uploadAttachment);
        routes.add("mark_attendence", this::checkIn);
        routes.add("checkout", this::checkOut);
        routes.add("get_attendence_status_new", this::status);
        routes.add("get_attendence_new", this::day);
        routes.add("history", this::history);
    }

    /** PostPictureWitAttendanceResp: the id that mark_attendence or checkout then names. */
    private JsonObject uploadAttachment(Request request) {
        String url = request.file("attachment");
        if (url == null) {
            return Reply.failure("No photo received");
        }
        JsonObject attachment = new JsonObject();
        attachment.addProperty("type", request.field("type") == null ? "" : request.field("type"));
        attachment.addProperty("url", url);
        attachment.addProperty("created", Store.now());
        store.insert("attendance_attachments", attachment);
        JsonObject reply = Reply.success("Photo uploaded");
        reply.addProperty("id", Store.text(attachment, "id"));
        return reply;
    }

    /** DailyAttendance: opens today's record of the slot, refused when the slot already has one. */
    private JsonObject checkIn(Request request) {
        String userId = request.field("user_id");
        if (userId == null || store.byId("users", userId) == null) {
            return Reply.failure("No such employee");
        }
        String shiftType = request.field("shift_type") == null ? "" : request.field("shift_type");
        String today = Store.now().substring(0, 10);
        synchronized (store) {
            if (slot(userId, today, EVENING.equals(shiftType)) != null) {
                return Reply.failure("You have already checked in today");
            }
            JsonObject row = new JsonObject();
            row.addProperty("user_id", userId);
            row.addProperty("shift_id", request.field("shift_id") == null ? "" : request.field("shift_id"));
            row.addProperty("shift_type", shiftType);
            row.addProperty("shift_name", shiftName(request.field("shift_id"), shiftType));
            row.addProperty("checkin_location", request.field("checkin_location"));
            row.addProperty("checkin_latitude", request.field("checkin_latitude"));
            row.addProperty("checkin_longitude", request.field("checkin_longitude"));
            row.addProperty("checkin_time", Store.now().substring(11));
            row.addProperty("checkin_image", photo(request.field("checkin_image_id")));
            row.addProperty("route_plan", request.field("route_plan") == null ? "" : request.field("route_plan"));
            row.addProperty("status", "1");
            row.addProperty("created", Store.now());
            row.addProperty("updated", Store.now());
            store.insert("attendance", row);
            JsonObject reply = Reply.success("Checked in");
            reply.addProperty("attendence_id", Store.text(row, "id"));
            return reply;
        }
    }

    /** CheckOut: closes the named record and stores the time worked ("HH:mm:ss"). */
    private JsonObject checkOut(Request request) {
        JsonObject row = store.byId("attendance", request.field("attendence_id"));
        if (row == null) {
            return Reply.failure("You have not checked in yet");
        }
        synchronized (store) {
            if (!Store.text(row, "checkout_time").isEmpty()) {
                return Reply.failure("You have already checked out");
            }
            String now = Store.now();
            row.addProperty("checkout_location", request.field("checkout_location"));
            row.addProperty("checkout_latitude", request.field("checkout_latitude"));
            row.addProperty("checkout_longitude", request.field("checkout_longitude"));
            row.addProperty("checkout_time", now.substring(11));
            row.addProperty("checkout_image", photo(request.field("checkout_image_id")));
            long seconds = Duration.between(LocalDateTime.parse(Store.text(row, "created"), DATE_TIME),
                    LocalDateTime.parse(now, DATE_TIME)).getSeconds();
            row.addProperty("duration", duration(seconds));
            row.addProperty("updated", now);
        }
        return Reply.success("Checked out");
    }

    /** Seconds as "HH:mm:ss" (hours may pass 23), the form of a record's time worked. */
    static String duration(long seconds) {
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** CheckResponse: whether each slot of the day is checked in and out. */
    private JsonObject status(Request request) {
        String userId = request.field("user_id");
        String date = request.field("date");
        JsonObject reply = Reply.success("Attendance status");
        reply.add("0", slotStatus(slot(userId, date, false)));
        reply.add("1", slotStatus(slot(userId, date, true)));
        return reply;
    }

    /** GetAttendance: the day's records, the regular or morning one first. */
    private JsonObject day(Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (boolean evening : new boolean[]{false, true}) {
            JsonObject row = slot(request.field("user_id"), request.field("date"), evening);
            if (row != null) {
                rows.add(row);
            }
        }
        if (rows.isEmpty()) {
            return Reply.success("No attendance on this day");
        }
        JsonArray attendance = new JsonArray();
        synchronized (store) {
            rows.forEach(row -> attendance.add(row.deepCopy()));
        }
        JsonObject reply = Reply.success("Attendance");
        reply.add("attendence", attendance);
        return reply;
    }

    /**
     * History: each day ("yyyy-MM-dd", newest first, none after today) the user has attendance or
     * records on, with the counts of the lists its card opens: reports filed that day, visits
     * checked in that day, visits due that day and not checked in, and the services, liaison
     * visits and BD/PMS records made or changed that day.
     */
    private JsonObject history(Request request) {
        String userId = request.field("user_id");
        TreeMap<String, JsonObject> days = new TreeMap<>(Comparator.reverseOrder());
        for (JsonObject row : store.where("attendance", "user_id", userId)) {
            count(days, Store.text(row, "created"), null);
        }
        for (JsonObject visit : store.where("visits", "user_id", userId)) {
            count(days, "report".equals(Store.text(visit, "kind")) ? Store.text(visit, "created") : "", "count");
            count(days, Store.text(visit, "checkin_date"), "checkin_count");
            count(days, Store.text(visit, "checkin_date").isEmpty() ? Store.text(visit, "next_date") : "", "not_visit_count");
        }
        for (String[] records : new String[][]{{"services", "service_count"}, {"liaisons", "liaison_count"}, {"bd_pms", "bd_pms_count"}}) {
            for (JsonObject row : store.where(records[0], "user_id", userId)) {
                for (String day : new TreeSet<>(List.of(dayOf(Store.text(row, "created")), dayOf(Store.text(row, "updated"))))) {
                    count(days, day, records[1]);
                }
            }
        }
        JsonArray history = new JsonArray();
        days.values().forEach(history::add);
        JsonObject reply = Reply.success(days.isEmpty() ? "No attendance yet" : "History");
        reply.add("history", history);
        return reply;
    }

    private static String dayOf(String time) {
        return time.length() < 10 ? "" : time.substring(0, 10);
    }

    /** Adds one to the key (none when null) of the time's day, which starts with every count "0"; an unset or future day is left out. */
    private static void count(TreeMap<String, JsonObject> days, String time, String key) {
        String day = dayOf(time);
        if (day.isEmpty() || day.startsWith("0000") || day.compareTo(Store.now().substring(0, 10)) > 0) {
            return;
        }
        JsonObject entry = days.computeIfAbsent(day, created -> {
            JsonObject counts = new JsonObject();
            counts.addProperty("created", created);
            for (String name : List.of("count", "checkin_count", "not_visit_count", "service_count", "liaison_count", "bd_pms_count")) {
                counts.addProperty(name, "0");
            }
            return counts;
        });
        if (key != null) {
            entry.addProperty(key, String.valueOf(Integer.parseInt(Store.text(entry, key)) + 1));
        }
    }

    /** The user's record of that day in the evening slot, or in the regular/morning slot. */
    private JsonObject slot(String userId, String date, boolean evening) {
        if (userId == null || date == null) {
            return null;
        }
        List<JsonObject> rows = store.where("attendance", row -> userId.equals(Store.text(row, "user_id"))
                && Store.text(row, "created").startsWith(date)
                && evening == EVENING.equals(Store.text(row, "shift_type")));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static JsonObject slotStatus(JsonObject row) {
        JsonObject slot = new JsonObject();
        slot.addProperty("check_in", row == null ? "0" : "1");
        slot.addProperty("check_out", row == null || Store.text(row, "checkout_time").isEmpty() ? "0" : "1");
        slot.addProperty("attendance_id", row == null ? "" : Store.text(row, "id"));
        slot.addProperty("route_plans", row == null ? "" : Store.text(row, "route_plan"));
        return slot;
    }

    private String shiftName(String shiftId, String shiftType) {
        JsonObject shift = shiftId == null ? null : store.byId("emp_shifts", shiftId);
        String name = shift == null ? "Regular" : Store.text(shift, "shift_name");
        return "1".equals(shiftType) ? name + " (Shift A)" : EVENING.equals(shiftType) ? name + " (Shift B)" : name;
    }

    private String photo(String attachmentId) {
        JsonObject attachment = attachmentId == null ? null : store.byId("attendance_attachments", attachmentId);
        return attachment == null ? "" : Store.text(attachment, "url");
    }
}
