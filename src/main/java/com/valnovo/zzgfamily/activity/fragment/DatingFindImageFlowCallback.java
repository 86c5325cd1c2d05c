package com.valnovo.zzgfamily.activity.fragment;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.datingbean.HtmlDoc;
import com.valnovo.zzgfamily.view.ImageFlow;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Turns the "htmlDocList" response into image-flow items, one per document, and shows the activity
 * banner when the list is not empty.
 */
final class DatingFindImageFlowCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback
{
    final DatingFindMainFragment mainFragment;

    DatingFindImageFlowCallback(DatingFindMainFragment mainFragment)
    {
        this.mainFragment = mainFragment;
    }

    @Override
    public final void callback(boolean paramBoolean, String paramString, HttpJsonAsyncOptions options)
    {
        if (paramBoolean)
        {
            // The spinner stop is only scheduled on success. After a failure, this callback leaves
            // the spinner running.
            new Handler().postDelayed(new DatingFindImageFlowRefreshStopper(this), 1000L);
            JSONObject localJsonObject1 = JSONObject.parseObject(paramString);
            GsonBuilder localGsonBuilder = new GsonBuilder();
            Gson localGson = localGsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONArray localJsonArray = localJsonObject1.getJSONArray("htmlDocList");

            List localList1 = (List)localGson.fromJson(localJsonArray.toJSONString(), new DatingFindHtmlDocListType().getType());

            // The layout is only ever made visible here, never hidden again for an empty list.
            if (localList1.size() > 0) {
                this.mainFragment.mDatingFindActiveLayout.setVisibility(View.VISIBLE);
            }

            ArrayList localArrayList = new ArrayList();
            Iterator localIterator = localList1.iterator();
            while (localIterator.hasNext())
            {
                HtmlDoc localHtmlDoc = (HtmlDoc)localIterator.next();
                String str1 = localHtmlDoc.getMiddleImgUrl();
                // A null URL becomes "". Then lastIndexOf gives -1 and both substrings work: ""
                // and "".
                if (str1 == null) {
                    str1 = "";
                } else {
                    str1 = str1.trim();
                }
                // Splits at the last slash and joins again. For "a/b.jpg" the parts are "a/" and
                // "b.jpg", so the path comes out unchanged.
                int i = str1.lastIndexOf("/");
                String str2 = str1.substring(0, i + 1);
                String str3 = str1.substring(i + 1);
                str1 = new String(str2).concat(str3);

                ImageFlow.ImageFlowItem localImageFlowItem = new ImageFlow.ImageFlowItem();
                localImageFlowItem.setPath(str1);
                // Overwritten two lines down by the full document as JSON. The id tag never
                // survives, but getHtmlDocId() still throws if the id is null.
                localImageFlowItem.setTag(localHtmlDoc.getHtmlDocId().toString());
                localImageFlowItem.setTitle(localHtmlDoc.getHtmlTitle());
                localImageFlowItem.setTag(JSONObject.toJSONString(localHtmlDoc));
                localArrayList.add(localImageFlowItem);
            }
            try
            {
                // Any failure while setting images shows a toast asking the user to reopen the
                // page, not a crash.
                this.mainFragment.mImageFlow.setImages(localArrayList);
            }
            catch (Exception e)
            {
                Toast.makeText(MainActivity.getInstance(), "图片加载异常，请重新打开页面再试！", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
