/*
 * Handles the response to the image-flow request on the dating find screen. On success it
 * schedules the main fragment's refresh spinner to stop after one second and parses the
 * htmlDocList array with Gson. It shows the active layout when that list is non-empty. Each
 * document becomes an ImageFlow item built from its trimmed middle image URL, title and JSON. The
 * items then replace the fragment's image flow, and a failure there is reported with a toast. A
 * failed request changes nothing here.
 */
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

final class DatingFindImageFlowCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback
{
    final DatingFindMainFragment mainFragment;

    DatingFindImageFlowCallback(DatingFindMainFragment mainFragment)
    {
        this.mainFragment = mainFragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options)
    {
        if (success)
        {
            // A Handler created here runs the stopper on this thread's looper one second later,
            // after the images below have been set.
            new Handler().postDelayed(new DatingFindImageFlowRefreshStopper(this), 1000L);
            JSONObject json = JSONObject.parseObject(result);
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONArray docArray = json.getJSONArray("htmlDocList");

            List docs = (List)gson.fromJson(docArray.toJSONString(), new DatingFindHtmlDocListType().getType());

            // With an empty list, the active layout keeps whatever visibility it already had.
            if (docs.size() > 0) {
                this.mainFragment.mDatingFindActiveLayout.setVisibility(View.VISIBLE);
            }

            ArrayList items = new ArrayList();
            Iterator iterator = docs.iterator();
            while (iterator.hasNext())
            {
                HtmlDoc doc = (HtmlDoc)iterator.next();
                String imgUrl = doc.getMiddleImgUrl();
                // A null URL becomes an empty string. lastIndexOf then gives -1, so both parts
                // below are cut from index 0.
                if (imgUrl == null) {
                    imgUrl = "";
                } else {
                    imgUrl = imgUrl.trim();
                }
                // Splits at the last slash and joins the halves again, so "a/b.jpg" gives "a/" and
                // "b.jpg" and the same string comes back.
                int i = imgUrl.lastIndexOf("/");
                String dirPart = imgUrl.substring(0, i + 1);
                String namePart = imgUrl.substring(i + 1);
                imgUrl = new String(dirPart).concat(namePart);

                ImageFlow.ImageFlowItem item = new ImageFlow.ImageFlowItem();
                item.setPath(imgUrl);
                item.setTag(doc.getHtmlDocId().toString());
                item.setTitle(doc.getHtmlTitle());
                // This is the later of the two setTag calls, and it passes the whole document
                // serialized by fastjson.
                item.setTag(JSONObject.toJSONString(doc));
                items.add(item);
            }
            try
            {
                // If setImages throws, the exception stops here and a short toast on the main
                // activity tells the user to reopen the page.
                this.mainFragment.mImageFlow.setImages(items);
            }
            catch (Exception e)
            {
                Toast.makeText(MainActivity.getInstance(), "图片加载异常，请重新打开页面再试！", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
