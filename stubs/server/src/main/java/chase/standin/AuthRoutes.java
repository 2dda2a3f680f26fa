// Stand-in server: logins of employees, admins and sub-admins, company registration, forgotten password and logout.
package chase.standin;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.List;

/**
 * Accounts live in "admins" (a company's admin, with the company's feature flags), "sub_admins" and
 * "users" (employees, admin_id naming their company). A login matches the username against email
 * (any case) or phone.
 */
final class AuthRoutes {
    /** The company flags an employee's or sub-admin's session carries from its admin's row. */
    private static final List<String> COMPANY_FLAGS = List.of("admin_type", "sales_enable", "bd_pms_enable",
            "is_live_location", "online_delay", "accuracy", "save_location", "super_admin");

    private final Store store;
    private final SecureRandom random = new SecureRandom();

    AuthRoutes(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
        routes.add("login_tracker_user", this::employeeLogin);
        routes.add("employee_login", this::adminLogin);
        routes.add("sub_employee_login", this::subAdminLogin);
        routes.add("register_request_employee", this::registerCompany);
        routes.add("forget_password", this::forgotPassword);
        routes.add("logout", this::logout);
    }

    private JsonObject employeeLogin(Request request) {
        JsonObject user = account("users", request.field("username"));
        if (user == null || !Store.text(user, "password").equals(request.field("password"))) {
            return Reply.failure(user == null ? "No employee with this email or phone" : "Wrong password");
        }
        JsonObject admin = store.byId("admins", Store.text(user, "admin_id"));
        if (admin == null) {
            return Reply.failure("This employee's company is not registered");
        }
        if (boundElsewhere(user, "sim_number", request.field("sim_number"))) {
            return Reply.failure("This account is bound to another SIM");
        }
        if (boundElsewhere(user, "iemi_number", request.field("iemi_number"))) {
            return Reply.failure("This account is bound to another device");
        }
        signIn(user, request);
        JsonObject details = session(user);
        copyFlags(admin, details, COMPANY_FLAGS);
        copyFlags(admin, details, List.of("is_service", "is_history", "is_ta_da", "is_leave", "is_notice",
                "is_consolidate", "is_route_plan", "is_task_target", "is_shift", "is_assign_location"));
        details.addProperty("is_prime", PaymentRoutes.payment(store, Store.text(admin, "id")) == null ? "0" : "1");
        JsonObject shift = store.byId("emp_shifts", Store.text(user, "shift_id"));
        if (shift != null) {
            details.add("shift_details", shift.deepCopy());
            details.addProperty("is_breaking", Store.text(shift, "breaking_shift"));
        }
        return loggedIn(details);
    }

    private JsonObject adminLogin(Request request) {
        JsonObject admin = account("admins", request.field("username"));
        if (admin == null || !Store.text(admin, "password").equals(request.field("password"))) {
            return Reply.failure(admin == null ? "No admin with this email or phone" : "Wrong password");
        }
        signIn(admin, request);
        String adminId = Store.text(admin, "id");
        JsonObject details = session(admin);
        JsonObject payment = PaymentRoutes.payment(store, adminId);
        details.addProperty("is_prime", payment == null ? "0" : "1");
        details.addProperty("employeeCount", PaymentRoutes.allowedEmployees(payment));
        details.addProperty("employees_count", String.valueOf(store.where("users", "admin_id", adminId).size()));
        details.addProperty("sub_admin_count", String.valueOf(store.where("sub_admins", "admin_id", adminId).size()));
        return loggedIn(details);
    }

    private JsonObject subAdminLogin(Request request) {
        JsonObject subAdmin = account("sub_admins", request.field("username"));
        if (subAdmin == null || !Store.text(subAdmin, "password").equals(request.field("password"))) {
            return Reply.failure(subAdmin == null ? "No sub-admin with this email or phone" : "Wrong password");
        }
        JsonObject admin = store.byId("admins", Store.text(subAdmin, "admin_id"));
        if (admin == null) {
            return Reply.failure("This sub-admin's company is not registered");
        }
        signIn(subAdmin, request);
        JsonObject details = session(subAdmin);
        copyFlags(admin, details, COMPANY_FLAGS);
        details.addProperty("employees_count", String.valueOf(store.where("users", "admin_id", Store.text(admin, "id")).size()));
        details.addProperty("sub_admin_count", String.valueOf(store.where("sub_admins", "admin_id", Store.text(admin, "id")).size()));
        details.addProperty("is_prime", PaymentRoutes.payment(store, Store.text(admin, "id")) == null ? "0" : "1");
        return loggedIn(details);
    }

    /**
     * The registration form sends no password: the server makes one, mails it (a "mails" row) and,
     * as no mail leaves this machine, also tells it in the reply's message.
     */
    private JsonObject registerCompany(Request request) {
        String name = request.field("name");
        String email = request.field("email");
        String phone = request.field("phone");
        if (isEmpty(name) || isEmpty(email) || isEmpty(phone)) {
            return Reply.failure("Name, email and phone are required");
        }
        if (account("admins", email) != null || account("admins", phone) != null) {
            return Reply.failure("This email or phone is already registered");
        }
        String password = newPassword();
        JsonObject admin = new JsonObject();
        admin.addProperty("name", name);
        admin.addProperty("email", email.trim());
        admin.addProperty("phone", phone.trim());
        admin.addProperty("password", password);
        admin.addProperty("address", text(request.field("address")));
        admin.addProperty("admin_type", isEmpty(request.field("admin_type")) ? "Company" : request.field("admin_type"));
        admin.addProperty("designation", "Admin");
        admin.addProperty("reg_id", text(request.field("reg_id")));
        admin.addProperty("device_type", text(request.field("device_type")));
        admin.addProperty("login_status", "0");
        admin.addProperty("created", Store.now());
        admin.addProperty("updated", Store.now());
        for (String flag : List.of("sales_enable", "is_service", "is_history", "is_live_location", "is_ta_da", "is_leave",
                "is_notice", "is_consolidate", "is_route_plan", "is_task_target", "is_shift", "is_assign_location", "save_location")) {
            admin.addProperty(flag, "1");
        }
        admin.addProperty("bd_pms_enable", "0");
        admin.addProperty("super_admin", "0");
        store.insert("admins", admin);
        mail(email.trim(), "Your Chase login", "Log in as " + email.trim() + " with the password " + password);
        JsonObject reply = Reply.success("Registration done. Log in as " + email.trim() + " with the password " + password
                + " (also mailed to you)");
        reply.addProperty("id", Store.text(admin, "id"));
        return reply;
    }

    /** Mails the account's password (a "mails" row); the account is an admin, sub-admin or employee. */
    private JsonObject forgotPassword(Request request) {
        String email = request.field("email");
        for (String table : List.of("admins", "sub_admins", "users")) {
            JsonObject account = isEmpty(email) ? null : account(table, email);
            if (account != null) {
                mail(Store.text(account, "email"), "Your Chase password", "Your password is " + Store.text(account, "password"));
                return Reply.success("Your password has been sent to " + Store.text(account, "email"));
            }
        }
        return Reply.failure("No account with this email");
    }

    /** type "user" logs out an employee, a type naming "sub" a sub-admin, any other an admin. */
    private JsonObject logout(Request request) {
        String type = text(request.field("type")).toLowerCase();
        String table = type.equals("user") ? "users" : type.contains("sub") ? "sub_admins" : "admins";
        JsonObject account = store.byId(table, request.field("userId"));
        if (account == null) {
            return Reply.failure("No such account");
        }
        synchronized (store) {
            account.addProperty("login_status", "0");
            account.addProperty("reg_id", "");
            account.addProperty("updated", Store.now());
        }
        return Reply.success("Logged out");
    }

    private JsonObject account(String table, String username) {
        String wanted = username == null ? "" : username.trim();
        List<JsonObject> found = store.where(table, row -> !wanted.isEmpty()
                && (Store.text(row, "email").equalsIgnoreCase(wanted) || Store.text(row, "phone").equals(wanted)));
        return found.isEmpty() ? null : found.get(0);
    }

    /** True when the account checks this number, has one stored and was sent another. */
    private static boolean boundElsewhere(JsonObject user, String key, String sent) {
        String stored = Store.text(user, key);
        return "1".equals(Store.text(user, key + "_validation")) && !stored.isEmpty() && !stored.equals(sent);
    }

    private void signIn(JsonObject account, Request request) {
        synchronized (store) {
            account.addProperty("reg_id", text(request.field("reg_id")));
            account.addProperty("device_type", text(request.field("device_type")));
            account.addProperty("login_status", "1");
            account.addProperty("updated", Store.now());
        }
    }

    /** A copy of the account's row without its password. */
    private static JsonObject session(JsonObject account) {
        JsonObject details = account.deepCopy();
        details.remove("password");
        return details;
    }

    private static void copyFlags(JsonObject from, JsonObject to, List<String> keys) {
        for (String key : keys) {
            if (from.has(key) && !to.has(key)) {
                to.add(key, from.get(key));
            }
        }
    }

    private static JsonObject loggedIn(JsonObject details) {
        JsonObject reply = Reply.success("Login successful");
        reply.add("details", details);
        return reply;
    }

    private void mail(String to, String subject, String body) {
        JsonObject mail = new JsonObject();
        mail.addProperty("to", to);
        mail.addProperty("subject", subject);
        mail.addProperty("body", body);
        mail.addProperty("created", Store.now());
        store.insert("mails", mail);
    }

    private String newPassword() {
        String letters = "abcdefghjkmnpqrstuvwxyz23456789";
        StringBuilder password = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            password.append(letters.charAt(random.nextInt(letters.length())));
        }
        return password.toString();
    }

    private static String text(String field) {
        return field == null ? "" : field;
    }

    private static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
