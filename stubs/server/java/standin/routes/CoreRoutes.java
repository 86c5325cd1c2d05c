// Stand-in server (not the app's real server): the paths the main screen calls beside the start
// chain's — the logged-in employee's record (MainActivity's face picture, DictionaryLoader) and the
// read mark of the messages that link to an opened notice or page.
package standin.routes;

import com.alibaba.fastjson.JSONObject;
import standin.Call;
import standin.Router;

public final class CoreRoutes implements Router.Part {

    @Override
    public void register(Router r) {
        r.main("au/queryEmpInfo", c -> {
            c.userOrNull(); // DictionaryLoader.queryEmployeeInfo asks without a token
            String userNo = c.param("userNo", "");
            for (JSONObject emp : c.store.list("employees"))
                if (userNo.equalsIgnoreCase(emp.getString("userNo"))) {
                    JSONObject answer = new JSONObject();
                    answer.put("employee", StartRoutes.publicInfo(emp)); // as util/EmployeeCallback reads it
                    return answer;
                }
            throw Call.refuse("工号不存在");
        }).main("au/personalsetupservice_updateUserMessageByLink", c -> {
            JSONObject read = new JSONObject();
            read.put("userNo", c.user().getString("userNo"));
            read.put("sourceType", c.param("sourceType"));
            read.put("sourceId", c.param("sourceId"));
            c.store.list("readMessageLinks").add(read);
            return new JSONObject();
        });
    }
}
