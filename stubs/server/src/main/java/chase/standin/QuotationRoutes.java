// Stand-in server: quotation (enquiry) records.
package chase.standin;

import java.util.List;

/** "quotations" rows carry the create_tracker_quotation parts under their names, attachments as [{id, attachment}]. */
final class QuotationRoutes {
    private static final List<String> FIELDS = List.of("user_id", "quotation_required", "company_name",
            "concerned_person", "company_address", "concerned_person_designation", "phone", "email", "order_value",
            "model_part_ref", "approx_order_value");

    private final Store store;

    QuotationRoutes(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
        routes.add("create_tracker_quotation", request -> VisitRecords.save(store, "quotations", "quotation_id", FIELDS, request, "attachment[]", true));
        routes.add("get_quotation_list", request -> VisitRecords.listReply(
                VisitRecords.list(store, "quotations", request.field("user_id"), null), "quotation_list"));
    }
}
