/*
 * Handles the response of a restaurant query for AffairsAndResFragment. On success it parses the
 * body with fastjson and takes the restaurant array. Gson then turns that array into RestaInfo
 * objects, reading dates as yyyy-MM-dd'T'HH:mm:ss. A non-empty list is handed to the fragment, and
 * when the first restaurant has a first child, the fragment is asked to load dishes for that
 * child. An exception during parsing shows a short toast on the main activity instead of
 * propagating, and a failed request does nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.RestaInfo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

final class AffairsRestaurantCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback
{
    private AffairsAndResFragment fragment;

    AffairsRestaurantCallback(AffairsAndResFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String data, HttpJsonAsyncOptions options)
    {

        if (success)
        {
            try
            {
                JSONObject jsonObj = JSONObject.parseObject(data);
                // The array is looked up under the exact key "restarants"; if that key is absent
                // the callback returns without updating the fragment.
                JSONArray jsonArray = jsonObj.getJSONArray("restarants");
                if (jsonArray != null)
                {
                    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                    List<RestaInfo> infoList = gson.fromJson(jsonArray.toJSONString(),
                            new RestaInfoListType().getType());
                    if (infoList != null && infoList.size() > 0)
                    {
                        AffairsAndResFragment.updateRestaurants(fragment, infoList);
                        if (infoList.get(0).getChildren().size() > 0 && infoList.get(0).getChildren().get(0) != null)
                        {
                            // The label joins the parent and child area names with a trailing
                            // "---", e.g. parent "A" and child "B" give "AB---", and it is passed
                            // along with the child's area number.
                            String areaName = "" + infoList.get(0).getAreaName()
                                    + infoList.get(0).getChildren().get(0).getAreaName() + "---";
                            String areaNo = infoList.get(0).getChildren().get(0).getAreaNo();
                            if (areaName != null)
                                fragment.loadDishes(areaName, areaNo);
                        }
                    }
                }
            }
            catch (Exception e)
            {
                Toast.makeText(MainActivity.getInstance(), "页面数据异常，请重新打开页面再试！", Toast.LENGTH_SHORT).show();
            }

        }
    }
}
