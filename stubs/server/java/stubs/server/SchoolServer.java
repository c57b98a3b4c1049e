/*
 * Stand-in for the school's web API, which cannot be had here. A small HTTP server (the JDK's
 * HttpServer and Gson) that answers the calls of support/WebApi.java under /api/ from the seeded
 * data file stubs/school-data.json, keeps what the calls change until it is reset, and serves
 * plain placeholder images under /images/.
 *
 * Run it alone:   mvn -q test-compile exec:java -Dexec.classpathScope=test
 *                     -Dexec.mainClass=stubs.server.SchoolServer [-Dschool.port=8080]
 * Tests start it in-process with SchoolServer.start(0) and point CommunicationManager.finalUrl
 * at apiUrl().
 *
 * In the data file a string may hold ${day:N} (the server's today plus N days, yyyy-MM-dd),
 * ${day:N:pattern} (the same in a SimpleDateFormat pattern) and ${base} (this server's address);
 * they are filled in when the data is loaded. Keys that start with "_" are the server's own
 * bookkeeping and never sent.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class SchoolServer {

    /** One API call: takes the request, answers the JSON to send. */
    public interface Route {
        JsonElement answer(Request request) throws Exception;
    }

    /** The records of a student that one module's notification count is made of. */
    public interface Records {
        Iterable<JsonElement> of(JsonObject student);
    }

    /**
     * The positions of Mobile_GetNotificationCount's reply, as the app reads them: 0 Absentee,
     * 1 Diary, 2 Comment, 3 Alert, 5 Events, 6 Activity_Timeline, 7 Gallary, 8 Day_Care,
     * 9 BusTracking, 10 Feedback, 11 SubjectCommunication, 12 TestReport.
     */
    public static final int POSITIONS = 13;

    private static final Pattern TEMPLATE = Pattern.compile("\\$\\{(day:(-?\\d+)(?::([^}]*))?|base)}");
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> seededRoutes = new HashMap<>();
    private final String[] moduleNames = new String[POSITIONS];
    private final Map<String, Records> modules = new HashMap<>();
    private final File dataFile;
    private JsonObject data;

    private SchoolServer(int port, File dataFile) throws IOException {
        this.dataFile = dataFile;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/api/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                api(exchange);
            }
        });
        http.createContext("/images/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                send(exchange, 200, "image/png", placeholderPng(exchange.getRequestURI().getPath()));
            }
        });
        AccountRoutes.register(this);
        RecordRoutes.register(this);
        MediaRoutes.register(this);
        FinanceRoutes.register(this);
        ScheduleRoutes.register(this);
        HomeRoutes.register(this);
        seededRoutes.putAll(routes);
        reset();
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(System.getProperty("school.port", "8080"));
        SchoolServer server = start(port);
        System.out.println("School server stand-in: " + server.apiUrl());
    }

    /** Starts the server on the port (0: any free one) with the seeded data. */
    public static SchoolServer start(int port) throws IOException {
        File file = new File(System.getProperty("school.data", "stubs/school-data.json"));
        SchoolServer server = new SchoolServer(port, file);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public String apiUrl() {
        return baseUrl() + "api/";
    }

    /** Adds an HTTP context beside /api/, for the outside pages the app fetches. */
    public void context(String path, HttpHandler handler) {
        http.createContext(path, handler);
    }

    /** Registers the answer to one WebApi call, by the path it is called under. */
    public void route(String name, Route route) {
        routes.put(name.toLowerCase(Locale.ROOT), route);
    }

    /**
     * Registers a module's records for the notification counts: its unseen records are those
     * marked "_new": true, and clearing the module's count marks them seen.
     */
    public void module(int position, String name, Records records) {
        moduleNames[position] = name;
        modules.put(name, records);
    }

    public String moduleName(int position) {
        return moduleNames[position];
    }

    /** How many of the module's records the student has not seen; 0 for an unknown module. */
    public synchronized int unseen(JsonObject student, String module) {
        Records records = module == null ? null : modules.get(module);
        return records == null ? 0 : unseen(records.of(student));
    }

    /** How many of the records are marked "_new": true. */
    public static int unseen(Iterable<JsonElement> records) {
        int count = 0;
        for (JsonElement record : records) {
            JsonElement mark = record.getAsJsonObject().get("_new");
            if (mark != null && mark.getAsBoolean()) {
                count++;
            }
        }
        return count;
    }

    /** Marks the module's records seen by the student. */
    public synchronized void clear(JsonObject student, String module) {
        Records records = modules.get(module);
        if (records != null) {
            for (JsonElement record : records.of(student)) {
                record.getAsJsonObject().addProperty("_new", false);
            }
        }
    }

    /** Drops every change, the routes' included, and loads the seeded data again. */
    public synchronized void reset() throws IOException {
        routes.putAll(seededRoutes);
        String text = new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8);
        data = (JsonObject) fill(JsonParser.parseString(text));
    }

    /** The live data; callers that change it hold the server's lock. */
    public synchronized JsonObject data() {
        return data;
    }

    /** The record of a student: its profile, parent account and lists. */
    public synchronized JsonObject student(String studentId) {
        JsonObject students = data.getAsJsonObject("students");
        if (studentId == null || !students.has(studentId)) {
            throw new IllegalArgumentException("no student " + studentId);
        }
        return students.getAsJsonObject(studentId);
    }

    /** A list of a record, made empty when the record has none. */
    public static JsonArray list(JsonObject record, String key) {
        if (!record.has(key)) {
            record.add(key, new JsonArray());
        }
        return record.getAsJsonArray(key);
    }

    public static String text(JsonObject record, String key) {
        JsonElement value = record.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The usual short answer: [{"Message": message}]. */
    public static JsonArray message(String message) {
        JsonObject entry = new JsonObject();
        entry.addProperty("Message", message);
        JsonArray answer = new JsonArray();
        answer.add(entry);
        return answer;
    }

    /** A DataSet-style answer: {"Table": rows}. */
    public static JsonObject table(JsonArray rows) {
        JsonObject answer = new JsonObject();
        answer.add("Table", rows);
        return answer;
    }

    /** The server's today in the pattern. */
    public static String today(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date());
    }

    /** Parses a date the way a caller sends it; null when it does not parse. */
    public static Date date(String value, String pattern) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            format.setLenient(false);
            return format.parse(value);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /** Whether a record's date lies in [from, to], each as its caller writes it. */
    public static boolean between(String value, String pattern, String from, String to, String rangePattern) {
        Date day = date(value, pattern);
        Date start = date(from, rangePattern);
        Date end = date(to, rangePattern);
        return day != null && start != null && end != null && !day.before(start) && !day.after(end);
    }

    /** The records whose date (under key, in pattern) lies in [from, to], each as its caller writes it. */
    public static JsonArray inRange(JsonArray records, String key, String pattern, String from, String to, String rangePattern) {
        JsonArray rows = new JsonArray();
        for (JsonElement record : records) {
            if (between(text(record.getAsJsonObject(), key), pattern, from, to, rangePattern)) {
                rows.add(record);
            }
        }
        return rows;
    }

    /** The first record whose key holds the value; null when none does. */
    public static JsonObject find(JsonArray records, String key, String value) {
        for (JsonElement record : records) {
            if (text(record.getAsJsonObject(), key).equals(value)) {
                return record.getAsJsonObject();
            }
        }
        return null;
    }

    /** Whether the id is the seeded school's. */
    public synchronized boolean ofSchool(String schoolId) {
        return text(data.getAsJsonObject("school"), "schoolid").equals(schoolId);
    }

    // ---------------------------------------------------------------------------------------------

    private void api(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        Route route = routes.get(path.toLowerCase(Locale.ROOT));
        if (route == null) {
            send(exchange, 404, "text/plain", ("no call " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        try {
            Request request = new Request(exchange);
            JsonElement answer;
            synchronized (this) {
                answer = route.answer(request);
            }
            send(exchange, 200, "application/json; charset=utf-8",
                    GSON.toJson(strip(answer)).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A copy without the server's own "_" keys. */
    private static JsonElement strip(JsonElement element) {
        if (element == null) {
            return new JsonArray();
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                copy.add(strip(item));
            }
            return copy;
        }
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                if (!entry.getKey().startsWith("_")) {
                    copy.add(entry.getKey(), strip(entry.getValue()));
                }
            }
            return copy;
        }
        return element;
    }

    /** Fills the ${...} templates of every string in the data. */
    private JsonElement fill(JsonElement element) {
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, fill(array.get(i)));
            }
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                entry.setValue(fill(entry.getValue()));
            }
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            Matcher matcher = TEMPLATE.matcher(element.getAsString());
            StringBuffer out = new StringBuffer();
            while (matcher.find()) {
                String value;
                if (matcher.group(1).equals("base")) {
                    value = baseUrl();
                } else {
                    Calendar day = Calendar.getInstance();
                    day.add(Calendar.DAY_OF_MONTH, Integer.parseInt(matcher.group(2)));
                    String pattern = matcher.group(3) == null ? "yyyy-MM-dd" : matcher.group(3);
                    value = new SimpleDateFormat(pattern, Locale.ENGLISH).format(day.getTime());
                }
                matcher.appendReplacement(out, Matcher.quoteReplacement(value));
            }
            matcher.appendTail(out);
            return new JsonPrimitive(out.toString());
        }
        return element;
    }

    /** A 64 px PNG of one solid square, its colour taken from the image's name. */
    private static byte[] placeholderPng(String name) throws IOException {
        int size = 64;
        int hash = name.hashCode();
        byte r = (byte) (64 + (hash & 0x7f)), g = (byte) (64 + ((hash >> 8) & 0x7f)), b = (byte) (64 + ((hash >> 16) & 0x7f));
        byte[] raw = new byte[size * (size * 3 + 1)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                raw[i++] = r;
                raw[i++] = g;
                raw[i++] = b;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) {
            packed.write(buffer, 0, deflater.deflate(buffer));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] header = {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0};
        chunk(png, "IHDR", header);
        chunk(png, "IDAT", packed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        out.write(new byte[]{(byte) (body.length >>> 24), (byte) (body.length >>> 16), (byte) (body.length >>> 8), (byte) body.length});
        out.write(name);
        out.write(body);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(body);
        long value = crc.getValue();
        out.write(new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value});
    }

    /** One request: its query, and its JSON body, form fields or multipart parts. */
    public static class Request {
        private final Map<String, String> query = new HashMap<>();
        private final Map<String, String> parts = new HashMap<>();
        private final Map<String, byte[]> files = new HashMap<>();
        private final Map<String, String> fileNames = new HashMap<>();
        private JsonElement body;

        Request(HttpExchange exchange) throws IOException {
            fields(exchange.getRequestURI().getRawQuery(), query, true);
            byte[] bytes = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                multipart(bytes, type.substring(type.indexOf("boundary=") + "boundary=".length()));
            } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                fields(new String(bytes, StandardCharsets.UTF_8), parts, false);
            } else if (bytes.length > 0) {
                body = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
            }
        }

        /** A query value by name, any case; "" when absent. */
        public String q(String name) {
            String value = query.get(name.toLowerCase(Locale.ROOT));
            return value == null ? "" : value;
        }

        public JsonElement body() {
            return body;
        }

        /** A form field or multipart text part; "" when absent. */
        public String part(String name) {
            String value = parts.get(name);
            return value == null ? "" : value;
        }

        /** A multipart file part's bytes; null when none was sent. */
        public byte[] file(String name) {
            return files.get(name);
        }

        public String fileName(String name) {
            return fileNames.get(name);
        }

        private static void fields(String raw, Map<String, String> into, boolean anyCase) throws IOException {
            if (raw != null && !raw.isEmpty()) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                    String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                    into.put(anyCase ? key.toLowerCase(Locale.ROOT) : key, value);
                }
            }
        }

        private void multipart(byte[] bytes, String boundary) {
            String text = new String(bytes, StandardCharsets.ISO_8859_1);
            for (String section : text.split("--" + Pattern.quote(boundary))) {
                int split = section.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String headers = section.substring(0, split);
                String content = section.substring(split + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                if (!name.find()) {
                    continue;
                }
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                if (file.find()) {
                    files.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
                    fileNames.put(name.group(1), file.group(1));
                } else {
                    parts.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
