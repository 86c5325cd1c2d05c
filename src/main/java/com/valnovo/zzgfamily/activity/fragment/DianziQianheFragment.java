/*
 * Lets the user review and edit the e-sign route of a form, then start its flow. reload clears
 * both lists and queries the flow's models with the order parameters, and WfModelListCallback gets
 * this fragment. updateModels rebuilds signModels from models, keeping only TaskModel and
 * CustomModel entries, and gives the list a new WfModelAdapter. submit sends the whole of models,
 * not just the subset shown, and FinishOnSuccessCallback receives the fragment.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.WfModel;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * E-sign route of a form before it is sent: lists the flow's sign nodes, lets the user fill a
 * node that has no signer (by employee number) or drop an optional one, then starts the flow.
 */
public class DianziQianheFragment extends BaseFragment {
	/**
	 * Prefix of every argument key, so each key is this class name plus a suffix such as "FormNo".
	 */
	private static final String ARG = "com.valnovo.zzgfamily.activity.fragment.DianziQianheFragment.";
	View approverLayout;
	EditText empNoEditText;
	ListView listView;
	/** All models of the flow, and the sign nodes among them that the list shows. */
	List models = new ArrayList();
	/**
	 * signModels holds the same objects as models, so a change made to an element through the list
	 * also changes the entry that submit sends.
	 */
	List signModels = new ArrayList();
	/** The node whose signer is being entered. */
	String editModelId;

	public static DianziQianheFragment newInstance(String formNo, String orderNo, String employeeStr, String idName,
			String hId, String url, String type) {
		DianziQianheFragment fragment = new DianziQianheFragment();
		Bundle args = new Bundle();
		args.putString(ARG + "FormNo", formNo);
		args.putString(ARG + "OrderNo", orderNo);
		args.putString(ARG + "EmployeeStr", employeeStr);
		args.putString(ARG + "IdName", idName);
		args.putString(ARG + "HId", hId);
		args.putString(ARG + "Url", url);
		args.putString(ARG + "type", type);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_dianzi_qianhe, container, false);
		listView = (ListView) view.findViewById(R.id.dianzi_qianhe_list);
		approverLayout = view.findViewById(R.id.dianzi_qianhe_approver_layout);
		empNoEditText = (EditText) view.findViewById(R.id.dianzi_qianhe_emp_no);
		// Employee numbers are forced to upper case as they are typed.
		empNoEditText.addTextChangedListener(new DianziQianheUpperCaseTextWatcher(this));
		view.findViewById(R.id.dianzi_qianhe_search).setOnClickListener(new DianziQianheSearchClickListener(this));
		view.findViewById(R.id.dianzi_qianhe_submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submit();
			}
		});
		// The route is loaded only once the views exist, since updateModels needs listView.
		reload();
		return view;
	}

	private Map<String, Object> orderParams() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("formNo", getArguments().getString(ARG + "FormNo"));
		params.put("userOrderNo", getArguments().getString(ARG + "OrderNo"));
		params.put("userOrderId", getArguments().getString(ARG + "HId"));
		// The same parameters identify the order for both the model query and the start request;
		// HId goes out under two names, userOrderId and orderId.
		params.put("orderId", getArguments().getString(ARG + "HId"));
		return params;
	}

	/** Loads the flow's models again. */
	final void reload() {
		// Both lists are emptied before the request, so the callback starts from empty lists
		// instead of appending to the old route.
		models.clear();
		signModels.clear();
		HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(RequestType.POST,
				Urls.queryFormModel.getValue(), orderParams(), null, AppHelper.getToken(getActivity()),
				new WfModelListCallback(this)));
	}

	/** Shows the sign nodes left in models after a signer was set or a node dropped. */
	final void updateModels() {
		signModels.clear();
		for (Object model : models) {
			String type = ((WfModel) model).getModelType();
			// Only these two model types count as sign nodes; all other models stay in models and
			// are still submitted, but are not shown.
			if ("TaskModel".equals(type) || "CustomModel".equals(type)) {
				signModels.add(model);
			}
		}
		// A new adapter is set each time rather than the old one being notified.
		listView.setAdapter(new WfModelAdapter(this, getActivity(), signModels));
	}

	/** Starts the flow with the route as edited. */
	final void submit() {
		Map<String, Object> body = new HashMap<String, Object>();
		// The full model list, under the key "modeles", forms the request body.
		body.put("modeles", models);
		// JSON.toJSONString followed by parseObject turns the map and its WfModel beans into a
		// JSONObject tree, which is the form the body is passed in.
		HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(RequestType.POST,
				Urls.startProcessByFormNo.getValue(), orderParams(), JSONObject.parseObject(JSON.toJSONString(body)),
				AppHelper.getToken(getActivity()), new FinishOnSuccessCallback(this)));
	}
}
