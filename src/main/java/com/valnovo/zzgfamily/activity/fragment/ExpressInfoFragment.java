/*
 * Lists the user's parcels waiting at the post room. onCreateView builds the list over
 * expressInfos, sends row taps to the detail screen and the search button to the query screen, and
 * then asks the server once for the first parcels. ExpressInfoCallback receives this fragment.
 * handleResult refills expressInfos in place and refreshes both the adapter and the empty notice.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.ExpressDetailActivity;
import com.valnovo.zzgfamily.activity.ExpressQueryActivity;
import com.valnovo.zzgfamily.adapter.ExpressInfoAdapter;
import com.valnovo.zzgfamily.bean.ExpressInfo;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的包裹: the user's parcels that wait at the post room, a search entry and the detail of a
 * tapped parcel.
 */
public class ExpressInfoFragment extends Fragment {

    View rootView;
    private ListView listView;
    private TextView emptyText;
    /**
     * Handed to the adapter, which reads this same list; the field is final, so it is only cleared
     * and refilled in place and never replaced.
     */
    private final List<ExpressInfo> expressInfos = new ArrayList<>();
    private ExpressInfoAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_express_info, container, false);
        listView = (ListView) rootView.findViewById(R.id.express_list);
        emptyText = (TextView) rootView.findViewById(R.id.express_empty);
        adapter = new ExpressInfoAdapter(getActivity(), expressInfos);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes expressInfos directly, which matches the adapter's rows
                // because this ListView adds no header rows.
                ExpressInfo info = expressInfos.get(position);
                Intent intent = new Intent(getActivity(), ExpressDetailActivity.class);
                // The extra keys are plain strings, so the receiving activity has to read exactly
                // these keys.
                intent.putExtra("com.valnovo.fujinfamily.activity.fragment.ExpressDetailFragment.express_info", JSON.toJSONString(info));
                intent.putExtra("com.valnovo.fujinfamily.activity.fragment.ExpressDetailFragment.express_no", info.getExpressOrderNo());
                startActivity(intent);
            }
        });
        rootView.findViewById(R.id.express_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ExpressQueryActivity.class));
            }
        });
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(true, "查询中...", true, RequestType.GET,
                Urls.queryExpressInfoForInit.getValue(), null, null, AppHelper.getToken(getActivity()),
                new ExpressInfoCallback(this)));
        return rootView;
    }

    /** Shows the parcels of a successful answer ("expressInfos"); a failure shows the empty text. */
    final void handleResult(boolean success, String result) {
        // Cleared first, so a failed or empty answer leaves an empty list and shows the empty text
        // instead of old parcels.
        expressInfos.clear();
        if (success) {
            JSONArray array = JSONObject.parseObject(result).getJSONArray("expressInfos");
            if (array != null) {
                // Gson, with the server's date pattern, turns the fastjson array back into
                // ExpressInfo objects.
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                List<ExpressInfo> list = gson.fromJson(array.toJSONString(), new ExpressInfoListTypeToken().getType());
                expressInfos.addAll(list);
            }
        }
        // Visibility follows the list after every answer, so a later non-empty answer hides the
        // notice again.
        emptyText.setVisibility(expressInfos.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }
}
