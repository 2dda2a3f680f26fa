// Stand-in server: BD/PMS (medical sales) status records.
package chase.standin;

import com.google.gson.JsonObject;

import java.util.List;

/** "bd_pms" rows carry the create_tracker_bd_pms_status parts under their names, attachments as URLs. */
final class MedicalSalesRoutes {
    private static final List<String> FIELDS = List.of("user_id", "status_type", "s_no", "remarks", "status",
            "doctor_name", "mobile_no", "city");

    private final Store store;

    MedicalSalesRoutes(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
        routes.add("create_tracker_bd_pms_status", request -> VisitRecords.save(store, "bd_pms", "id", FIELDS, request, "attachment[]", false));
        routes.add("get_bd_pms_list", request -> VisitRecords.listReply(
                VisitRecords.list(store, "bd_pms", request.field("user_id"), request.field("date")), "data"));
        routes.add("get_bd_pms_detail", this::detail);
    }

    private JsonObject detail(Request request) {
        JsonObject row = store.byId("bd_pms", request.field("id"));
        if (row == null) {
            return Reply.failure("No such record");
        }
        JsonObject reply = Reply.success("Record found");
        reply.add("data", row.deepCopy());
        return reply;
    }
}
