// Stand-in server (not the app's real server): the route table and the answer shapes.
// Main routes answer the JSON a route returns with HTTP 200, and a Call.Refusal with its status
// (550/551) and {"errormessage": ...}, as util/HttpJsonAsyncTask reads them. ccm routes answer
// {error, errormessage, success, ...}, as ccm/http/HttpJsonAsyncTask reads them (a refusal is
// HTTP 551 there, since that client reads the message only above 550).
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Router {

    /** One route: reads the call and the store, returns the answer (a JSON object or array, a String page, or file bytes). */
    public interface Route {
        Object answer(Call call) throws Exception;
    }

    /** One part's routes (routes/&lt;Part&gt;Routes), listed in StandInServer.PARTS. */
    public interface Part {
        void register(Router router);
    }

    private static final class Entry {
        final Route route;
        final boolean ccm;

        Entry(Route route, boolean ccm) {
            this.route = route;
            this.ccm = ccm;
        }
    }

    private final Map<String, Entry> exact = new LinkedHashMap<>();
    private final Map<String, Entry> prefixes = new LinkedHashMap<>();
    private Entry pages;

    /** A path of the app's server: "login/doLogin" is /zzgzj/login/doLogin.action. */
    public Router main(String name, Route route) {
        String path = "/zzgzj/" + name + (name.endsWith("/") || name.contains(".") ? "" : ".action");
        return put(exact, path, new Entry(route, false));
    }

    /** A path of the e-learning server (ccm), e.g. "/ccm/login/doLogin.action" (the res/values ccm strings). */
    public Router ccm(String path, Route route) {
        return put(exact, path, new Entry(route, true));
    }

    /** Any other path on this machine, e.g. "/app/login/queryAVersion.action". */
    public Router at(String path, Route route) {
        return put(exact, path, new Entry(route, false));
    }

    /** Every path under a folder, e.g. "/zzgzj/resources/download/". */
    public Router under(String folder, Route route) {
        return put(prefixes, folder, new Entry(route, false));
    }

    /** The server pages (.jsp, .html under /zzgzj/) that no other route serves. */
    public Router pages(Route route) {
        pages = new Entry(route, false);
        return this;
    }

    private Router put(Map<String, Entry> table, String path, Entry entry) {
        if (table.put(path.replaceAll("/+", "/"), entry) != null)
            throw new IllegalStateException("route registered twice: " + path);
        return this;
    }

    void handle(Store store, HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        Entry entry = exact.get(path);
        if (entry == null)
            for (Map.Entry<String, Entry> e : prefixes.entrySet())
                if (path.startsWith(e.getKey()))
                    entry = e.getValue();
        if (entry == null && path.startsWith("/zzgzj/") && (path.endsWith(".jsp") || path.endsWith(".html")))
            entry = pages;
        Call call = null;
        int status;
        Object answer;
        try {
            call = new Call(store, exchange, path);
            if (entry == null) {
                status = 404;
                answer = error(false, "请求路径不存在: " + path);
            } else {
                synchronized (store) {
                    answer = entry.route.answer(call);
                }
                status = 200;
                if (answer == null)
                    answer = new JSONObject();
                if (entry.ccm && answer instanceof Map) {
                    ((Map<String, Object>) answer).putIfAbsent("error", false);
                    ((Map<String, Object>) answer).putIfAbsent("success", true);
                }
            }
        } catch (Call.Refusal r) {
            status = entry != null && entry.ccm ? Math.max(r.status, 551) : r.status;
            answer = error(entry != null && entry.ccm, r.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            answer = error(entry != null && entry.ccm, String.valueOf(e));
        }
        if (call != null && call.newSession)
            exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + call.sessionId() + "; Path=/");
        byte[] body;
        if (answer instanceof byte[]) {
            body = (byte[]) answer;
            exchange.getResponseHeaders().add("Content-Type", "application/octet-stream");
        } else if (answer instanceof String) {
            body = ((String) answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/html;charset=UTF-8");
        } else {
            body = JSON.toJSONString(answer, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JSONObject error(boolean ccm, String message) {
        JSONObject error = new JSONObject();
        if (ccm) {
            error.put("error", true);
            error.put("success", false);
        }
        error.put("errormessage", message);
        return error;
    }
}
