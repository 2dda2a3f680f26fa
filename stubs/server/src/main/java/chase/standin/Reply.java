// Stand-in server: the success/message envelope every reply of the app's models carries.
package chase.standin;

import com.google.gson.JsonObject;

/** "success" is text: the app reads "1" as success and anything else as failure. */
public final class Reply {
    private Reply() {
    }

    public static JsonObject success(String message) {
        return of("1", message);
    }

    public static JsonObject failure(String message) {
        return of("0", message);
    }

    private static JsonObject of(String success, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", success);
        reply.addProperty("message", message);
        return reply;
    }
}
