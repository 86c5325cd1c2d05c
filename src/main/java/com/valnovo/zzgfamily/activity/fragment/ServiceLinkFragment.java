/*
 * Shows the full list of service links from ServiceLinkLab in a ListView and pre-marks the ones
 * named in a JSON array. The JSON string travels in the fragment arguments under SELECTED_JSON and
 * is read in onCreate. In onCreateView it is matched against each link's flag before the adapter
 * is told to refresh.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.adapter.ServiceLinkAdapter;
import com.valnovo.zzgfamily.bean.ServiceLink;
import com.valnovo.zzgfamily.bean.ServiceLinkLab;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment representing a list of Items.
 */
public class ServiceLinkFragment extends BaseFragment {

    private static final String SELECTED_JSON = "com.valnovo.fujinfamily.activity.ServiceLinkFragment.selected_json";

    private ListView linkList;
    private List<ServiceLink> links;
    private String selectedJson;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public ServiceLinkFragment() {
    }

    /**
     * Use this rather than the empty constructor, because onCreate reads getArguments().getString
     * and needs the bundle set here.
     */
    public static ServiceLinkFragment newInstance(String selectedJson) {
        Bundle arguments = new Bundle();
        arguments.putString(SELECTED_JSON, selectedJson);
        ServiceLinkFragment fragment = new ServiceLinkFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("添加常用服务");
        setHasOptionsMenu(true);
        selectedJson = getArguments().getString(SELECTED_JSON);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_link, container, false);
        // A fresh list is built each time the view is created. The adapter holds this same list,
        // so the setSelected calls below appear once notifyDataSetChanged runs.
        links = new ArrayList<ServiceLink>();
        ServiceLinkLab serviceLinkLab = new ServiceLinkLab();
        links.addAll(serviceLinkLab.getLinks());
        linkList = (ListView) view.findViewById(R.id.service_link_list);
        linkList.setAdapter(new ServiceLinkAdapter(getActivity(), links));
        if (this.selectedJson != null) {
            // Each element is read as an object and matched by its "flag" string. The break marks
            // a link once, even if several entries share its flag. Example: with [{"flag":"a"}]
            // and links flagged a and b, only a is marked.
            JSONArray selectedList = JSONArray.parseArray(selectedJson);
            if (selectedList != null) {
                // mark every link whose flag is in the selected list
                for (ServiceLink link : links) {
                    for (JSONObject linkSelected : (Iterable<JSONObject>) (Iterable) selectedList) {
                        if (linkSelected.getString("flag").equals(link.getFlag())) {
                            link.setSelected(true);
                            break;
                        }
                    }
                }
            }
            ((BaseAdapter) linkList.getAdapter()).notifyDataSetChanged();
        }
        return view;
    }
}
