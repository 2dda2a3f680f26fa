// Stand-in server: service visit records: the list, create and update, the customer's one-time code.
package chase.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.List;

/**
 * "services" rows carry the create_tracker_service parts under their own names, plus "otp" (the
 * customer's code, made when the record is made), "verify_otp" ("1" once match_service_otp matched
 * it), "employee_name", "attachments" ([{id, attachment}]), "created" and "updated".
 */
final class ServiceRoutes {
    /** The parts create_tracker_service saves as they are sent. */
    private static final List<String> FIELDS = List.of("company_name", "concerned_person", "company_address",
            "concerned_person_designation", "company_visit", "warranty_type", "action", "phone", "complaint_status",
            "complaint_description", "user_id", "visit_type", "email", "status_checkin_address",
            "status_checkin_latitude", "status_checkin_longitude", "status_checkout_address",
            "status_checkout_latitude", "status_checkout_longitude", "is_otp", "remarks", "customer_type", "sub_admin_id");

    private final Store store;
    private final SecureRandom random = new SecureRandom();

    ServiceRoutes(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
        routes.add("get_service_list", this::list);
        routes.add("create_tracker_service", this::save);
        routes.add("match_service_otp", this::matchOtp);
    }

    /**
     * type "admin" or "sub_admin": user_id is the company admin, and all its services are listed;
     * otherwise user_id is the employee the services are assigned to. Only those made or changed on
     * "date" (yyyy-MM-dd) are listed.
     */
    private JsonObject list(Request request) {
        String userId = request.field("user_id");
        String owner = "admin".equals(request.field("type")) || "sub_admin".equals(request.field("type")) ? "admin_id" : "user_id";
        String date = request.field("date") == null ? "" : request.field("date");
        JsonArray services = new JsonArray();
        for (JsonObject row : store.where("services", owner, userId)) {
            if (Store.text(row, "created").startsWith(date) || Store.text(row, "updated").startsWith(date)) {
                services.add(row.deepCopy());
            }
        }
        JsonObject reply = Reply.success(services.size() == 0 ? "No services found" : "Services found");
        reply.add("service_list", services);
        return reply;
    }

    /** A new record when service_id is empty, else an update of that record (its code stays). */
    private JsonObject save(Request request) {
        JsonObject user = store.byId("users", request.field("user_id"));
        if (user == null) {
            return Reply.failure("Assign the service to an employee");
        }
        String serviceId = request.field("service_id");
        JsonObject row;
        if (serviceId == null || serviceId.isEmpty()) {
            row = new JsonObject();
            String adminId = request.field("admin_id");
            row.addProperty("admin_id", adminId == null || adminId.isEmpty() ? Store.text(user, "admin_id") : adminId);
            row.addProperty("otp", String.format("%04d", random.nextInt(10000)));
            row.addProperty("verify_otp", "0");
            row.addProperty("created", Store.now());
            row.add("attachments", new JsonArray());
            synchronized (store) {
                fill(row, request, user);
                store.insert("services", row);
            }
            return Reply.success("Service record created");
        }
        row = store.byId("services", serviceId);
        if (row == null) {
            return Reply.failure("No such service record");
        }
        synchronized (store) {
            fill(row, request, user);
        }
        return Reply.success("Service record updated");
    }

    private void fill(JsonObject row, Request request, JsonObject user) {
        for (String field : FIELDS) {
            if (request.field(field) != null) {
                row.addProperty(field, request.field(field));
            }
        }
        row.addProperty("employee_name", Store.text(user, "name"));
        row.addProperty("updated", Store.now());
        JsonArray attachments = row.getAsJsonArray("attachments");
        for (String url : request.files("attachment[]")) {
            JsonObject attachment = new JsonObject();
            attachment.addProperty("id", String.valueOf(attachments.size() + 1));
            attachment.addProperty("attachment", url);
            attachments.add(attachment);
        }
    }

    /** The code matches only the one stored for that service; a match marks the service verified. */
    private JsonObject matchOtp(Request request) {
        JsonObject row = store.byId("services", request.field("service_id"));
        if (row == null) {
            return Reply.failure("No such service record");
        }
        if (!Store.text(row, "otp").equals(request.field("otp"))) {
            return Reply.failure("The OTP does not match");
        }
        synchronized (store) {
            row.addProperty("verify_otp", "1");
        }
        return Reply.success("OTP verified");
    }
}
