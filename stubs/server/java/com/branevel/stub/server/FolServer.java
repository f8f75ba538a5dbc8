/*
 * Stand-in for the field-work REST server that the app reaches through
 * com.branevel.data.service.FolService (the real server can't be had). It serves every FolService
 * endpoint from the data file shipped beside it (stubs/server/data.json, files in stubs/server/files),
 * checks the project password and hands out tokens, rejects requests without a valid token
 * (401 {"error": ...}, as FosErrorModelHandler expects), and keeps what the app uploads in memory
 * so that tests can read it back (uploads(), GET /stub/uploads). Listens on 127.0.0.1 only.
 * Start in-process with new FolServer().start(0) / stop(), or standalone: java ... FolServer [port].
 */
package com.branevel.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FolServer {
    /** Collections of uploads(), each a JSON array. */
    public static final String[] UPLOAD_KINDS = {"breaks", "works", "work_statuses", "init_steps", "finish_steps",
            "contacts", "violations", "files"};
    private static final String BEARER = "Bearer ";

    private final File mDir;
    private final Gson mGson = new GsonBuilder().serializeNulls().setPrettyPrinting().create();
    private final Map<String, Integer> mTokens = new HashMap<>();
    private final Map<Integer, JsonObject> mWorks = new HashMap<>();
    private final Map<String, byte[]> mFiles = new HashMap<>();
    private final JsonObject mUploads = new JsonObject();
    private HttpServer mServer;
    private ExecutorService mExecutor;
    private JsonObject mData;
    private String mBase;

    /** Data from the folder named by the system property fol.stub.dir, default stubs/server. */
    public FolServer() {
        this(new File(System.getProperty("fol.stub.dir", "stubs/server")));
    }

    /** dir holds data.json and files/. */
    public FolServer(File dir) {
        mDir = dir;
        for (String kind : UPLOAD_KINDS) {
            mUploads.add(kind, new JsonArray());
        }
    }

    public static void main(String[] args) throws IOException {
        FolServer server = new FolServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("FOL server stand-in listening on " + server.baseUrl());
    }

    /** Port 0 picks a free one; see port() and baseUrl(). */
    public synchronized FolServer start(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mBase = "http://127.0.0.1:" + mServer.getAddress().getPort();
        String text = new String(Files.readAllBytes(new File(mDir, "data.json").toPath()), StandardCharsets.UTF_8)
                .replace("{base}", mBase)
                .replace("{today}", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        mData = JsonParser.parseString(text).getAsJsonObject();
        mExecutor = Executors.newCachedThreadPool();
        mServer.setExecutor(mExecutor);
        mServer.createContext("/", this::handle);
        mServer.start();
        return this;
    }

    public synchronized void stop() {
        mServer.stop(0);
        mExecutor.shutdownNow();
    }

    public synchronized int port() {
        return mServer.getAddress().getPort();
    }

    /** The app's base URL for this server, ending with '/'. */
    public synchronized String baseUrl() {
        return mBase + "/";
    }

    /** A copy of everything uploaded so far, keyed by UPLOAD_KINDS. */
    public synchronized JsonObject uploads() {
        return mUploads.deepCopy();
    }

    /** Bytes of an uploaded file by the name ending its "path" URL, or null. */
    public synchronized byte[] uploadedFile(String name) {
        return mFiles.get(name);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try (InputStream in = exchange.getRequestBody()) {
            byte[] body = in.readAllBytes();
            String path = exchange.getRequestURI().getPath();
            String[] segments = path.replaceAll("^/+|/+$", "").split("/+");
            reply = route(exchange.getRequestMethod(), segments, exchange.getRequestHeaders().getFirst("Authorization"),
                    exchange.getRequestHeaders().getFirst("Content-Type"), body);
        } catch (NumberFormatException e) {
            reply = error(404, "Не найдено");
        } catch (RuntimeException e) {
            reply = error(400, "Неверный запрос: " + e.getMessage());
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private synchronized Reply route(String method, String[] segments, String authorization, String contentType, byte[] body)
            throws IOException {
        boolean get = method.equals("GET");
        boolean post = method.equals("POST");
        if (get && segments.length == 2 && segments[0].equals("files")) {
            File file = new File(new File(mDir, "files"), segments[1]);
            return !segments[1].startsWith(".") && file.isFile()
                    ? new Reply(200, mimeType(segments[1]), Files.readAllBytes(file.toPath())) : error(404, "Файл не найден");
        }
        if (get && segments.length == 3 && segments[0].equals("uploads") && segments[1].equals("files")) {
            byte[] bytes = mFiles.get(segments[2]);
            return bytes != null ? new Reply(200, mimeType(segments[2]), bytes) : error(404, "Файл не найден");
        }
        if (get && segments.length == 2 && segments[0].equals("stub") && segments[1].equals("uploads")) {
            return json(200, mUploads);
        }
        if (segments.length < 1 || !segments[0].equals("projects")) {
            return error(404, "Не найдено");
        }
        if (segments.length == 1) {
            if (!get) return error(405, "Метод не поддерживается");
            JsonArray projects = new JsonArray();
            for (JsonElement project : mData.getAsJsonArray("projects")) {
                JsonObject copy = project.getAsJsonObject().deepCopy();
                copy.remove("password");
                projects.add(copy);
            }
            return json(200, projects);
        }
        int projectId = Integer.parseInt(segments[1]);
        JsonObject project = find("projects", projectId);
        if (project == null) {
            return error(404, "Проект не найден");
        }
        if (post && segments.length == 3 && segments[2].equals("auth")) {
            JsonElement code = parse(body).getAsJsonObject().get("code");
            if (code == null || code.isJsonNull() || !code.getAsString().equals(project.get("password").getAsString())) {
                return error(401, "Неверный пароль");
            }
            String token = UUID.randomUUID().toString();
            mTokens.put(token, projectId);
            JsonObject answer = new JsonObject();
            answer.addProperty("token", token);
            return json(200, answer);
        }
        Integer tokenProject = authorization != null && authorization.startsWith(BEARER)
                ? mTokens.get(authorization.substring(BEARER.length())) : null;
        if (tokenProject == null) {
            return error(401, "Требуется авторизация");
        }
        if (tokenProject != projectId) {
            return error(403, "Нет доступа к проекту");
        }
        if (get && segments.length == 3) {
            String list = segments[2].replace('-', '_');
            return Arrays.asList("cities", "promoters", "supervisors", "schedules", "init_steps", "finish_steps", "steps", "news")
                    .contains(list) ? json(200, ofProject(list, projectId)) : error(404, "Не найдено");
        }
        if (post && segments.length == 3 && segments[2].equals("violations")) {
            return stored("violations", with(parse(body).getAsJsonObject(), projectId, null));
        }
        if (segments.length < 5 || !segments[2].equals("schedules")) {
            return error(404, "Не найдено");
        }
        int scheduleId = Integer.parseInt(segments[3]);
        JsonObject schedule = find("schedules", scheduleId);
        if (schedule == null || schedule.get("project_id").getAsInt() != projectId) {
            return error(404, "Смена не найдена");
        }
        if (post && segments.length == 5 && segments[4].equals("breaks")) {
            return stored("breaks", with(parse(body).getAsJsonObject(), projectId, scheduleId));
        }
        if (post && segments.length == 5 && (segments[4].equals("init-steps") || segments[4].equals("finish-steps"))) {
            JsonArray results = parse(body).getAsJsonArray();
            for (JsonElement result : results) {
                with(result.getAsJsonObject(), projectId, scheduleId);
            }
            return stored(segments[4].replace('-', '_'), results);
        }
        if (post && segments.length == 5 && segments[4].equals("contacts")) {
            return stored("contacts", with(parse(body).getAsJsonObject(), projectId, scheduleId));
        }
        if (post && segments.length == 5 && segments[4].equals("works")) {
            JsonObject work = new JsonObject();
            work.addProperty("id", mWorks.size() + 1);
            work.addProperty("status", 1);
            with(work, projectId, scheduleId);
            work.add("time", parse(body).getAsJsonObject().get("time"));
            mWorks.put(work.get("id").getAsInt(), work);
            mUploads.getAsJsonArray("works").add(work);
            return workStatus(work, work.get("time"));
        }
        if (method.equals("PUT") && segments.length == 6 && segments[4].equals("works")) {
            JsonObject work = mWorks.get(Integer.parseInt(segments[5]));
            if (work == null || work.get("schedule_id").getAsInt() != scheduleId) {
                return error(404, "Работа не найдена");
            }
            JsonObject update = parse(body).getAsJsonObject();
            work.add("status", update.get("status"));
            return workStatus(work, update.get("time"));
        }
        if (post && segments.length == 6 && segments[4].equals("files")
                && Arrays.asList("init-steps", "finish-steps", "contacts").contains(segments[5])) {
            return storeFile(segments[5], projectId, scheduleId, contentType, body);
        }
        return error(404, "Не найдено");
    }

    private Reply workStatus(JsonObject work, JsonElement time) {
        JsonObject status = new JsonObject();
        status.add("work_id", work.get("id"));
        status.add("status", work.get("status"));
        status.add("time", time);
        with(status, work.get("project_id").getAsInt(), work.get("schedule_id").getAsInt());
        mUploads.getAsJsonArray("work_statuses").add(status);
        JsonObject answer = new JsonObject();
        answer.add("id", work.get("id"));
        answer.add("status", work.get("status"));
        return json(200, answer);
    }

    /** One multipart part named "file" (with a filename) is kept; its URL is answered as "path". */
    private Reply storeFile(String target, int projectId, int scheduleId, String contentType, byte[] body) {
        int boundaryIndex = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (boundaryIndex < 0) {
            return error(400, "Ожидается multipart/form-data");
        }
        byte[] delimiter = ("--" + contentType.substring(boundaryIndex + 9).replace("\"", "").split(";")[0].trim())
                .getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, ("\r\n" + new String(delimiter, StandardCharsets.ISO_8859_1))
                    .getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            String fileName = headerParam(headers, "filename");
            if ("file".equals(headerParam(headers, "name")) && fileName != null) {
                String name = (mFiles.size() + 1) + "-" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
                byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next);
                mFiles.put(name, content);
                JsonObject file = new JsonObject();
                file.addProperty("target", target);
                file.addProperty("name", fileName);
                file.addProperty("size", content.length);
                file.addProperty("path", mBase + "/uploads/files/" + name);
                with(file, projectId, scheduleId);
                mUploads.getAsJsonArray("files").add(file);
                JsonObject answer = new JsonObject();
                answer.add("path", file.get("path"));
                return json(200, answer);
            }
            start = next + 2;
        }
        return error(400, "Нет части file");
    }

    private static String headerParam(String headers, String param) {
        for (String header : headers.split("\r\n")) {
            if (header.toLowerCase().startsWith("content-disposition:")) {
                for (String part : header.split(";")) {
                    String[] pair = part.trim().split("=", 2);
                    if (pair.length == 2 && pair[0].equals(param)) {
                        return pair[1].replace("\"", "");
                    }
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (data[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private Reply stored(String kind, JsonElement record) {
        if (record.isJsonArray()) {
            mUploads.getAsJsonArray(kind).addAll(record.getAsJsonArray());
        } else {
            mUploads.getAsJsonArray(kind).add(record);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", true);
        return json(200, answer);
    }

    private static JsonObject with(JsonObject record, int projectId, Integer scheduleId) {
        record.addProperty("project_id", projectId);
        if (scheduleId != null) {
            record.addProperty("schedule_id", scheduleId);
        }
        return record;
    }

    private JsonObject find(String list, int id) {
        for (JsonElement item : mData.getAsJsonArray(list)) {
            if (item.getAsJsonObject().get("id").getAsInt() == id) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonArray ofProject(String list, int projectId) {
        JsonArray result = new JsonArray();
        for (JsonElement item : mData.getAsJsonArray(list)) {
            if (item.getAsJsonObject().get("project_id").getAsInt() == projectId) {
                result.add(item.deepCopy());
            }
        }
        return result;
    }

    private static JsonElement parse(byte[] body) {
        return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
    }

    private static String mimeType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".pdf")) return "application/pdf";
        if (lower.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    private Reply json(int code, JsonElement body) {
        return new Reply(code, "application/json; charset=utf-8", mGson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private Reply error(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error", message);
        return json(code, body);
    }

    private static final class Reply {
        final int code;
        final String contentType;
        final byte[] body;

        Reply(int code, String contentType, byte[] body) {
            this.code = code;
            this.contentType = contentType;
            this.body = body;
        }
    }
}
