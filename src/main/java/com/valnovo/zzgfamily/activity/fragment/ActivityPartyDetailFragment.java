/*
 * Shows one activity's details and lets the signed-in employee submit a sign-up with answers to
 * that activity's questions. initData parses the activity from the argument JSON. loadData uses
 * that result, sets the name and starts two POST requests whose results go to callbacks holding
 * this fragment: one for personal info and one for the activity's question list. The submit click
 * checks that every question has a non-empty answer, then posts them.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.bean.ActivityEntReq;
import com.valnovo.zzgfamily.bean.ActivityEnter;
import com.valnovo.zzgfamily.bean.ActivityInfo;
import com.valnovo.zzgfamily.bean.ActivityRequest;
import com.valnovo.zzgfamily.bean.Employee;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.CustomDialog;
import com.valnovo.zzgfamily.view.ListViewForScrollView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ActivityPartyDetailFragment extends BaseToolbarFragment {

	@Bind(R.id.fan_hui_image)
	ImageView mFanHuiImage;
	@Bind(R.id.activity_name)
	TextView mActivityName;
	@Bind(R.id.emp_no)
	TextView mEmpNo;
	@Bind(R.id.place)
	TextView mPlace;
	@Bind(R.id.phone)
	TextView mPhone;
	@Bind(R.id.call)
	TextView mCall;
	@Bind(R.id.ti_jiao)
	TextView mTiJiao;
	@Bind(R.id.list_view)
	ListViewForScrollView mListView;

	private ActivityInfo activityInfo;

	Employee employee;

	/**
	 * The questions for this activity; a position in this list is the key used in entReqMap.
	 */
	List<ActivityRequest> activityRequests;

	/**
	 * Answers keyed by the position of their question in activityRequests.
	 */
	Map<Integer, ActivityEntReq> entReqMap;

	private List<ActivityEntReq> entReqList;

	public ActivityPartyDetailFragment() {
		// Required empty public constructor
	}

	public static ActivityPartyDetailFragment newInstance(String activityInfo) {
		ActivityPartyDetailFragment fragment = new ActivityPartyDetailFragment();
		Bundle args = new Bundle();
		// The argument key is prefixed with the class name; initData reads the same key back.
		args.putString(ActivityPartyDetailFragment.class.getName() + ".activitystr", activityInfo);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected final void initData() {
		String json = getArguments().getString(ActivityPartyDetailFragment.class.getName() + ".activitystr");
		activityInfo = JSONObject.parseObject(json, ActivityInfo.class);
		activityRequests = new ArrayList<>();
		entReqMap = new HashMap<>();
	}

	@Override
	protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
		return inflater.inflate(R.layout.fragment_activity_party_detail, container, false);
	}

	@Override
	protected final void initViews() {
		super.initViews();
		// Binding needs the inflated content view and must happen before any bound field is used.
		ButterKnife.bind(this, getContentView());

		mFanHuiImage.setOnClickListener(new ActivityPartyBackClickListener(this));
	}

	@Override
	protected final void loadData() {
		super.loadData();
		// Only this request shows a progress message; the question-list request below passes false
		// and no message.
		HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "个人信息加载中", true, RequestType.POST, Urls.queryPersonalInfo.getValue(), AppHelper.getToken((Context) getActivity()),
				new ActivityPartyEmployeeInfoCallback(this));

		HttpJsonAsyncTask.startRequest(getActivity(), options);

		// The name comes from the parsed argument, so it shows without waiting for either
		// response.
		mActivityName.setText(activityInfo.getActivityName());
		Long activityInfoId = activityInfo.getActivityInfoId();
		Map<String, Object> map = new HashMap<>();
		map.put("activityInfoId", activityInfoId);
		options = new HttpJsonAsyncOptions(false, null, true, RequestType.POST, Urls.queryActivityRequestByActivityId.getValue(),
				map, AppHelper.getToken((Context) getActivity()), new ActivityRequestListCallback(this));

		HttpJsonAsyncTask.startRequest(getActivity(), options);

	}

	@OnClick(R.id.ti_jiao)
	void onClick(View v) {

		// Submission proceeds only when there are no questions or every question has an entry. For
		// example, with 3 questions and answers at keys 0 and 2, the sizes are 2 and 3, so the
		// else branch runs and reports question 1.
		if (activityRequests == null || activityRequests.size() <= 0 || activityRequests.size() == entReqMap.size()) {
			Iterator<Integer> iterator = entReqMap.keySet().iterator();
			while (iterator.hasNext()) {
				Integer index = iterator.next();
				// An entry that exists but has an empty reply still blocks submission. The dialog
				// names the first such question found.
				if ("".equals(entReqMap.get(index).getRequestReply())) {
					new CustomDialog.Builder(getActivity()).setTitle("提示")
							.setMessage("             " + activityRequests.get(index).getRequestName() + "不能为空！")
							.setNegativeButton("确定", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							}).create().show();
					return;
				}
			}
			// No query parameters are sent; the data travels in the JSON body.
			Map<String,Object> params = null;
			String token = AppHelper.getToken((Context) getActivity());
			ActivityEnter enter = buildActivityEnter();
			// Gson serializes dates in this pattern, and the result is parsed back into a JSON
			// object under the "activityEnter" key.
			Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
			JSONObject body = new JSONObject();
			body.put("activityEnter", JSONObject.parse(gson.toJsonTree(enter).getAsJsonObject().toString()));
			HttpJsonAsyncTask.startRequest(getActivity(),
					new HttpJsonAsyncOptions(true, "保存中...", true, RequestType.POST, Urls.submitActivityApply.getValue(),
							params, body, token, new PartyDetailFinishCallback(this)));
		} else {
			// Reports the lowest question index that has no entry at all.
			for (int j = 0; j < activityRequests.size(); j++) {
				if (!entReqMap.keySet().contains(j)) {
					new CustomDialog.Builder(getActivity()).setTitle("提示")
							.setMessage("             " + activityRequests.get(j).getRequestName() + "不能为空！")
							.setNegativeButton("确定", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							}).create().show();
					return;
				}
			}
		}

	}

	/**
	 * employee must be set before this runs, or getEmpNo fails. Entries are listed in the map's
	 * key iteration order.
	 */
	private ActivityEnter buildActivityEnter() {
		// The list is replaced on each build, so repeated submits do not accumulate entries.
		entReqList = new ArrayList<ActivityEntReq>();
		ActivityEnter enter = new ActivityEnter();
		enter.setEmpNo(employee.getEmpNo());
		enter.setActivityInfoId(activityInfo.getActivityInfoId());
		for (Integer integer : entReqMap.keySet()) {
			ActivityEntReq activityEntReq = entReqMap.get(integer);
			entReqList.add(activityEntReq);
		}
		enter.setActivityEntReqList(entReqList);
		return enter;
	}

}
