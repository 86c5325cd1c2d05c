/*
 * Lists the choices of one vote paper and submits the user's picks. The paper number, joined flag
 * and real-name flag come from intent extras. Loading runs through AppHelper.checkLogin with
 * VoteQueryChoiceCallback. submitVotes reads paper, submitUrl and a PaperBodyAdapter on
 * answerList, none of which onCreateView sets, so these must be in place before the submit button
 * is pressed.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.adapter.PaperBodyAdapter;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PaperAnsBody;
import com.valnovo.zzgfamily.bean.PaperHead;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.DeviceIdHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.List;

public class VoteItemFragment extends BaseFragment {

	ListView answerList;
	PaperHead paper;
	String paperNo;
	String submitUrl;
	String isJoined;
	TextView titleView;
	/**
	 * Starts as "Y" but is overwritten from the extras, and becomes null when that key is absent.
	 */
	String isRealName = "Y";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		getActivity().setTitle("投票");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Bundle extras = getActivity().getIntent().getExtras();
		// The extras must be present, since getString is called on them without a null check.
		this.paperNo = extras.getString("com.valnovo.zzgfamily.activity.PaperQuestionFragment.paperNo");
		this.isJoined = extras.getString("com.valnovo.fujinfamily.activity.PaperDetailFragment.isJoined");
		this.isRealName = extras.getString("com.valnovo.zzgfamily.activity.PaperQuestionFragment.isRealName");

		View view = inflater.inflate(R.layout.activity_vote_item, null);
		this.answerList = (ListView) view.findViewById(R.id.paper_list);
		this.titleView = (TextView) view.findViewById(R.id.paper_title);

		final Button btnSubmit = (Button) view.findViewById(R.id.btnAddQuestion);

		// The choice query starts here but runs asynchronously, so its results arrive after this
		// method returns.
		AppHelper.checkLogin(getActivity(), new VoteQueryChoiceCallback(this));

		/// 动态设置主列表的高度，重点在于listAdapter.getCount()
		ListView listView = answerList;
		ListAdapter listAdapter = listView.getAdapter();
		// The height is fixed only if an adapter is already attached while the view is being
		// built; otherwise the list keeps its layout height.
		if (listAdapter != null) {
			int totalHeight = 0;
			for (int i = 0; i < listAdapter.getCount(); ++i) {
				View listItem = listAdapter.getView(i, null, listView);
				// 计算子项View 的宽高
				listItem.measure(0, 0);
				totalHeight += listItem.getMeasuredHeight();
			}

			// 最后加上分割线的总高度
			ViewGroup.LayoutParams params = listView.getLayoutParams();
			// For example, 3 rows of 100 px with 2 px dividers give 300 + 2 × 2 = 304 px.
			params.height = totalHeight + listView.getDividerHeight() * (listAdapter.getCount() - 1);
			listView.setLayoutParams(params);
		}

		// A user who has already joined gets no submit button, but the list is still shown.
		if ("Y".equals(this.isJoined)) {
			btnSubmit.setVisibility(View.GONE);
		}

		btnSubmit.setOnClickListener(new SubmitVoteClickListener(this));

		return view;
	}

	/**
	 * Rejects an empty selection, and rejects more picks than maxVoteNum when that limit is set;
	 * only then does it post.
	 */
	public final void submitVotes() {
		PaperBodyAdapter adapter = (PaperBodyAdapter) this.answerList.getAdapter();
		List<PaperAnsBody> paperAnsBodies = adapter.getAnswers();
		if (paperAnsBodies == null || paperAnsBodies.size() == 0) {
				Toast.makeText(getActivity(), "请先进行投票！", Toast.LENGTH_SHORT).show();
		} else if (this.paper.getMaxVoteNum() != null &&
				paperAnsBodies.size() > this.paper.getMaxVoteNum()) {
			Toast.makeText(getActivity(), "最多可投" + this.paper.getMaxVoteNum() + "张票，请重新选择！",
					Toast.LENGTH_SHORT).show();
		} else {
			HashMap<String,Object> params = new HashMap<>();
			params.put("paperNo", paperNo);
			// siteNo comes from the stored login user and terminalNo from the device id helper.
			params.put("siteNo", LoginUserStore.getLoginUser(getActivity()).getSiteNo());
			params.put("terminalNo", DeviceIdHelper.getDeviceId2(getActivity()));

			Gson gson = new GsonBuilder().create() ;
			// The answers are serialised with Gson and re-parsed as a fastjson array so they can
			// sit under "paperAnsBodies" in a fastjson object.
			JSONArray jsonArray = JSONArray.parseArray(gson.toJson(paperAnsBodies).toString()) ;
			JSONObject jsonObject = new JSONObject() ;
			jsonObject.put("paperAnsBodies", jsonArray);

			// The parameter map, the JSON body and the token are passed separately, and
			// VoteSubmitCallback handles the result.
			HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "正在提交...", true, RequestType.POST, submitUrl, params,
					jsonObject, AppHelper.getToken(getActivity()), new VoteSubmitCallback(this));
			HttpJsonAsyncTask.startRequest(getActivity(), options);
		}
	}
}
