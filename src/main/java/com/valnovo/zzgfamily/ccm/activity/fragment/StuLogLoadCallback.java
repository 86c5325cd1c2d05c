/*
 * Handles one page of the study log request. The first page sets the total count and the total
 * study length, appends the parsed entries to the fragment's logs and installs a new
 * StuLogAdapter. Later pages append their entries and post a StuLogRefreshTask to the fragment's
 * handler, which refreshes the existing adapter. A failed call only ends the loading state.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.UserStuLog;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.google.gson.GsonBuilder;

import java.util.Iterator;
import java.util.List;

final class StuLogLoadCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    /**
     * This field is package-visible so that StuLogRefreshTask can reach the fragment's list view
     * through it.
     */
    final StuLogFragment fragment;

    StuLogLoadCallback(StuLogFragment stulogfragment) {
        fragment = stulogfragment;
    }

    @Override
    public final void callback(boolean flag, String result, HttpJsonAsyncOptions httpjsonasyncoptions) {
        fragment.finishLoading();
        // The reply is parsed before the flag is checked, so a failed result is parsed too.
        JSONObject jsonobject = JSONObject.parseObject(result);
        if (flag) {
            new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            List list = JSONArray.parseArray(JSON.toJSONString(jsonobject.getJSONArray("userStuLog")), UserStuLog.class);
            // A currentPage of 1 takes the first-page branch; any other value takes the append
            // branch.
            if (fragment.currentPage == 1) {
                fragment.totalCount = jsonobject.getIntValue("total");
                fragment.lastLoadTime = jsonobject.getLongValue("userStudyLength");
                // The length label changes only when the reply has a nonzero study length.
                if (fragment.lastLoadTime != 0L)
                    fragment.countText.setText((new StringBuilder("\u60A8\u7684\u603B\u5B66\u4E60\u65F6\u957F: ")).append(CommonUtil.formatStudyTime(Long.valueOf(fragment.lastLoadTime))).toString());
                if (list != null && !list.isEmpty())
                    fragment.logs.addAll(list);
                // The adapter is installed even if the first page has no entries.
                if (fragment.logs != null)
                    fragment.listView.setAdapter(new StuLogAdapter(fragment, fragment.logs));
            } else
            if (list != null && !list.isEmpty()) {
                Iterator iterator = list.iterator();
                do {
                    if (!iterator.hasNext())
                        break;
                    UserStuLog userstulog = (UserStuLog)iterator.next();
                    fragment.logs.add(userstulog);
                } while (true);
                // The refresh is queued on the handler, so it runs after this callback returns and
                // not inside it.
                fragment.handler.post(new StuLogRefreshTask(this));
            }
        }
    }
}
