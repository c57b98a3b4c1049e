/*
 * Part of the school server stand-in (see SchoolServer): a student's fees and their schedule, the
 * loan types, the loan form's prefill, the student's loans and the loan application.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

class FinanceRoutes {

    static void register(final SchoolServer server) {
        server.route("Mobile_FeesListParent", new SchoolServer.Route() {
            @Override
            public JsonElement answer(SchoolServer.Request request) {
                return records(server, request, "fees");
            }
        });

        server.route("Mobile_FeeScheduleByStudId", new SchoolServer.Route() {
            @Override
            public JsonElement answer(SchoolServer.Request request) {
                JsonObject account = server.student(request.q("studentid")).getAsJsonObject("account");
                return SchoolServer.text(account, "classid").equals(request.q("classid"))
                        ? records(server, request, "feeSchedule") : new JsonArray();
            }
        });

        server.route("Mobile_LoanTypes", new SchoolServer.Route() {
            @Override
            public JsonElement answer(SchoolServer.Request request) {
                return server.data().get("loanTypes");
            }
        });

        server.route("mobile_GetStudentInformationsForLoan", new SchoolServer.Route() {
            @Override
            public JsonElement answer(SchoolServer.Request request) {
                JsonArray answer = new JsonArray();
                JsonObject student = server.student(request.q("studentid"));
                if (server.ofSchool(request.q("schoolid")) && student.has("loanInfo")) {
                    answer.add(student.get("loanInfo"));
                }
                return answer;
            }
        });

        server.route("Mobile_LoanListByStudentId", new SchoolServer.Route() {
            @Override
            public JsonElement answer(SchoolServer.Request request) {
                return records(server, request, "loans");
            }
        });

        server.route("Mobile_LoanAddEdit", new SchoolServer.Route() {
            @Override
            public JsonElement answer(SchoolServer.Request request) {
                JsonObject bean = request.body().getAsJsonObject();
                if (!server.ofSchool(SchoolServer.text(bean, "schoolid"))) {
                    return SchoolServer.message("failure");
                }
                JsonArray loans = SchoolServer.list(server.student(SchoolServer.text(bean, "studentid")), "loans");
                int loanId = bean.get("loanid").getAsInt();
                JsonObject loan = null;
                for (JsonElement each : loans) {
                    if (each.getAsJsonObject().get("loanid").getAsInt() == loanId) {
                        loan = each.getAsJsonObject();
                    }
                }
                if (loan == null) {
                    loan = new JsonObject();
                    loan.addProperty("loanid", nextLoanId(server));
                    loan.addProperty("studentid", bean.get("studentid").getAsInt());
                    loan.addProperty("loanstatus", "Pending");
                    loan.addProperty("Addedon", SchoolServer.today("dd/MM/yyyy"));
                    loan.addProperty("disbursedamount", "0");
                    loans.add(loan);
                }
                int typeId = bean.get("loantypeid").getAsInt();
                String purpose = SchoolServer.text(bean, "loanpurpose");
                for (JsonElement type : server.data().getAsJsonArray("loanTypes")) {
                    if (purpose.isEmpty() && type.getAsJsonObject().get("loantypeid").getAsInt() == typeId) {
                        purpose = SchoolServer.text(type.getAsJsonObject(), "loantype");
                    }
                }
                loan.addProperty("fullname", SchoolServer.text(bean, "studentname"));
                loan.addProperty("loantypeid", typeId);
                loan.addProperty("loanamount", SchoolServer.text(bean, "loanamount"));
                loan.addProperty("loanpurpose", purpose);
                loan.add("_form", bean);
                return SchoolServer.message("success");
            }
        });
    }


    /** The student's records under the key; none for another school. */
    private static JsonArray records(SchoolServer server, SchoolServer.Request request, String key) {
        JsonObject student = server.student(request.q("studentid"));
        return server.ofSchool(request.q("schoolid")) ? SchoolServer.list(student, key) : new JsonArray();
    }

    private static int nextLoanId(SchoolServer server) {
        int next = 1;
        for (Map.Entry<String, JsonElement> student : server.data().getAsJsonObject("students").entrySet()) {
            for (JsonElement loan : SchoolServer.list(student.getValue().getAsJsonObject(), "loans")) {
                next = Math.max(next, loan.getAsJsonObject().get("loanid").getAsInt() + 1);
            }
        }
        return next;
    }
}
