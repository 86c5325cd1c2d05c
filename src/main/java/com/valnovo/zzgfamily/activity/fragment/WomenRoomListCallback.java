/*
 * HTTP callback that stores a successful response's specialWomanRoomList in the fragment's
 * roomList and derives hasRoom from it. Afterwards it shows or hides the room adapter's sign
 * button and redraws the list.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class WomenRoomListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private WomenRecordFragment fragment;

    WomenRoomListCallback(WomenRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String info, HttpJsonAsyncOptions options) {

        if (success) {
            JSONObject jsonObject = JSONObject.parseObject(info);
            JSONArray jsonArray = jsonObject.getJSONArray("specialWomanRoomList");
            // When the request succeeds but the key is absent, roomList and hasRoom keep their
            // earlier values.
            if (jsonArray != null) {
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                fragment.roomList = gson.fromJson(jsonArray.toJSONString(), new WomenRecordRoomListType().getType());
                // A null parse result and an empty list both set hasRoom to false.
                if (fragment.roomList != null && fragment.roomList.size() > 0) {
                    fragment.hasRoom = true;
                } else {
                    fragment.hasRoom = false;
                }
            }
        } else
            fragment.hasRoom = false;

        // Runs after a failure too, so a failed request hides the sign button. The redraw that
        // follows needs a HeaderViewListAdapter wrapping a BaseAdapter.
        fragment.roomAdapter.setShowSignButton(fragment.hasRoom);
        ((BaseAdapter)((HeaderViewListAdapter)fragment.pullToRefresh.getRefreshableView().getAdapter()).getWrappedAdapter()).notifyDataSetChanged();

    }
}
