// Stand-in server: the company notice board, who viewed each notice and who is interested in it.
package chase.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/**
 * Rows: "notices" (admin_id of the company, poster_id and user_type of the poster, title,
 * description, is_urgent, type, notice_type, user_name, attachments as a list of URLs),
 * "notice_views" (notice_id, user_id: an employee opened it) and "notice_interests" (notice_id,
 * user_id, status "1" interested or "0" not).
 */
final class NoticeRoutes {
    private final Store store;

    NoticeRoutes(Store store) {
        this.store = store;
    }

    void register(Routes routes) {
        routes.add("add_notice_board", this::add);
        routes.add("admin_notice_list", this::list);
        routes.add("get_notice_details", this::details);
        routes.add("notice_view", this::view);
        routes.add("delete_notice_board", this::delete);
        routes.add("notice_intrest", this::interest);
        routes.add("notice_view_list", request -> employees(request, store.where("notice_views", "notice_id", value(request, "notice_id"))));
        routes.add("get_notice_viewed_list", request -> employees(request, store.where("notice_interests",
                row -> value(request, "notice_id").equals(Store.text(row, "notice_id")) && value(request, "status").equals(Store.text(row, "status")))));
    }

    /** The company of the poster: an admin's own id, a sub-admin's admin_id. */
    private String company(String userId, String userType) {
        if ("sub_admin".equals(userType)) {
            JsonObject subAdmin = store.byId("sub_admins", userId);
            return subAdmin == null ? null : Store.text(subAdmin, "admin_id");
        }
        return store.byId("admins", userId) == null ? null : userId;
    }

    private JsonObject add(Request request) {
        String adminId = company(value(request, "user_id"), value(request, "user_type"));
        if (adminId == null) {
            return Reply.failure("Only an admin or a sub-admin can post notices");
        }
        if (value(request, "title").isEmpty() || value(request, "description").isEmpty()) {
            return Reply.failure("Please enter a title and a description");
        }
        JsonObject notice = store.byId("notices", value(request, "notice_id"));
        boolean isNew = notice == null;
        if (isNew) {
            notice = new JsonObject();
            notice.addProperty("created", Store.now());
        }
        synchronized (store) {
            notice.addProperty("admin_id", adminId);
            notice.addProperty("poster_id", value(request, "user_id"));
            for (String field : List.of("user_type", "user_name", "title", "description", "type", "notice_type")) {
                notice.addProperty(field, value(request, field));
            }
            notice.addProperty("is_urgent", "1".equals(value(request, "is_urgent")) ? "1" : "0");
            JsonArray attachments = new JsonArray();
            request.files("attachment[]").forEach(attachments::add);
            notice.add("attachments", attachments);
            notice.addProperty("updated", Store.now());
        }
        if (isNew) {
            store.insert("notices", notice);
        }
        return Reply.success(isNew ? "Notice posted" : "Notice updated");
    }

    /** NoticeList: the company's notices, newest first (admin_id is the company admin). */
    private JsonObject list(Request request) {
        List<JsonObject> notices = store.where("notices", "admin_id", value(request, "admin_id"));
        notices.sort(Comparator.comparing((JsonObject row) -> Long.parseLong(Store.text(row, "id"))).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject notice : notices) {
            list.add(shown(notice, request));
        }
        if (list.size() == 0) {
            return Reply.failure("No notices yet");
        }
        JsonObject reply = Reply.success("Notices found");
        reply.add("notice_list", list);
        return reply;
    }

    private JsonObject details(Request request) {
        JsonObject notice = store.byId("notices", value(request, "notice_id"));
        if (notice == null) {
            return Reply.failure("This notice was deleted");
        }
        JsonArray list = new JsonArray();
        list.add(shown(notice, request));
        JsonObject reply = Reply.success("Notice found");
        reply.add("notice_list", list);
        return reply;
    }

    /** A notice as the app reads it: its view count and, for an employee (employee_id), that employee's interest. */
    private JsonObject shown(JsonObject notice, Request request) {
        JsonObject shown = notice.deepCopy();
        String id = Store.text(notice, "id");
        shown.addProperty("views", String.valueOf(store.where("notice_views", "notice_id", id).size()));
        String employeeId = value(request, "employee_id");
        JsonObject interest = "user".equals(value(request, "user_type")) ? interestOf(id, employeeId) : null;
        shown.addProperty("interest", interest == null ? "" : Store.text(interest, "status"));
        return shown;
    }

    private JsonObject view(Request request) {
        String noticeId = value(request, "notice_id");
        String userId = value(request, "user_id");
        if (store.byId("notices", noticeId) == null || store.byId("users", userId) == null) {
            return Reply.failure("No such notice or employee");
        }
        synchronized (store) {
            if (store.where("notice_views", row -> noticeId.equals(Store.text(row, "notice_id"))
                    && userId.equals(Store.text(row, "user_id"))).isEmpty()) {
                JsonObject view = new JsonObject();
                view.addProperty("notice_id", noticeId);
                view.addProperty("user_id", userId);
                view.addProperty("created", Store.now());
                store.insert("notice_views", view);
            }
        }
        return Reply.success("Notice viewed");
    }

    private JsonObject interest(Request request) {
        String noticeId = value(request, "notice_id");
        String userId = value(request, "employee_id");
        String status = value(request, "status");
        if (store.byId("notices", noticeId) == null || store.byId("users", userId) == null || !List.of("0", "1").contains(status)) {
            return Reply.failure("No such notice or employee");
        }
        synchronized (store) {
            JsonObject interest = interestOf(noticeId, userId);
            if (interest == null) {
                interest = new JsonObject();
                interest.addProperty("notice_id", noticeId);
                interest.addProperty("user_id", userId);
                store.insert("notice_interests", interest);
            }
            interest.addProperty("status", status);
            interest.addProperty("created", Store.now());
        }
        return Reply.success("1".equals(status) ? "Marked as interested" : "Marked as not interested");
    }

    private JsonObject interestOf(String noticeId, String userId) {
        List<JsonObject> found = store.where("notice_interests", row -> noticeId.equals(Store.text(row, "notice_id"))
                && userId.equals(Store.text(row, "user_id")));
        return found.isEmpty() ? null : found.get(0);
    }

    private JsonObject delete(Request request) {
        String noticeId = value(request, "notice_id");
        if (!store.delete("notices", noticeId)) {
            return Reply.failure("No such notice");
        }
        for (String table : List.of("notice_views", "notice_interests")) {
            for (JsonObject row : store.where(table, "notice_id", noticeId)) {
                store.delete(table, Store.text(row, "id"));
            }
        }
        return Reply.success("Notice deleted");
    }

    /** NoticeViewResponse: the employees of these rows, with the time of each row. */
    private JsonObject employees(Request request, List<JsonObject> rows) {
        if (store.byId("notices", value(request, "notice_id")) == null) {
            return Reply.failure("No such notice");
        }
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject user = store.byId("users", Store.text(row, "user_id"));
            if (user != null) {
                JsonObject entry = new JsonObject();
                entry.addProperty("id", Store.text(user, "id"));
                entry.addProperty("emp_id", Store.text(user, "emp_id"));
                entry.addProperty("username", Store.text(user, "name"));
                entry.addProperty("created", Store.text(row, "created"));
                list.add(entry);
            }
        }
        JsonObject reply = Reply.success(list.size() == 0 ? "No employees" : "Employees found");
        reply.add("notice_view_list", list);
        return reply;
    }

    private static String value(Request request, String name) {
        String value = request.field(name);
        return value == null ? "" : value.trim();
    }
}
