// Stand-in server: the support chat a visitor starts before logging in, keyed by the visitor's email.
package chase.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/** Rows: "support_customers" (name, email_id, mobile, token, device_type) and "support_messages". */
final class SupportChatRoutes {
    private final Store store;

    SupportChatRoutes(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
        routes.add("add_support_customer", this::addCustomer);
        routes.add("send_customer_message", this::sendMessage);
        routes.add("get_customer_support_chat", this::conversation);
        routes.add("get_customer_conversation", this::customers);
    }

    /** CreateSupportChatResponse: the chat id (a number) of this email, made on its first start. */
    private JsonObject addCustomer(Request request) {
        String email = request.field("email_id");
        if (email == null || email.trim().isEmpty()) {
            return Reply.failure("Email is required");
        }
        JsonObject customer = store.first("support_customers", "email_id", email.trim());
        synchronized (store) {
            if (customer == null) {
                customer = new JsonObject();
                customer.addProperty("email_id", email.trim());
                customer.addProperty("created", Store.now());
                store.insert("support_customers", customer);
            }
            for (String key : List.of("name", "mobile", "token", "device_type")) {
                if (request.field(key) != null) {
                    customer.addProperty(key, request.field(key));
                }
            }
            customer.addProperty("updated", Store.now());
        }
        JsonObject reply = Reply.success("Support chat started");
        reply.addProperty("id", Long.parseLong(Store.text(customer, "id")));
        return reply;
    }

    /** BaseResponse; sender_type is "customer" for the visitor and "admin" for the support side. */
    private JsonObject sendMessage(Request request) {
        JsonObject customer = store.first("support_customers", "email_id", trimmed(request.field("email_id")));
        String text = request.field("message");
        if (customer == null) {
            return Reply.failure("Start the support chat first");
        }
        if (text == null || text.trim().isEmpty()) {
            return Reply.failure("Message is empty");
        }
        JsonObject message = new JsonObject();
        message.addProperty("customer_id", Store.text(customer, "id"));
        message.addProperty("email_id", Store.text(customer, "email_id"));
        message.addProperty("message", text);
        message.addProperty("sender_type", request.field("sender_type") == null ? "customer" : request.field("sender_type"));
        message.addProperty("created", Store.now());
        store.insert("support_messages", message);
        synchronized (store) {
            customer.addProperty("updated", Store.now());
        }
        return Reply.success("Message sent");
    }

    /** SupportChatResponse: the email's messages, oldest first. */
    private JsonObject conversation(Request request) {
        JsonObject customer = store.first("support_customers", "email_id", trimmed(request.field("email_id")));
        if (customer == null) {
            return Reply.failure("No support chat for this email");
        }
        JsonArray messages = new JsonArray();
        for (JsonObject message : store.where("support_messages", "customer_id", Store.text(customer, "id"))) {
            messages.add(message.deepCopy());
        }
        JsonObject reply = Reply.success(messages.size() == 0 ? "No messages yet" : "Messages found");
        reply.add("data", messages);
        return reply;
    }

    /** SupportChatUsersResponse: every visitor who started a chat, with the last message. */
    private JsonObject customers(Request request) {
        JsonArray customers = new JsonArray();
        for (JsonObject customer : store.where("support_customers", row -> true)) {
            JsonObject entry = customer.deepCopy();
            List<JsonObject> messages = store.where("support_messages", "customer_id", Store.text(customer, "id"));
            if (!messages.isEmpty()) {
                entry.addProperty("message", Store.text(messages.get(messages.size() - 1), "message"));
            }
            customers.add(entry);
        }
        JsonObject reply = Reply.success(customers.size() == 0 ? "No support chats" : "Support chats found");
        reply.add("data", customers);
        return reply;
    }

    private static String trimmed(String text) {
        return text == null ? null : text.trim();
    }
}
