// Stand-in server: an employee's client visits (daily reports) and sales, their check-in and check-out, attachments and products.
package chase.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows: "visits" (kind "report" for a daily report, "sale" for a sales tracker entry; the form's
 * fields under their part names, plus checkin_* and checkout_* of the visit itself),
 * "attachments" (attachment URL, appointment_id, type) and "products" (admin_id, name, price).
 * Dates are "yyyy-MM-dd", times "HH:mm:ss"; an unset next meeting is "0000-00-00" "00:00:00".
 */
final class VisitRoutes {
    private static final List<String> REPORT_FIELDS = List.of("company_name", "concerned_person", "company_address",
            "concerned_person_designation", "company_visit", "status", "reason", "package_amount", "institute_type", "phone",
            "email", "remarks", "payment_mode", "payment_det", "probab_closing_date", "checkin_img_id");
    private static final List<String> SALE_FIELDS = List.of("company_name", "concerned_person", "company_address",
            "concerned_person_designation", "company_visit", "status", "reason", "phone", "email", "product", "p_o_detail",
            "material_delivered", "detail", "brand", "industry", "visit_type", "is_existing");
    private static final List<String> STATUSES = List.of("Interested", "Not Interested", "Registration Done");

    private final Store store;

    VisitRoutes(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
        routes.add("create_tracker_appointment_new", this::saveReport);
        routes.add("create_tracker_sales", this::saveSale);
        routes.add("appointment_list", this::appointments);
        routes.add("daily_status_list", request -> list(request, "appointment_list", row -> "report".equals(Store.text(row, "kind"))
                && Store.text(row, "created").startsWith(day(request.field("date")))));
        routes.add("get_sale_status_list", request -> list(request, "sale_list", row -> "sale".equals(Store.text(row, "kind"))
                && Store.text(row, "created").startsWith(day(request.field("date")))));
        routes.add("checkin_list", request -> both(request, row -> day(request.field("date")).equals(Store.text(row, "checkin_date"))));
        routes.add("visit_list", request -> both(request, row -> day(request.field("date")).equals(Store.text(row, "next_date"))
                && Store.text(row, "checkin_date").isEmpty()));
        routes.add("checkin_appointment", request -> check(request, "checkin"));
        routes.add("checkout_appointment", request -> check(request, "checkout"));
        routes.add("appointment_detail_new", this::detail);
        routes.add("upload_appointment_selfie", this::uploadSelfie);
        routes.add("delete_attachment", this::deleteAttachment);
        routes.add("get_products_list", this::products);
        routes.add("client_list", this::clients);
    }

    /** The day asked for, today when none is sent. */
    private static String day(String date) {
        return date == null || date.isEmpty() ? LocalDate.now().toString() : date;
    }

    private static String value(Request request, String name) {
        String value = request.field(name);
        return value == null ? "" : value.trim();
    }

    private JsonObject user(Request request) {
        return store.byId("users", value(request, "user_id"));
    }

    /** TodayAppointment: a report, new or (with appointment_id) updated, with its products and attachments. */
    private JsonObject saveReport(Request request) {
        JsonObject user = user(request);
        if (user == null) {
            return Reply.failure("Unknown employee");
        }
        String missing = missing(request, "company_name", "concerned_person", "company_address", "phone");
        if (missing != null) {
            return Reply.failure("Enter " + missing.replace('_', ' '));
        }
        String status = value(request, "status");
        if (!STATUSES.contains(status)) {
            return Reply.failure("Select the status of the visit");
        }
        if ("Interested".equals(status) && value(request, "next_date").isEmpty() && value(request, "appointment_id").isEmpty()) {
            return Reply.failure("Select the next meeting date");
        }
        JsonArray products = products(request, Store.text(user, "admin_id"));
        if (products == null) {
            return Reply.failure("Products, quantities, discounts and amounts do not match");
        }
        JsonObject visit = visit(request, value(request, "appointment_id"), "report");
        if (visit == null) {
            return Reply.failure("No such appointment");
        }
        synchronized (store) {
            copy(request, visit, REPORT_FIELDS);
            // An update that sends no next date or time keeps the stored one.
            visit.addProperty("next_date", value(request, "next_date").isEmpty()
                    ? (visit.has("next_date") ? Store.text(visit, "next_date") : "0000-00-00") : value(request, "next_date"));
            visit.addProperty("next_time", value(request, "next_time").isEmpty()
                    ? (visit.has("next_time") ? Store.text(visit, "next_time") : "00:00:00") : value(request, "next_time"));
            visit.add("product_details", products);
        }
        saveMeeting(request, visit);
        saveAttachments(request, visit);
        JsonObject reply = Reply.success("Appointment saved");
        JsonArray list = new JsonArray();
        list.add(row(visit));
        reply.add("appointment_list", list);
        return reply;
    }

    /** BaseResponse: a sale, new or (with sale_id) updated. */
    private JsonObject saveSale(Request request) {
        if (user(request) == null) {
            return Reply.failure("Unknown employee");
        }
        String missing = missing(request, "company_name", "concerned_person", "phone", "status");
        if (missing != null) {
            return Reply.failure("Enter " + missing.replace('_', ' '));
        }
        JsonObject visit = visit(request, value(request, "sale_id"), "sale");
        if (visit == null) {
            return Reply.failure("No such sale");
        }
        synchronized (store) {
            copy(request, visit, SALE_FIELDS);
            visit.addProperty("next_date", value(request, "next_date").isEmpty() ? "0000-00-00" : value(request, "next_date"));
            visit.addProperty("next_time", value(request, "next_time").isEmpty() ? "00:00:00" : value(request, "next_time"));
        }
        saveMeeting(request, visit);
        saveAttachments(request, visit);
        return Reply.success("Sale saved");
    }

    private static String missing(Request request, String... names) {
        for (String name : names) {
            if (value(request, name).isEmpty()) {
                return name;
            }
        }
        return null;
    }

    /** The employee's visit of that id, or a new one when the id is empty; null for another's or an unknown id. */
    private JsonObject visit(Request request, String id, String kind) {
        if (id.isEmpty()) {
            JsonObject visit = new JsonObject();
            visit.addProperty("kind", kind);
            visit.addProperty("user_id", value(request, "user_id"));
            visit.addProperty("created", Store.now());
            return store.insert("visits", visit);
        }
        JsonObject visit = store.byId("visits", id);
        return visit != null && kind.equals(Store.text(visit, "kind")) && value(request, "user_id").equals(Store.text(visit, "user_id")) ? visit : null;
    }

    private static void copy(Request request, JsonObject visit, List<String> fields) {
        for (String field : fields) {
            visit.addProperty(field, value(request, field));
        }
        visit.addProperty("updated", Store.now());
    }

    /** The meeting's check-in and check-out sent with the form; each keeps the time it was first sent. */
    private void saveMeeting(Request request, JsonObject visit) {
        synchronized (store) {
            for (String side : List.of("status_checkin", "status_checkout")) {
                String address = value(request, side + "_address");
                if (!address.isEmpty() && Store.text(visit, side + "_time").isEmpty()) {
                    visit.addProperty(side + "_address", address);
                    visit.addProperty(side + "_latitude", value(request, side + "_latitude"));
                    visit.addProperty(side + "_longitude", value(request, side + "_longitude"));
                    visit.addProperty(side + "_time", Store.now().substring(11));
                }
            }
        }
    }

    private void saveAttachments(Request request, JsonObject visit) {
        for (String url : request.files("attachment[]")) {
            JsonObject attachment = new JsonObject();
            attachment.addProperty("attachment", url);
            attachment.addProperty("appointment_id", Store.text(visit, "id"));
            attachment.addProperty("type", "attachment");
            attachment.addProperty("created", Store.now());
            store.insert("attachments", attachment);
        }
    }

    /** product_details from the comma-joined product_id, quantity, discount and package_amount; null when they are not in step. */
    private JsonArray products(Request request, String adminId) {
        JsonArray details = new JsonArray();
        String ids = value(request, "product_id");
        if (ids.isEmpty() || "Not Interested".equals(value(request, "status"))) {
            return details;
        }
        String[] id = ids.split(",", -1);
        String[] quantity = value(request, "quantity").split(",", -1);
        String[] discount = value(request, "discount").split(",", -1);
        String[] amount = value(request, "package_amount").split(",", -1);
        if (quantity.length != id.length || discount.length != id.length || amount.length != id.length) {
            return null;
        }
        for (int i = 0; i < id.length; i++) {
            JsonObject product = store.byId("products", id[i]);
            if (product == null || !adminId.equals(Store.text(product, "admin_id"))) {
                return null;
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("product_id", id[i]);
            detail.addProperty("product_name", Store.text(product, "name"));
            detail.addProperty("quantity", quantity[i]);
            detail.addProperty("discount", discount[i]);
            detail.addProperty("amount", amount[i]);
            details.add(detail);
        }
        return details;
    }

    /** The visit as the app reads it, with its attachments; times not yet set are "00:00:00". */
    private JsonObject row(JsonObject visit) {
        JsonObject row = visit.deepCopy();
        for (String time : List.of("checkin_time", "checkout_time", "status_checkin_time", "status_checkout_time")) {
            if (Store.text(row, time).isEmpty()) {
                row.addProperty(time, "00:00:00");
            }
        }
        JsonArray attachments = new JsonArray();
        for (JsonObject attachment : store.where("attachments", "appointment_id", Store.text(visit, "id"))) {
            attachments.add(attachment.deepCopy());
        }
        row.add("attachments", attachments);
        return row;
    }

    private JsonArray rows(Request request, java.util.function.Predicate<JsonObject> test) {
        String userId = value(request, "user_id");
        List<JsonObject> found = store.where("visits", row -> userId.equals(Store.text(row, "user_id")) && test.test(row));
        found.sort(Comparator.comparing((JsonObject row) -> Store.text(row, "next_date") + Store.text(row, "next_time"))
                .thenComparing(row -> Long.parseLong(Store.text(row, "id"))));
        JsonArray list = new JsonArray();
        for (JsonObject visit : found) {
            list.add(row(visit));
        }
        return list;
    }

    private JsonObject list(Request request, String key, java.util.function.Predicate<JsonObject> test) {
        if (user(request) == null) {
            return Reply.failure("Unknown employee");
        }
        JsonObject reply = Reply.success("");
        reply.add(key, rows(request, test));
        return reply;
    }

    /** The reports under appointment_list and the sales under sale_list (check-in and not-visited lists). */
    private JsonObject both(Request request, java.util.function.Predicate<JsonObject> test) {
        JsonObject reply = list(request, "appointment_list", row -> "report".equals(Store.text(row, "kind")) && test.test(row));
        if ("1".equals(Store.text(reply, "success"))) {
            reply.add("sale_list", rows(request, row -> "sale".equals(Store.text(row, "kind")) && test.test(row)));
        }
        return reply;
    }

    /** TodayAppointment: the reports whose next meeting falls from date to end_date (that one day without end_date). */
    private JsonObject appointments(Request request) {
        String from = day(request.field("date"));
        String to = value(request, "end_date").isEmpty() ? from : value(request, "end_date");
        return list(request, "appointment_list", row -> "report".equals(Store.text(row, "kind"))
                && Store.text(row, "next_date").compareTo(from) >= 0 && Store.text(row, "next_date").compareTo(to) <= 0);
    }

    /** BaseResponse: the visit's check-in (or check-out) at the sent place; check-out needs a check-in, and each is done once. */
    private JsonObject check(Request request, String side) {
        JsonObject visit = store.byId("visits", value(request, "appointment_id"));
        if (visit == null || !value(request, "user_id").equals(Store.text(visit, "user_id"))) {
            return Reply.failure("No such appointment");
        }
        synchronized (store) {
            if ("checkout".equals(side) && Store.text(visit, "checkin_date").isEmpty()) {
                return Reply.failure("Check in first");
            }
            if (!Store.text(visit, side + "_date").isEmpty()) {
                return Reply.failure("checkin".equals(side) ? "Already checked in" : "Already checked out");
            }
            String now = Store.now();
            visit.addProperty(side + "_date", now.substring(0, 10));
            visit.addProperty(side + "_time", now.substring(11));
            visit.addProperty(side + "_address", value(request, side + "_address"));
            visit.addProperty(side + "_latitude", value(request, side + "_latitude"));
            visit.addProperty(side + "_longitude", value(request, side + "_longitude"));
        }
        return Reply.success("checkin".equals(side) ? "Checked in" : "Checked out");
    }

    /** AppointmentDetail: one visit under appointment_details. */
    private JsonObject detail(Request request) {
        JsonObject visit = store.byId("visits", value(request, "appointment_id"));
        if (visit == null) {
            return Reply.failure("No such appointment");
        }
        JsonObject reply = Reply.success("");
        reply.add("appointment_details", row(visit));
        return reply;
    }

    /** BaseResponseDummy: the stored selfie's id, sent later as checkin_img_id. */
    private JsonObject uploadSelfie(Request request) {
        String url = request.file("attachment");
        if (url == null) {
            return Reply.failure("Take a selfie first");
        }
        JsonObject attachment = new JsonObject();
        attachment.addProperty("attachment", url);
        attachment.addProperty("type", "check_in");
        attachment.addProperty("created", Store.now());
        JsonObject reply = Reply.success("Selfie uploaded");
        reply.addProperty("id", Store.text(store.insert("attachments", attachment), "id"));
        return reply;
    }

    private JsonObject deleteAttachment(Request request) {
        return store.delete("attachments", value(request, "attachment_id")) ? Reply.success("Attachment deleted") : Reply.failure("No such attachment");
    }

    /** ProductListResponse: the company's products under data. */
    private JsonObject products(Request request) {
        JsonArray data = new JsonArray();
        for (JsonObject product : store.where("products", "admin_id", value(request, "admin_id"))) {
            data.add(product.deepCopy());
        }
        JsonObject reply = Reply.success("");
        reply.add("data", data);
        return reply;
    }

    /**
     * ClientListResponse: the companies visited, each with its latest visit, under appointment_list.
     * type "admin" lists all the company's employees' visits (user_id is the admin), otherwise the
     * employee's own; search filters by company name.
     */
    private JsonObject clients(Request request) {
        String userId = value(request, "user_id");
        boolean admin = "admin".equals(value(request, "type"));
        String search = value(request, "search").toLowerCase();
        Map<String, JsonObject> latest = new LinkedHashMap<>();
        for (JsonObject visit : store.where("visits", row -> true)) {
            JsonObject user = store.byId("users", Store.text(visit, "user_id"));
            boolean mine = admin ? user != null && userId.equals(Store.text(user, "admin_id")) : userId.equals(Store.text(visit, "user_id"));
            String name = Store.text(visit, "company_name");
            if (mine && name.toLowerCase().contains(search)) {
                latest.merge(name.toLowerCase(), visit, (old, now) -> Store.text(now, "updated").compareTo(Store.text(old, "updated")) >= 0 ? now : old);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject visit : new ArrayList<>(latest.values())) {
            JsonObject client = new JsonObject();
            for (String field : List.of("id", "company_name", "company_address", "company_visit", "concerned_person",
                    "concerned_person_designation", "phone", "email", "status")) {
                client.addProperty(field, Store.text(visit, field));
            }
            client.addProperty("last_date", Store.text(visit, "updated").substring(0, 10));
            client.addProperty("last_time", Store.text(visit, "updated").substring(11));
            client.addProperty("types", Store.text(visit, "kind"));
            list.add(client);
        }
        JsonObject reply = Reply.success("");
        reply.add("appointment_list", list);
        return reply;
    }
}
