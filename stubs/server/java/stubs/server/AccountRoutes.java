/*
 * Part of the school server stand-in (see SchoolServer): sign-in, added accounts, device
 * registration, logout, the profile, the status check and the notification counts.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

class AccountRoutes {

    static void register(final SchoolServer server) {
        SchoolServer.Route login = new SchoolServer.Route() {
            @Override
            public JsonElement answer(SchoolServer.Request request) {
                return login(server, request);
            }
        };
        server.route("GetParentLogin", login);
        server.route("GetParentLoginForAndroid", login);

        server.route("Mobile_RegisterDeviceForNotification", new SchoolServer.Route() {
            @Override
            public JsonElement answer(SchoolServer.Request request) {
                JsonObject bean = request.body().getAsJsonObject();
                JsonObject student = server.student(SchoolServer.text(bean, "studentid"));
                JsonObject device = new JsonObject();
                device.addProperty("deviceTokan", SchoolServer.text(bean, "deviceTokan"));
                device.addProperty("deviceUniqueId", SchoolServer.text(bean, "deviceUniqueId"));
                device.addProperty("devicetype", SchoolServer.text(bean, "devicetype"));
                SchoolServer.list(student, "_devices").add(device);
                JsonObject result = new JsonObject();
                result.addProperty("Result", "success");
                JsonArray answer = new JsonArray();
                answer.add(result);
                return answer;
            }
        });

        server.route("Mobile_ParentLogout", new SchoolServer.Route() {
            @Override
            public JsonElement answer(SchoolServer.Request request) {
                JsonObject student = server.student(request.q("studentid"));
                JsonArray devices = SchoolServer.list(student, "_devices");
                for (int i = devices.size() - 1; i >= 0; i--) {
                    if (SchoolServer.text(devices.get(i).getAsJsonObject(), "deviceUniqueId")
                            .equals(request.q("deviceUniqueId"))) {
                        devices.remove(i);
                    }
                }
                student.addProperty("_loggedOut", true);
                return SchoolServer.message("success");
            }
        });

        server.route("mobile_GetStudentProfileInformations", new SchoolServer.Route() {
            @Override
            public JsonElement answer(SchoolServer.Request request) {
                JsonArray answer = new JsonArray();
                answer.add(server.student(request.q("studentid")).get("profile"));
                return answer;
            }
        });

        server.route("Mobile_GetParentstatusPassForAndroid", new SchoolServer.Route() {
            @Override
            public JsonElement answer(SchoolServer.Request request) {
                JsonObject bean = request.body().getAsJsonObject();
                JsonObject students = server.data().getAsJsonObject("students");
                String studentId = SchoolServer.text(bean, "studentid");
                String result;
                if (!students.has(studentId)) {
                    result = "failure";
                } else if (!students.getAsJsonObject(studentId).get("_active").getAsBoolean()) {
                    result = "false";
                } else if (!SchoolServer.text(students.getAsJsonObject(studentId), "_password")
                        .equals(SchoolServer.text(bean, "password"))) {
                    result = "password has been changed.";
                } else {
                    result = "true";
                }
                bean.addProperty("Result", result);
                bean.addProperty("TodaysDate", SchoolServer.today("yyyy-MM-dd"));
                bean.addProperty("firstdateofmonth", SchoolServer.today("yyyy-MM-01"));
                bean.remove("password");
                JsonArray answer = new JsonArray();
                answer.add(bean);
                return answer;
            }
        });

        server.route("Mobile_GetNotificationCount", new SchoolServer.Route() {
            @Override
            public JsonElement answer(SchoolServer.Request request) {
                JsonObject student = server.student(request.q("studentid"));
                JsonArray answer = new JsonArray();
                for (int position = 0; position < SchoolServer.POSITIONS; position++) {
                    JsonObject count = new JsonObject();
                    count.addProperty("notificationCount", server.unseen(student, server.moduleName(position)));
                    count.addProperty("modulename", server.moduleName(position));
                    answer.add(count);
                }
                return answer;
            }
        });

        server.route("Mobile_ClearNotificationCount", new SchoolServer.Route() {
            @Override
            public JsonElement answer(SchoolServer.Request request) {
                server.clear(server.student(request.q("studentid")), request.q("moduleName"));
                return SchoolServer.message("success");
            }
        });

        server.route("NotificationCountForSwitchAccount", new SchoolServer.Route() {
            @Override
            public JsonElement answer(SchoolServer.Request request) {
                JsonArray answer = new JsonArray();
                for (JsonElement id : request.body().getAsJsonArray()) {
                    String studentId = SchoolServer.text(id.getAsJsonObject(), "studentid");
                    JsonObject student = server.student(studentId);
                    int total = 0;
                    for (int position = 0; position < SchoolServer.POSITIONS; position++) {
                        total += server.unseen(student, server.moduleName(position));
                    }
                    JsonObject count = new JsonObject();
                    count.addProperty("studentid", studentId);
                    count.addProperty("notificationCounts", total);
                    answer.add(count);
                }
                return answer;
            }
        });
    }

    /** Checks the parent's username and password; answers the student's account or a refusal. */
    private static JsonElement login(SchoolServer server, SchoolServer.Request request) {
        JsonObject school = server.data().getAsJsonObject("school");
        if (SchoolServer.text(school, "schoolid").equals(request.part("schoolid"))
                && SchoolServer.text(school, "branchid").equals(request.part("branchid"))) {
            for (Map.Entry<String, JsonElement> entry : server.data().getAsJsonObject("students").entrySet()) {
                JsonObject student = entry.getValue().getAsJsonObject();
                if (SchoolServer.text(student, "_username").equalsIgnoreCase(request.part("username"))
                        && SchoolServer.text(student, "_password").equals(request.part("password"))) {
                    JsonObject account = student.getAsJsonObject("account").deepCopy();
                    for (Map.Entry<String, JsonElement> field : school.entrySet()) {
                        account.add(field.getKey(), field.getValue());
                    }
                    account.addProperty("Message", "success");
                    JsonArray answer = new JsonArray();
                    answer.add(account);
                    return answer;
                }
            }
        }
        return SchoolServer.message("Invalid username or password.");
    }
}
