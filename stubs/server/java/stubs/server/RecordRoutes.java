/*
 * Part of the school server stand-in (see SchoolServer): absentee forms, holidays, test marks and
 * the subject groups with their messages.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class RecordRoutes {

    static void register(final SchoolServer server) {
        server.route("Mobile_GetStudentAbsenteeList", new SchoolServer.Route() {
            @Override
            public JsonElement answer(SchoolServer.Request request) {
                JsonObject student = server.student(request.q("studentid"));
                JsonObject account = student.getAsJsonObject("account");
                JsonArray answer = new JsonArray();
                for (JsonElement form : SchoolServer.list(student, "absentees")) {
                    JsonObject row = form.getAsJsonObject().deepCopy();
                    row.addProperty("studentname", SchoolServer.text(account, "studentname"));
                    row.addProperty("classname", SchoolServer.text(account, "classname"));
                    row.addProperty("divisionname", SchoolServer.text(account, "divisionname"));
                    row.addProperty("parentname", SchoolServer.text(account, "fathername"));
                    row.addProperty("photoname", SchoolServer.text(student.getAsJsonObject("profile"), "photo"));
                    answer.add(row);
                }
                return answer;
            }
        });

        server.route("Mobile_GetHolidayDetails", new SchoolServer.Route() {
            @Override
            public JsonElement answer(SchoolServer.Request request) {
                JsonArray answer = new JsonArray();
                for (JsonElement holiday : SchoolServer.list(server.data(), "holidays")) {
                    JsonObject record = holiday.getAsJsonObject();
                    if (SchoolServer.text(record, "_schoolid").equals(request.q("schoolid"))
                            && SchoolServer.text(record, "_yearid").equals(request.q("yearid"))) {
                        answer.add(record);
                    }
                }
                return answer;
            }
        });

        server.route("Mobile_GetTestMarksForStudents", new SchoolServer.Route() {
            @Override
            public JsonElement answer(SchoolServer.Request request) {
                return SchoolServer.list(server.student(request.q("studentid")), "tests");
            }
        });

        server.route("Mobile_GetSubjectCommunicationNotificationCountForStudent", new SchoolServer.Route() {
            @Override
            public JsonElement answer(SchoolServer.Request request) {
                JsonArray groups = SchoolServer.list(server.student(request.q("studentid")), "groups");
                for (JsonElement group : groups) {
                    JsonObject record = group.getAsJsonObject();
                    record.addProperty("notificationCount", SchoolServer.unseen(SchoolServer.list(record, "_messages")));
                }
                return groups;
            }
        });

        // Reading a group's messages marks them seen.
        server.route("Mobile_GetAllMessageByGroupIdForStudent", new SchoolServer.Route() {
            @Override
            public JsonElement answer(SchoolServer.Request request) {
                JsonArray answer = new JsonArray();
                for (JsonElement group : SchoolServer.list(server.student(request.q("studentid")), "groups")) {
                    JsonObject record = group.getAsJsonObject();
                    if (SchoolServer.text(record, "groupid").equals(request.q("groupid"))) {
                        for (JsonElement message : SchoolServer.list(record, "_messages")) {
                            JsonObject row = message.getAsJsonObject();
                            row.addProperty("_new", false);
                            row.add("groupid", record.get("groupid"));
                            row.add("groupname", record.get("groupname"));
                            answer.add(row);
                        }
                    }
                }
                return answer;
            }
        });

        server.module(11, "SubjectCommunication", new SchoolServer.Records() {
            @Override
            public Iterable<JsonElement> of(JsonObject student) {
                JsonArray messages = new JsonArray();
                for (JsonElement group : SchoolServer.list(student, "groups")) {
                    messages.addAll(SchoolServer.list(group.getAsJsonObject(), "_messages"));
                }
                return messages;
            }
        });
        server.module(12, "TestReport", new SchoolServer.Records() {
            @Override
            public Iterable<JsonElement> of(JsonObject student) {
                return SchoolServer.list(student, "tests");
            }
        });
    }
}
