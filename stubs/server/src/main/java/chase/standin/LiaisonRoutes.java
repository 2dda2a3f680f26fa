// Stand-in server: liaison officer visit records.
package chase.standin;

import java.util.List;

/** "liaisons" rows carry the create_tracker_liaison parts under their names; the list is one employee's day. */
final class LiaisonRoutes {
    private static final List<String> FIELDS = List.of("company_name", "concerned_person", "company_address",
            "concerned_person_designation", "company_visit", "phone", "user_id", "visit_type", "email",
            "job_assigned_by", "status_checkin_address", "status_checkin_latitude", "status_checkin_longitude",
            "status_checkout_address", "status_checkout_latitude", "status_checkout_longitude", "description");

    private final Store store;

    LiaisonRoutes(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
        routes.add("create_tracker_liaison", request -> VisitRecords.save(store, "liaisons", "liaison_id", FIELDS, request, "attachment[]", true));
        routes.add("get_liaison_list", request -> VisitRecords.listReply(
                VisitRecords.list(store, "liaisons", request.field("user_id"), request.field("date")), "liaison_list"));
    }
}
