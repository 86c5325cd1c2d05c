/*
 * Fills the notice area of the affairs-and-resources screen from an HTTP JSON response. The
 * callback takes the announcements array out with fastjson, turns it back into a string, and lets
 * Gson build a list of notices from it. The list is stored on the fragment, and its first four
 * entries are then written into four fixed slots of views that the fragment owns. A failed request
 * changes nothing, so the slots keep whatever they showed before.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PubNotice;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

final class AffairsAndResNoticeCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback
{
    private AffairsAndResFragment fragment;

    AffairsAndResNoticeCallback(AffairsAndResFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean isSuccess
            , String response
            , HttpJsonAsyncOptions options)
    {
        if (isSuccess)
        {
            // Gson needs this pattern to read the response's date fields, which have a T between
            // the day and the time and no zone, into Date objects.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONObject jsonObject = JSONObject.parseObject(response);
            JSONArray array = jsonObject.getJSONArray("announcements");

            // The response must carry an announcements array. The raw cast lets the Gson result,
            // typed by the token, be stored in the fragment's list field.
            fragment.notices = (List) (gson.fromJson(array.toJSONString()
                    , new PubNoticeTypeToken().getType()));

            if (fragment.notices != null && fragment.notices.size() > 0)
            {
                // An empty URL skips the thumbnail and leaves the image view as it was. The URL
                // itself is used without a null check.
                String imgUrl = fragment.notices.get(0).getImgUrl();
                if (imgUrl.length() > 0)
                    AffairsAndResFragment.loadThumbnail(fragment, imgUrl, fragment.noticeImage1);
                fragment.noticeTitleText1.setText(fragment.notices.get(0).getHtmlTitle());
                fragment.noticeSubText1.setText(fragment.notices.get(0).getRoundup());

                if (fragment.notices.size() > 1 && fragment.notices.get(1) != null)
                {
                    fragment.noticeTitleText2.setText(fragment.notices.get(1).getHtmlTitle());
                    fragment.noticeSubText2.setText(fragment.notices.get(1).getRoundup());
                    String s = fragment.notices.get(1).getImgUrl();
                    if (s.length() > 0)
                        AffairsAndResFragment.loadThumbnail(fragment, s, fragment.noticeImage2);
                }

                // The third and fourth slots have only a title and an image, so their roundup text
                // is not shown.
                if (fragment.notices.size() > 2 && fragment.notices.get(2) != null)
                {
                    fragment.noticeTitleText3.setText(fragment.notices.get(2).getHtmlTitle());
                    String s = fragment.notices.get(2).getImgUrl();
                    if (s.length() > 0)
                        AffairsAndResFragment.loadThumbnail(fragment, s, fragment.noticeImage3);
                }

                if (fragment.notices.size() > 3 && fragment.notices.get(3) != null)
                {
                    fragment.noticeTitleText4.setText(fragment.notices.get(3).getHtmlTitle());
                    String s = fragment.notices.get(3).getImgUrl();
                    if (s.length() > 0)
                        AffairsAndResFragment.loadThumbnail(fragment, s, fragment.noticeImage4);
                }
            }
        }
    }
}
