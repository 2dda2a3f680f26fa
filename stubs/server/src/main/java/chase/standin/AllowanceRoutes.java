// Stand-in server: employees' travel allowance claims (legs, stay, food, attachments) and their acceptance or rejection.
package chase.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Rows: "allowances" with the app's Allowance_list keys. Travel legs are parallel comma-joined
 * lists (source, destination, killometers, travel_type, travel_amount, travel dates); total_km is
 * their kilometre sum. status "0" waiting, "1" accepted, "2" rejected.
 */
final class AllowanceRoutes {
    /** The first entry is the spinner's prompt: the app treats position 0 as nothing chosen. */
    static final List<String> MODES = List.of("Select Mode of Transportation", "Bike", "Car", "Bus", "Train");
    private final Store store;

    AllowanceRoutes(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
        routes.add("allowance_list", this::list);
        routes.add("transportation_mode", request -> {
            JsonObject reply = Reply.success("Transportation modes");
            JsonArray modes = new JsonArray();
            MODES.forEach(modes::add);
            reply.add("transportation_mode", modes);
            return reply;
        });
        routes.add("add_allowance", this::save);
        routes.add("update_allowance", this::updateStatus);
    }

    private JsonObject list(Request request) {
        if (store.byId("users", request.field("user_id")) == null) {
            return Reply.failure("No such employee");
        }
        JsonArray rows = new JsonArray();
        for (JsonObject row : store.where("allowances", "user_id", request.field("user_id"))) {
            rows.add(row.deepCopy());
        }
        JsonObject reply = Reply.success(rows.size() == 0 ? "No allowances yet" : "Allowances found");
        reply.add("allowance_list", rows);
        return reply;
    }

    /** A new claim, or with allowance_id an update of the employee's own waiting claim. */
    private JsonObject save(Request request) {
        JsonObject user = store.byId("users", request.field("user_id"));
        if (user == null) {
            return Reply.failure("No such employee");
        }
        if (LeaveRoutes.blank(request.field("date_from")) || LeaveRoutes.blank(request.field("date_to"))) {
            return Reply.failure("Dates are required");
        }
        String mode = request.field("Mode_transportation");
        if (!MODES.subList(1, MODES.size()).contains(mode)) {
            return Reply.failure("Select Mode of Transportation");
        }
        String[] sources = split(request.field("source"));
        String[] destinations = split(request.field("destination"));
        String[] kilometres = split(request.field("killometers"));
        if (sources.length == 0 || sources.length != destinations.length || sources.length != kilometres.length) {
            return Reply.failure("Fill Your Travel Allowance Detail");
        }
        int totalKm = 0;
        for (String km : kilometres) {
            try {
                totalKm += Integer.parseInt(km.trim());
            } catch (NumberFormatException notNumber) {
                return Reply.failure("Kilometres must be whole numbers");
            }
        }
        String allowanceId = request.field("allowance_id");
        JsonObject row = LeaveRoutes.blank(allowanceId) ? new JsonObject() : store.byId("allowances", allowanceId);
        if (row == null || (!LeaveRoutes.blank(allowanceId) && (!Store.text(row, "user_id").equals(Store.text(user, "id"))
                || !"0".equals(Store.text(row, "status"))))) {
            return Reply.failure("Only your own waiting allowance can be changed");
        }
        synchronized (store) {
            row.addProperty("user_id", Store.text(user, "id"));
            row.addProperty("name", Store.text(user, "name"));
            row.addProperty("mode_transportation", mode);
            for (String key : List.of("date_from", "date_to", "killometers", "number_of_days", "food_type", "food_amount",
                    "stay_amount", "total_amount", "source", "destination", "travel_type", "travel_amount",
                    "travel_start_date", "travel_end_date", "reason", "remarks", "currency")) {
                row.addProperty(key, request.field(key) == null ? "" : request.field(key));
            }
            row.addProperty("total_km", String.valueOf(totalKm));
            row.addProperty("status", "0");
            if (LeaveRoutes.blank(allowanceId)) {
                row.addProperty("created", Store.now());
                row.add("attachments", attachments(request.files("attachment[]")));
                row.add("stay_attachments", attachments(request.files("stay_attachment[]")));
                store.insert("allowances", row);
            } else {
                row.getAsJsonArray("attachments").addAll(attachments(request.files("attachment[]")));
                row.getAsJsonArray("stay_attachments").addAll(attachments(request.files("stay_attachment[]")));
            }
        }
        return Reply.success(LeaveRoutes.blank(allowanceId) ? "Allowance requested" : "Allowance updated");
    }

    private JsonArray attachments(List<String> urls) {
        JsonArray list = new JsonArray();
        for (String url : urls) {
            JsonObject attachment = store.insert("allowance_attachments", new JsonObject());
            attachment.addProperty("attachment", url);
            list.add(attachment.deepCopy());
        }
        return list;
    }

    private JsonObject updateStatus(Request request) {
        JsonObject row = store.byId("allowances", request.field("allowance_id"));
        String status = request.field("status");
        if (row == null) {
            return Reply.failure("No such allowance");
        }
        if (!"1".equals(status) && !"2".equals(status)) {
            return Reply.failure("Unknown status");
        }
        synchronized (store) {
            row.addProperty("status", status);
            row.addProperty("reason", request.field("reason") == null ? "" : request.field("reason"));
        }
        return Reply.success("1".equals(status) ? "Allowance accepted" : "Allowance rejected");
    }

    private static String[] split(String joined) {
        return LeaveRoutes.blank(joined) ? new String[0] : joined.split(",", -1);
    }
}
