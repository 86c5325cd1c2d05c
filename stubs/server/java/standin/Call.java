// Stand-in server (not the app's real server): one request as a route sees it. Parameters come from
// the query string and a form body; a JSON body is json(); a multipart body gives files(). The
// session is the JSESSIONID cookie's, made (and sent back with Set-Cookie) when the request has
// none; the logged-in employee is found from the "token" header, or from the session.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Call {

    /** A refusal: HTTP 550 (not logged in: the app opens its log-in screen) or 551 (any other). */
    public static final class Refusal extends RuntimeException {
        public final int status;

        public Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** An uploaded file of a multipart body. */
    public static final class Upload {
        public final String field, fileName, contentType;
        public final byte[] content;

        Upload(String field, String fileName, String contentType, byte[] content) {
            this.field = field;
            this.fileName = fileName;
            this.contentType = contentType;
            this.content = content;
        }
    }

    public final Store store;
    public final String method, path;
    final HttpExchange exchange;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, List<String>> multi = new HashMap<>();
    private JSONObject json;
    private JSONArray jsonArray;
    private final List<Upload> uploads = new java.util.ArrayList<>();
    private String sessionId;
    boolean newSession;

    Call(Store store, HttpExchange exchange, String path) throws IOException {
        this.store = store;
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.path = path;
        parseQuery(exchange.getRequestURI().getRawQuery(), true);
        byte[] body = readAll(exchange.getRequestBody());
        String type = header("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (type.startsWith("multipart/form-data"))
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).trim());
        else if (type.startsWith("application/json") && body.length > 0) {
            Object parsed = JSON.parse(new String(body, StandardCharsets.UTF_8));
            if (parsed instanceof JSONArray)
                jsonArray = (JSONArray) parsed;
            else
                json = (JSONObject) parsed;
        } else if (body.length > 0)
            parseQuery(new String(body, StandardCharsets.UTF_8), false); // the app writes form values unencoded
        String cookie = header("Cookie");
        if (cookie != null)
            for (String part : cookie.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("JSESSIONID") && store.sessions.containsKey(kv[1]))
                    sessionId = kv[1];
            }
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** A query or form parameter, or a field of a JSON body; null when absent. */
    public String param(String name) {
        String value = params.get(name);
        if (value == null && json != null)
            value = json.getString(name);
        return value;
    }

    public String param(String name, String fallback) {
        String value = param(name);
        return value == null || value.isEmpty() ? fallback : value;
    }

    public int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(param(name, String.valueOf(fallback)));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Every value of a repeated parameter. */
    public List<String> params(String name) {
        return multi.getOrDefault(name, List.of());
    }

    public Map<String, String> params() {
        return params;
    }

    /** A JSON array body (application/json), or an empty array. */
    public JSONArray jsonArray() {
        return jsonArray == null ? new JSONArray() : jsonArray;
    }

    /** The JSON body (application/json), or an empty object. */
    public JSONObject json() {
        return json == null ? new JSONObject() : json;
    }

    public List<Upload> files() {
        return uploads;
    }

    /** The request's session, made when it has none. */
    public Map<String, Object> session() {
        synchronized (store) {
            if (sessionId == null) {
                sessionId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
                store.sessions.put(sessionId, new HashMap<>());
                newSession = true;
            }
            return store.sessions.get(sessionId);
        }
    }

    /** The session, or null when the request sent no known JSESSIONID. */
    public Map<String, Object> existingSession() {
        return sessionId == null ? null : store.sessions.get(sessionId);
    }

    String sessionId() {
        return sessionId;
    }

    /**
     * The logged-in employee, or null when the request names none. A token that is sent but not
     * known (logged out, or issued by an earlier run) is refused with 550.
     */
    public JSONObject userOrNull() {
        String token = header("token");
        if (token != null && !token.isEmpty() && !token.equals("null")) {
            JSONObject user = store.userOfToken(token);
            if (user == null)
                throw new Refusal(550, "登录已失效，请重新登录");
            return user;
        }
        Map<String, Object> session = existingSession();
        Object userNo = session == null ? null : session.get("userNo");
        return userNo == null ? null : store.first("employees", "userNo", userNo);
    }

    /** The logged-in employee; refused with 550 when there is none. */
    public JSONObject user() {
        JSONObject user = userOrNull();
        if (user == null)
            throw new Refusal(550, "请先登录");
        return user;
    }

    /** A business refusal: HTTP 551 with the message. */
    public static Refusal refuse(String message) {
        return new Refusal(551, message);
    }

    private void parseQuery(String query, boolean encoded) {
        if (query == null || query.isEmpty())
            return;
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            String key = encoded ? URLDecoder.decode(kv[0], StandardCharsets.UTF_8) : kv[0];
            String value = kv.length < 2 ? "" : encoded ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : kv[1];
            params.putIfAbsent(key, value);
            multi.computeIfAbsent(key, k -> new java.util.ArrayList<>()).add(value);
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        if (boundary.startsWith("\""))
            boundary = boundary.substring(1, boundary.length() - 1);
        byte[] mark = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, mark, 0);
        while (at >= 0) {
            int start = at + mark.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-')
                break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headersEnd);
            if (headersEnd < 0 || next < 0)
                break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next);
            String field = attribute(headers, "name"), fileName = attribute(headers, "filename");
            if (fileName != null) {
                String contentType = "application/octet-stream";
                for (String line : headers.split("\r\n"))
                    if (line.toLowerCase().startsWith("content-type:"))
                        contentType = line.substring(13).trim();
                uploads.add(new Upload(field, fileName, contentType, content));
            } else if (field != null) {
                params.putIfAbsent(field, new String(content, StandardCharsets.UTF_8));
            }
            at = next + 2;
        }
    }

    private static String attribute(String headers, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        if (from < 0)
            return -1;
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++)
                if (data[i + j] != pattern[j])
                    continue outer;
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
