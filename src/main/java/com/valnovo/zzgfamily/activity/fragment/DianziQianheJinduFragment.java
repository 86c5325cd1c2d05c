/*
 * Shows the signing progress of a form that has been sent. onCreateView reads status, userOrderId
 * and formNo from the "jsonStr" argument and queries the order's tasks. It hands this fragment to
 * WfTaskListCallback, which can reach tasks, listView, flowStatus and hidePending. markRejected
 * switches hidePending on.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.WfTask;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Progress of a sent form's e-sign flow: each node with its signer, date, opinion and result.
 */
public class DianziQianheJinduFragment extends BaseFragment {
	List<WfTask> tasks = new ArrayList<WfTask>();
	ListView listView;
	/** The order's status ("X" rejected); once a node has rejected, the nodes after it no longer wait. */
	String flowStatus;
	/**
	 * Starts false; markRejected is the only place in this class that sets it, and only to true.
	 */
	boolean hidePending;

	public static DianziQianheJinduFragment newInstance(String jsonStr) {
		DianziQianheJinduFragment fragment = new DianziQianheJinduFragment();
		Bundle args = new Bundle();
		args.putString("jsonStr", jsonStr);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_dianzi_qianhe_jindu, container, false);
		listView = (ListView) view.findViewById(R.id.dianzi_qianhe_list);
		JSONObject args = JSONObject.parseObject(getArguments().getString("jsonStr"));
		Map<String, Object> params = new HashMap<String, Object>();
		// Without a parsable argument the params stay empty and flowStatus stays null, but the
		// query is still sent.
		if (args != null) {
			flowStatus = args.getString("status");
			params.put("userOrderId", args.getString("userOrderId"));
			// userOrderId is sent under two names, userOrderId and orderId.
			params.put("orderId", args.getString("userOrderId"));
			params.put("formNo", args.getString("formNo"));
		}
		HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(RequestType.POST,
				Urls.queryOrderByUserOrderId.getValue(), params, null, AppHelper.getToken(getActivity()),
				new WfTaskListCallback(this)));
		return view;
	}

	final void markRejected() {
		hidePending = true;
	}
}
