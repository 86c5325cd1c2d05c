// Stand-in server (not the app's real server): the server pages (.jsp, .html under /zzgzj/) that no
// other route serves. Each answers a plain page naming its path and the logged-in employee; without
// a log-in (token or session) it is refused with 550, as the server refuses its pages.
package standin.routes;

import com.alibaba.fastjson.JSONObject;

import standin.Router;

public final class WebPagesRoutes implements Router.Part {

    @Override
    public void register(Router r) {
        r.pages(c -> {
            JSONObject u = c.user();
            return "<html><body><h3>" + c.path.substring("/zzgzj/".length()) + "</h3><p>"
                    + u.getString("empNo") + " " + u.getString("empName") + "</p></body></html>";
        });
    }
}
