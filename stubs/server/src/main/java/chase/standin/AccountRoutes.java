// Stand-in server: account requests, the password change and the help requests.
package chase.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Table "help_requests" (name, mobile, message) holds what need_help sends. */
final class AccountRoutes {
    private final Store store;

    AccountRoutes(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
        routes.add("change_password", this::changePassword);
        routes.add("need_help", this::needHelp);
    }

    /** The settings screen is the admin's and the sub-admin's: the row of that id whose password matches. */
    private JsonObject changePassword(Request request) {
        String userId = request.field("user_id");
        String current = request.field("currentPassword");
        String password = request.field("password");
        if (password == null || password.isEmpty()) {
            return Reply.failure("Enter a new password");
        }
        for (String table : new String[]{"admins", "sub_admins"}) {
            JsonObject row = store.byId(table, userId);
            if (row != null && Store.text(row, "password").equals(current)) {
                synchronized (store) {
                    row.addProperty("password", password);
                }
                return Reply.success("Password changed");
            }
        }
        return Reply.failure("Current password is wrong");
    }

    private JsonObject needHelp(Request request) {
        JsonElement body = request.json();
        if (!body.isJsonObject() || Store.text(body.getAsJsonObject(), "message").isEmpty()) {
            return Reply.failure("Write a message");
        }
        JsonObject help = new JsonObject();
        for (String key : new String[]{"name", "mobile", "message"}) {
            help.addProperty(key, Store.text(body.getAsJsonObject(), key));
        }
        store.insert("help_requests", help);
        return Reply.success("Thank you, we will contact you");
    }
}
