/*
 * Part of the school server stand-in (see SchoolServer): attendance, timetable, meal calendar,
 * events, day care in/out times, and the camera's MJPEG stream.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

class ScheduleRoutes {

    static void register(final SchoolServer server) {
        server.module(0, "Absentee", student -> SchoolServer.list(student, "attendance"));
        server.module(5, "Events", student -> SchoolServer.list(student, "events"));
        server.module(8, "Day_Care", student -> SchoolServer.list(student, "daycare"));

        // The app sends the earlier date as currentDate and the server date as lastDate.
        server.route("mobile_GetStudentAttendanceInfo", request -> table(server, request,
                "attendance", "_date", "yyyy-MM-dd", request.q("currentDate"), request.q("lastDate"), "yyyy-MM-dd"));
        server.route("mobile_GetStudentEvent", request -> table(server, request,
                "events", "EventDate", "dd/MM/yyyy", request.q("Sdate"), request.q("Edate"), "yyyy-MM-dd"));
        server.route("mobile_GetStudentTimeTable",
                request -> SchoolServer.table(SchoolServer.list(server.student(request.q("studentid")), "timetable")));
        server.route("mobile_GetStudentMealCalender",
                request -> SchoolServer.list(server.student(request.q("studentid")), "meals"));

        server.route("Mobile_INOutTranscationListParent", request -> {
            JsonArray rows = SchoolServer.inRange(SchoolServer.list(server.student(request.q("studentid")), "daycare"),
                    "_date", "yyyy-MM-dd", request.q("fromdate"), request.q("todate"), "MM-dd-yyyy");
            int minutes = 0;
            for (JsonElement row : rows) {
                String[] hm = SchoolServer.text(row.getAsJsonObject(), "TotalHours").split(":");
                minutes += Integer.parseInt(hm[0]) * 60 + Integer.parseInt(hm[1]);
            }
            JsonArray answer = new JsonArray();
            if (rows.size() > 0) {
                JsonObject total = new JsonObject();
                total.addProperty("NetHours", String.format("%02d:%02d", minutes / 60, minutes % 60));
                total.add("lst", rows);
                answer.add(total);
            }
            return answer;
        });

        final byte[][] frames = {jpeg(Color.RED), jpeg(Color.GREEN), jpeg(Color.BLUE)};
        server.context("/camera/video.cgi", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                exchange.getResponseHeaders().set("Content-Type", "multipart/x-mixed-replace; boundary=frame");
                exchange.sendResponseHeaders(200, 0);
                try (OutputStream out = exchange.getResponseBody()) {
                    for (byte[] frame : frames) {
                        out.write(("--frame\r\nContent-Type: image/jpeg\r\nContent-Length: " + frame.length
                                + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                        out.write(frame);
                        out.write("\r\n".getBytes(StandardCharsets.US_ASCII));
                    }
                    out.write("--frame--\r\n".getBytes(StandardCharsets.US_ASCII));
                }
            }
        });
    }

    /** The student's records of the list whose date lies in the range; a marker row when none. */
    private static JsonObject table(SchoolServer server, SchoolServer.Request request, String list, String key,
                                    String pattern, String from, String to, String rangePattern) {
        JsonArray rows = SchoolServer.inRange(SchoolServer.list(server.student(request.q("studentid")), list),
                key, pattern, from, to, rangePattern);
        if (rows.size() == 0) {
            JsonObject none = new JsonObject();
            none.addProperty("InvalidDate", "Invalid Date");
            rows.add(none);
        }
        return SchoolServer.table(rows);
    }

    /** A small JPEG of one solid colour. */
    private static byte[] jpeg(Color color) {
        BufferedImage image = new BufferedImage(32, 24, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 32; x++) {
            for (int y = 0; y < 24; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
