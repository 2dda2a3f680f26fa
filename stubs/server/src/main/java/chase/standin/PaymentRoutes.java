// Stand-in server: the subscription check; it answers unpaid unless a test put a payment record in the store.
package chase.standin;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

/**
 * No route writes the "payments" table (user_id = admin id, title, amount, validity yyyy-MM-dd...,
 * transaction_id, no_of_employees, created); only test code fills it through {@code server.store()}.
 */
final class PaymentRoutes {
    private final Store store;

    PaymentRoutes(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
        routes.add("get_payment_detail", this::paymentDetail);
    }

    /** Subscription: subscription_details carries is_prime "1" only for a stored, unexpired payment. */
    private JsonObject paymentDetail(Request request) {
        String adminId = request.field("user_id");
        JsonObject admin = store.byId("admins", adminId);
        if (admin == null) {
            return Reply.failure("No such admin");
        }
        JsonObject payment = payment(store, adminId);
        JsonObject details = payment == null ? new JsonObject() : payment.deepCopy();
        details.addProperty("is_prime", payment == null ? "0" : "1");
        details.addProperty("user_id", adminId);
        details.addProperty("no_of_employees", String.valueOf(allowedEmployees(payment)));
        if (payment == null) {
            details.addProperty("created", Store.text(admin, "created"));
        }
        JsonObject reply = Reply.success(payment == null ? "No active subscription" : "Subscription active");
        reply.add("subscription_details", details);
        return reply;
    }

    /** The admin's stored, unexpired payment, or null: unpaid. Login replies carry it as is_prime. */
    static JsonObject payment(Store store, String adminId) {
        JsonObject found = null;
        for (JsonObject row : store.where("payments", "user_id", adminId)) {
            if (!expired(Store.text(row, "validity"))) {
                found = row;
            }
        }
        return found;
    }

    /** How many employees the payment's plan allows (its no_of_employees); 0 when unpaid. */
    static int allowedEmployees(JsonObject payment) {
        try {
            return payment == null ? 0 : Integer.parseInt(Store.text(payment, "no_of_employees"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean expired(String validity) {
        try {
            return validity.length() >= 10 && LocalDate.parse(validity.substring(0, 10)).isBefore(LocalDate.now());
        } catch (DateTimeParseException e) {
            return false;
        }
    }
}
