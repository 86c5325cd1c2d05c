/*
 * Fills the union section of the user-info screen from the reply's unionMap object, and hides the
 * whole section when the request fails or that object is absent. The join date is taken from the
 * fragment's userInfo instead: it is parsed from an ISO-style timestamp and reformatted with a
 * second formatter. Clicking the status text opens the group-member screen for that group.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class UnionInfoCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback
{
    final UserInfoFragment fragment;

    UnionInfoCallback(UserInfoFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options)
    {
        if (success)
        {
            JSONObject unionJson = JSONObject.parseObject(result).getJSONObject("unionMap");
            if (unionJson != null)
            {
                String unionDate = unionJson.getString("union");
                String unionNo = unionJson.getString("unionGroup");
                String unionRemark = unionJson.getString("groupLeader");
                String unionStatus = unionJson.getString("unionGroupNo");
                SimpleDateFormat sdf = new SimpleDateFormat("", Locale.CHINA);
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA);
                // A date that does not parse stays null and shows as empty text; the stack trace
                // is printed.
                Date date = null;
                try
                {
                    date = sdf2.parse(fragment.userInfo.getString("joinUnionDate"));
                } catch (ParseException e)
                {
                    e.printStackTrace();
                }

                fragment.unionDateText.setText(unionDate == null ? "" : unionDate);
                fragment.unionNoText.setText(unionNo == null ? "" : unionNo);
                fragment.unionRemarkText.setText(unionRemark == null ? "" : unionRemark);
                fragment.unionLevelText.setText(date == null ? "" : sdf.format(date));
                // unionGroupNo is passed as the group number and unionGroup as the group name.
                fragment.unionStatusText.setOnClickListener(new OpenGroupMemberListener(this, unionStatus, unionNo));
                // The return skips the hiding code below, which runs for both failure paths.
                return;
            }
        }

        fragment.unionDateText.setVisibility(View.GONE);
        fragment.unionNoText.setVisibility(View.GONE);
        fragment.unionRemarkText.setVisibility(View.GONE);
        fragment.unionLevelText.setVisibility(View.GONE);
        fragment.unionStatusText.setVisibility(View.GONE);
    }

}
