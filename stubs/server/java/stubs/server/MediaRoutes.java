/*
 * Part of the school server stand-in (see SchoolServer): teachers' personal comments and their
 * replies (an uploaded reply picture is kept and served under /images/replies/), and the gallery's
 * albums, photos and likes.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.Base64;
import java.util.Map;

class MediaRoutes {

    static void register(final SchoolServer server) {
        server.module(2, "Comment", new SchoolServer.Records() {
            @Override
            public Iterable<JsonElement> of(JsonObject student) {
                return SchoolServer.list(student, "comments");
            }
        });
        server.module(7, "Gallary", new SchoolServer.Records() {
            @Override
            public Iterable<JsonElement> of(JsonObject student) {
                JsonObject account = student.getAsJsonObject("account");
                return albums(server, SchoolServer.text(account, "classid"), SchoolServer.text(account, "divisionid"));
            }
        });

        server.route("mobile_GetStudentPersonalComment", new SchoolServer.Route() {
            @Override
            public JsonElement answer(SchoolServer.Request request) {
                return SchoolServer.table(SchoolServer.inRange(SchoolServer.list(server.student(request.q("studentid")), "comments"),
                        "Addedon1", "dd-MM-yyyy", request.q("Sdate"), request.q("Edate"), "yyyy-MM-dd"));
            }
        });

        server.route("mobile_GetCommentsfromPersonalComment", new SchoolServer.Route() {
            @Override
            public JsonElement answer(SchoolServer.Request request) {
                return SchoolServer.table(SchoolServer.list(comment(server, request.q("comentid")), "_replies"));
            }
        });

        server.route("mobile_PostCommentsReplyNew", new SchoolServer.Route() {
            @Override
            public JsonElement answer(SchoolServer.Request request) {
                JsonArray replies = SchoolServer.list(comment(server, request.part("comentid")), "_replies");
                int id = 1;
                for (JsonElement reply : replies) {
                    id = Math.max(id, reply.getAsJsonObject().get("replyid").getAsInt() + 1);
                }
                JsonObject reply = new JsonObject();
                reply.addProperty("replyid", id);
                reply.addProperty("comment", request.part("strComment"));
                byte[] file = request.file("file");
                String name = null;
                if (file != null) {
                    name = request.part("comentid") + "-" + id + "-" + request.fileName("file");
                    uploads(server).addProperty(name, Base64.getEncoder().encodeToString(file));
                    name = server.baseUrl() + "images/replies/" + name;
                }
                reply.addProperty("imagename", name);
                reply.addProperty("postedBy", SchoolServer.text(server.student(request.part("studentid"))
                        .getAsJsonObject("account"), "fathername"));
                reply.addProperty("isparent", "1");
                reply.addProperty("Addedon1", SchoolServer.today("dd-MM-yyyy"));
                reply.addProperty("isseen", "0");
                replies.add(reply);
                return SchoolServer.message("success");
            }
        });

        server.context("/images/replies/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String name = exchange.getRequestURI().getPath().substring("/images/replies/".length());
                byte[] body;
                synchronized (server) {
                    String stored = SchoolServer.text(uploads(server), name);
                    body = Base64.getDecoder().decode(stored);
                }
                SchoolServer.send(exchange, body.length > 0 ? 200 : 404, "image/png", body);
            }
        });

        server.route("Mobile_GetFrontAlbumForMangeGalleryForParent", new SchoolServer.Route() {
            @Override
            public JsonElement answer(SchoolServer.Request request) {
                return SchoolServer.table(albums(server, request.q("classId"), request.q("divId")));
            }
        });

        server.route("mobile_GetAlbumPhotosWithLikebyID", new SchoolServer.Route() {
            @Override
            public JsonElement answer(SchoolServer.Request request) {
                JsonArray rows = new JsonArray();
                for (JsonElement photo : SchoolServer.list(album(server, request.q("albumid")), "_photos")) {
                    JsonObject row = photo.getAsJsonObject().deepCopy();
                    JsonArray likes = SchoolServer.list(photo.getAsJsonObject(), "_likes");
                    row.addProperty("isLove", likes.contains(new JsonPrimitive(request.q("studentid"))) ? "1" : "0");
                    row.addProperty("likecount", likes.size());
                    rows.add(row);
                }
                return SchoolServer.table(rows);
            }
        });

        server.route("mobile_LikeUnlikeAlbumPhotobyID", new SchoolServer.Route() {
            @Override
            public JsonElement answer(SchoolServer.Request request) {
                for (JsonElement photo : SchoolServer.list(album(server, request.q("albumid")), "_photos")) {
                    if (SchoolServer.text(photo.getAsJsonObject(), "photoid").equals(request.q("photoid"))) {
                        JsonArray likes = SchoolServer.list(photo.getAsJsonObject(), "_likes");
                        JsonPrimitive student = new JsonPrimitive(request.q("studentid"));
                        likes.remove(student);
                        if (request.q("isLove").equals("1")) {
                            likes.add(student);
                        }
                        return SchoolServer.message("success");
                    }
                }
                return SchoolServer.message("no photo");
            }
        });
    }

    /** The comment of any student with that id. */
    private static JsonObject comment(SchoolServer server, String commentId) {
        for (Map.Entry<String, JsonElement> student : server.data().getAsJsonObject("students").entrySet()) {
            for (JsonElement comment : SchoolServer.list(student.getValue().getAsJsonObject(), "comments")) {
                if (SchoolServer.text(comment.getAsJsonObject(), "commentid").equals(commentId)) {
                    return comment.getAsJsonObject();
                }
            }
        }
        throw new IllegalArgumentException("no comment " + commentId);
    }

    private static JsonArray albums(SchoolServer server, String classId, String divId) {
        JsonArray rows = new JsonArray();
        for (JsonElement album : SchoolServer.list(server.data(), "albums")) {
            if (SchoolServer.text(album.getAsJsonObject(), "_class").equals(classId)
                    && SchoolServer.text(album.getAsJsonObject(), "_div").equals(divId)) {
                rows.add(album);
            }
        }
        return rows;
    }

    private static JsonObject album(SchoolServer server, String albumId) {
        JsonObject album = SchoolServer.find(SchoolServer.list(server.data(), "albums"), "albumid", albumId);
        if (album == null) {
            throw new IllegalArgumentException("no album " + albumId);
        }
        return album;
    }

    /** The uploaded reply pictures, by name, as Base64 (dropped with the data on reset). */
    private static JsonObject uploads(SchoolServer server) {
        JsonObject data = server.data();
        if (!data.has("_uploads")) {
            data.add("_uploads", new JsonObject());
        }
        return data.getAsJsonObject("_uploads");
    }
}
