/*
 * Part of the school server stand-in (see SchoolServer): the home tabs' alerts, diary timeline
 * (paged, with date rows, seen marks and likes), the bus route, and the app store's page that the
 * version check reads.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

class HomeRoutes {

    /** Timeline entries per page. */
    static final int PAGE = 5;

    static void register(final SchoolServer server) {
        server.module(3, "Alert", s -> SchoolServer.list(s, "alerts"));
        server.module(6, "Activity_Timeline", s -> SchoolServer.list(s, "timeline"));

        server.route("mobile_GetStudentAlert", r -> SchoolServer.table(SchoolServer.inRange(list(server, r, "alerts"),
                "_date", "yyyy-MM-dd", r.q("Sdate"), r.q("Edate"), "yyyy-MM-dd")));
        server.route("Mobile_SeenAlertByStudentId", r -> mark(SchoolServer.find(list(server, r, "alerts"), "alertid", r.q("alertid")), "isseen", "1"));

        server.route("Mobile_getTimelinedatebyParentId", r -> {
            JsonArray all = list(server, r, "timeline"), page = new JsonArray();
            int from = (Integer.parseInt(r.q("pagenumber")) - 1) * PAGE;
            // A page that goes on with the previous page's day gets no second date row for it.
            String day = from > 0 && from <= all.size() ? SchoolServer.text(all.get(from - 1).getAsJsonObject(), "activitydate") : "";
            for (int i = Math.max(from, 0); i < Math.min(from + PAGE, all.size()); i++) {
                JsonObject entry = all.get(i).getAsJsonObject();
                entry.addProperty("isOnlyDate", "false");
                if (!SchoolServer.text(entry, "activitydate").equals(day)) {
                    day = SchoolServer.text(entry, "activitydate");
                    JsonObject date = new JsonObject();
                    date.addProperty("activitydate", day);
                    date.addProperty("isOnlyDate", "true");
                    page.add(date);
                }
                page.add(entry);
            }
            return page;
        });
        server.route("Mobile_SeenTimelineByActivityIdForParent", r -> mark(SchoolServer.find(list(server, r, "timeline"), "aid", r.q("activityid")), "isseen", "1"));
        server.route("Mobile_ParentLikeUnlike", r -> {
            JsonObject entry = null;
            if (server.ofSchool(r.q("schoolid"))) {
                for (Map.Entry<String, JsonElement> student : server.data().getAsJsonObject("students").entrySet()) {
                    JsonObject found = SchoolServer.find(SchoolServer.list(student.getValue().getAsJsonObject(), "timeline"), "aid", r.q("activityId"));
                    entry = found == null ? entry : found;
                }
            }
            return mark(entry, "isLike", r.q("IsLikeUnlike").equals("1") ? "True" : "False");
        });

        server.route("BusTrackingByStudentNew", r -> list(server, r, "bus"));

        server.context("/store/apps/details", exchange -> {
            JsonObject store = server.data().getAsJsonObject("store");
            StringBuilder html = new StringBuilder("<html><body>");
            String[] fields = {"Updated", SchoolServer.today("dd MMM yyyy"), "Size", "4.2M", "Installs", "1,000+",
                    "Current Version", SchoolServer.text(store, "version")};
            // Each field's value sits in a span.htlgb inside another: two matches per field.
            for (int i = 0; i < fields.length; i += 2) {
                html.append("<div class=\"hAyfc\"><div>").append(fields[i]).append("</div><span class=\"htlgb\"><div><span class=\"htlgb\">")
                        .append(fields[i + 1]).append("</span></div></span></div>");
            }
            boolean app = new SchoolServer.Request(exchange).q("id").equals(SchoolServer.text(store, "id"));
            SchoolServer.send(exchange, app ? 200 : 404, "text/html; charset=utf-8",
                    html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
        });
    }


    /** The list of the student the call names (studentid, or parentid for the timeline); empty for another school. */
    private static JsonArray list(SchoolServer server, SchoolServer.Request r, String key) {
        String id = r.q("studentid").isEmpty() ? r.q("parentid") : r.q("studentid");
        return server.ofSchool(r.q("schoolid")) ? SchoolServer.list(server.student(id), key) : new JsonArray();
    }


    /** Sets the record's field and answers success; failure when there is no such record. */
    private static JsonArray mark(JsonObject record, String key, String value) {
        if (record == null) {
            return SchoolServer.message("failure");
        }
        record.addProperty(key, value);
        return SchoolServer.message("success");
    }
}
