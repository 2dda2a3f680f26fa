// Stand-in server: chat between an employee and the company's admin side (its admin or a sub-admin), text and files.
package chase.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows: "messages", one per conversation a message belongs to: employee_id (the "users" side),
 * party_type and party_id (the admin side: "employee" is a company admin, "sub_employees" a
 * sub-admin, as the app names its senders), sender_type (who wrote it: "user" for the employee, or
 * the party type), sender_id, receiver_id, message, msg_type ("text" or "file") and attachments.
 * An employee's receiver_id lists ids of its admin side: its company admin's id, otherwise
 * sub-admins who look after it.
 */
final class ChatRoutes {
    private static final String EMPLOYEE = "user";
    private static final String ADMIN = "employee";
    private static final String SUB_ADMIN = "sub_employees";

    private final Store store;

    ChatRoutes(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
        routes.add("send_message_new", request -> send(request, "text", new JsonArray()));
        routes.add("send_messagess_new", this::sendFiles);
        routes.add("get_conversation_new", this::conversation);
        routes.add("get_inbox", this::inbox);
    }

    private JsonObject sendFiles(Request request) {
        JsonArray attachments = new JsonArray();
        for (String url : request.files("attachment[]")) {
            JsonObject attachment = new JsonObject();
            attachment.addProperty("attachment", url);
            attachments.add(attachment);
        }
        if (attachments.size() == 0) {
            return Reply.failure("No file was sent");
        }
        return send(request, value(request, "type").isEmpty() ? "file" : value(request, "type"), attachments);
    }

    private JsonObject send(Request request, String type, JsonArray attachments) {
        String senderType = value(request, "sender_type");
        String text = value(request, "message");
        if (text.isEmpty() && attachments.size() == 0) {
            return Reply.failure("Message is empty");
        }
        String senderId = value(request, "sender_id");
        String receiverId = value(request, "receiver_id");
        String employeeId = EMPLOYEE.equals(senderType) ? senderId : receiverId;
        List<String[]> parties = EMPLOYEE.equals(senderType) ? parties(employeeId, receiverId) : List.<String[]>of(new String[]{senderType, senderId});
        if (store.byId("users", employeeId) == null || parties.isEmpty() || !parties.stream().allMatch(this::exists)) {
            return Reply.failure("No one to send this to");
        }
        for (String[] party : parties) {
            JsonObject message = new JsonObject();
            message.addProperty("employee_id", employeeId);
            message.addProperty("party_type", party[0]);
            message.addProperty("party_id", party[1]);
            message.addProperty("sender_id", senderId);
            message.addProperty("receiver_id", EMPLOYEE.equals(senderType) ? party[1] : employeeId);
            message.addProperty("sender_type", senderType);
            message.addProperty("message", text);
            message.addProperty("msg_type", type);
            message.add("attachments", attachments.deepCopy());
            message.addProperty("created", Store.now());
            message.addProperty("updated", Store.now());
            store.insert("messages", message);
        }
        return Reply.success("Message sent");
    }

    /** GetConversation: the messages between the sender (of type) and the receiver(s), oldest first. */
    private JsonObject conversation(Request request) {
        String type = value(request, "type");
        String senderId = value(request, "sender_id");
        String receiverId = value(request, "receiver_id");
        String employeeId = EMPLOYEE.equals(type) ? senderId : receiverId;
        List<String[]> parties = EMPLOYEE.equals(type) ? parties(employeeId, receiverId) : List.<String[]>of(new String[]{type, senderId});
        JsonArray list = new JsonArray();
        for (JsonObject message : store.where("messages", "employee_id", employeeId)) {
            for (String[] party : parties) {
                if (party[0].equals(Store.text(message, "party_type")) && party[1].equals(Store.text(message, "party_id"))) {
                    list.add(message.deepCopy());
                }
            }
        }
        JsonObject reply = Reply.success(list.size() == 0 ? "No messages yet" : "Messages found");
        reply.add("conversation_list", list);
        return reply;
    }

    /** ChatResponse: one row per conversation of user_id (of sender_type), the latest first. */
    private JsonObject inbox(Request request) {
        String userId = value(request, "user_id");
        String type = value(request, "sender_type");
        boolean employee = EMPLOYEE.equals(type);
        List<JsonObject> messages = employee ? store.where("messages", "employee_id", userId)
                : store.where("messages", row -> type.equals(Store.text(row, "party_type")) && userId.equals(Store.text(row, "party_id")));
        Map<String, JsonObject> latest = new LinkedHashMap<>();
        for (JsonObject message : messages) {
            String key = employee ? Store.text(message, "party_type") + ":" + Store.text(message, "party_id") : Store.text(message, "employee_id");
            latest.remove(key);
            latest.put(key, message);
        }
        List<JsonObject> rows = new ArrayList<>(latest.values());
        JsonArray list = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject message = rows.get(i);
            String baseId = Store.text(message, employee ? "party_id" : "employee_id");
            JsonObject other = employee ? store.byId(table(Store.text(message, "party_type")), baseId) : store.byId("users", baseId);
            JsonObject row = new JsonObject();
            row.addProperty("base_id", baseId);
            row.addProperty("name", other == null ? "" : Store.text(other, "name"));
            row.addProperty("message", Store.text(message, "message").isEmpty() ? "Attachment" : Store.text(message, "message"));
            row.addProperty("updated", Store.text(message, "updated"));
            list.add(row);
        }
        if (list.size() == 0) {
            return Reply.failure("No conversation yet");
        }
        JsonObject reply = Reply.success("Conversations found");
        reply.add("chat_list", list);
        return reply;
    }

    /** The admin side an employee addresses: its company admin's id, else a sub-admin who looks after it. */
    private List<String[]> parties(String employeeId, String receiverIds) {
        JsonObject user = store.byId("users", employeeId);
        List<String[]> parties = new ArrayList<>();
        if (user == null) {
            return parties;
        }
        for (String id : receiverIds.split(",")) {
            id = id.trim();
            if (id.equals(Store.text(user, "admin_id"))) {
                parties.add(new String[]{ADMIN, id});
            } else {
                JsonObject subAdmin = store.byId("sub_admins", id);
                if (subAdmin != null && SubAdminRoutes.ids(subAdmin).contains(employeeId)) {
                    parties.add(new String[]{SUB_ADMIN, id});
                }
            }
        }
        return parties;
    }

    private boolean exists(String[] party) {
        return (ADMIN.equals(party[0]) || SUB_ADMIN.equals(party[0])) && store.byId(table(party[0]), party[1]) != null;
    }

    private static String table(String partyType) {
        return SUB_ADMIN.equals(partyType) ? "sub_admins" : "admins";
    }

    private static String value(Request request, String name) {
        String value = request.field(name);
        return value == null ? "" : value.trim();
    }
}
