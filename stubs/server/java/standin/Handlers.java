// Stand-in server (not the app's real server): routes that list, save and delete the items of a
// named store collection, for the many list/query/save endpoints that differ only in names.
//   r.main("hr/fundApply_queryFundApplyRecs", Handlers.mine("fundApplies", "fundApplyList", "empNo"));
//   r.main("hr/fundApply_saveFundApply", Handlers.save("fundApplies", "id", "empNo"));
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Handlers {

    private Handlers() {
    }

    /**
     * {answerKey: [items], "total": n}: the items whose fields named by matchParams equal the
     * request's parameters of the same names (absent parameters match all), one page of them when
     * the request sends page and pageSize (or rows).
     */
    public static Router.Route list(String collection, String answerKey, String... matchParams) {
        return call -> {
            Map<String, Object> match = new HashMap<>();
            for (String name : matchParams)
                match.put(name, emptyToNull(call.param(name)));
            return page(call, call.store.where(collection, match), answerKey);
        };
    }

    /** As list, restricted to the logged-in employee's items: userField holds the employee's empNo. */
    public static Router.Route mine(String collection, String answerKey, String userField, String... matchParams) {
        return call -> {
            Map<String, Object> match = new HashMap<>();
            for (String name : matchParams)
                match.put(name, emptyToNull(call.param(name)));
            match.put(userField, call.user().getString("empNo"));
            return page(call, call.store.where(collection, match), answerKey);
        };
    }

    /**
     * Stores the request's parameters and JSON body as one item (merged into the stored item with
     * the same idField value, if any); with userField, stamps it with the logged-in employee's
     * empNo. Answers {"success": true, idField: id}.
     */
    public static Router.Route save(String collection, String idField, String userField) {
        return call -> {
            JSONObject item = new JSONObject();
            item.putAll(call.params());
            item.putAll(call.json());
            if (userField != null)
                item.put(userField, call.user().getString("empNo"));
            JSONObject saved = call.store.save(collection, idField, item);
            JSONObject answer = new JSONObject();
            answer.put("success", true);
            answer.put(idField, saved.get(idField));
            return answer;
        };
    }

    /** Deletes the items whose idField equals the request's parameter of that name (repeatable). */
    public static Router.Route delete(String collection, String idField) {
        return call -> {
            int deleted = 0;
            for (String id : call.params(idField).isEmpty() ? List.of(String.valueOf(call.param(idField))) : call.params(idField))
                if (call.store.delete(collection, idField, id))
                    deleted++;
            if (deleted == 0)
                throw Call.refuse("记录不存在或已删除");
            JSONObject answer = new JSONObject();
            answer.put("success", true);
            return answer;
        };
    }

    /** {key: value}: the answer of a path with one value. */
    public static JSONObject answer(String key, Object value) {
        JSONObject answer = new JSONObject();
        answer.put(key, value);
        return answer;
    }

    /** {answerKey: one page of items, "total": all items}: page (from 1) and pageSize (or rows), all items without a size. */
    public static JSONObject page(Call call, List<JSONObject> items, String answerKey) {
        return page(call, items, answerKey, "page", "pageSize,rows", 0);
    }

    /** {answerKey: slice(call, items, pageKeys, sizeKeys, defaultSize, null), "total": all items}. */
    public static JSONObject page(Call call, List<JSONObject> items, String answerKey, String pageKeys, String sizeKeys, int defaultSize) {
        JSONObject answer = answer(answerKey, new JSONArray(new ArrayList<>(slice(call, items, pageKeys, sizeKeys, defaultSize, null))));
        answer.put("total", items.size());
        return answer;
    }

    /**
     * One page of the items, in a new list. The page number (from 1) and the page size are the first of the
     * request's parameters named in pageKeys and in sizeKeys (comma-separated) that it sends; without a size the
     * page holds defaultSize items, and a size of 0 or less gives all items whatever the page. With rowTotalKey the
     * rows are copies, each carrying the number of all items under that key: the items themselves never change.
     */
    public static List<JSONObject> slice(Call call, List<JSONObject> items, String pageKeys, String sizeKeys, int defaultSize, String rowTotalKey) {
        long page = Math.max(1, intParam(call, pageKeys, 1));
        long size = intParam(call, sizeKeys, defaultSize);
        int from = size <= 0 ? 0 : (int) Math.min(items.size(), (page - 1) * size);
        int to = size <= 0 ? items.size() : (int) Math.min(items.size(), from + size);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject item : items.subList(from, to)) {
            if (rowTotalKey != null) {
                item = (JSONObject) item.clone();
                item.put(rowTotalKey, items.size());
            }
            rows.add(item);
        }
        return rows;
    }

    /** The first of the named (comma-separated) parameters that the request sends as a number, else fallback. */
    private static int intParam(Call call, String names, int fallback) {
        String[] keys = names.split(",");
        int value = fallback;
        for (int i = keys.length - 1; i >= 0; i--)
            value = call.intParam(keys[i], value);
        return value;
    }

    static String emptyToNull(String s) {
        return s == null || s.isEmpty() ? null : s;
    }
}
