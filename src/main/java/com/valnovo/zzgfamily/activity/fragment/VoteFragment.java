/*
 * Shows vote papers in two tabbed pages, each a pull-to-refresh list inside a ViewPager: listOne
 * over dataOne and listTwo over dataTwo. Tab clicks, page changes, item clicks and pull refreshes
 * are handled by small listener objects that hold this fragment. loadPapers and loadOtherPapers
 * send every load through AppHelper.checkLogin with a loader that carries the page number and an
 * optional ActionListener. Returning from any child activity with RESULT_OK reloads page 1 of both
 * lists.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.adapter.VotePaperHeadAdapter;
import com.valnovo.zzgfamily.bean.PaperHead;
import com.valnovo.zzgfamily.util.AppHelper;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class VoteFragment extends BaseFragment {

	ViewPager viewPager;
	private TabWidget tabWidget;
	List<PaperHead> dataTwo;
	List<PaperHead> dataOne;
	PullToRefreshListView listOne ;
	PullToRefreshListView listTwo;
	String titleOne;
	String titleTwo;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_vote, container, false);

		// Inflated without a parent, because the pager adapter attaches the pages.
		View viewOne = inflater.inflate(R.layout.pull_refresh_listview, null, false);
		View viewTwo = inflater.inflate(R.layout.pull_refresh_listview, null, false);

		this.dataTwo = new ArrayList<PaperHead>();
		this.dataOne = new ArrayList<PaperHead>();

		this.tabWidget = (TabWidget) view.findViewById(R.id.tabWidget);
		this.tabWidget.setStripEnabled(false);
		this.viewPager = ((ViewPager) view.findViewById(R.id.viewPager));
		this.viewPager.setBackgroundColor(getActivity().getResources().getColor(R.color.list_bg));
		this.listOne = ((PullToRefreshListView) viewOne.findViewById(R.id.pullListView));
		this.listTwo = ((PullToRefreshListView) viewTwo.findViewById(R.id.pullListView));

		// Page 0 is viewOne and page 1 is viewTwo, which matches the tab indexes 0 and 1 used by
		// selectTab and the tab listeners.
		this.viewPager.setAdapter(new VotePagerAdapter(this, new View[]{ viewOne, viewTwo }));

		this.listOne.setLoadingDrawable(getResources().getDrawable(R.drawable.lws_login_05));
		this.listTwo.setLoadingDrawable(getResources().getDrawable(R.drawable.lws_login_05));
		this.listOne.setAdapter(new VotePaperHeadAdapter(getActivity(), this.dataOne));
		this.listTwo.setAdapter(new VotePaperHeadAdapter(getActivity(), this.dataTwo));

		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		TextView emptyView = new TextView(getActivity());
		emptyView.setLayoutParams(lp);
		emptyView.setTextColor(getResources().getColor(R.color.grey_dark));
		emptyView.setTextSize(16.0F);
		emptyView.setText(getString(R.string.vote_empty_view_text));
		emptyView.setBackgroundColor(getResources().getColor(R.color.list_bg));
		emptyView.setGravity(Gravity.CENTER);
		// The same TextView is set as the empty view for both lists and is shown when a list has
		// no rows.
		this.listOne.setEmptyView(emptyView);
		this.listTwo.setEmptyView(emptyView);

		// Each tab's listener gets its own index, so a click can select the matching page.
		for (int i = 0; i < this.tabWidget.getTabCount(); ++i)
			this.tabWidget.getChildTabViewAt(i).setOnClickListener(new VoteTabClickListener(this, i));

		this.viewPager.setOnPageChangeListener(new VotePageChangeListener(this));
		this.listTwo.getRefreshableView().setOnItemClickListener(new JoinedVoteItemClickListener(this));
		this.listOne.getRefreshableView().setOnItemClickListener(new VoteItemClickListener(this));
		this.listTwo.setOnRefreshListener(new JoinedVotePullListener(this));
		this.listOne.setOnRefreshListener(new NotJoinedVotePullListener(this));
		// Styles the tabs for page 0 at startup, because no page change event fires for the first
		// page.
		selectTab(0);

		return view;
	}

	/**
	 * Needs at least two tab children, each holding a TextView tagged "text"; any index other than
	 * 0 or 1 leaves both tabs unchanged.
	 */
	final void selectTab(int index) {
		View leftTab = this.tabWidget.getChildAt(0);
		View rightTab = this.tabWidget.getChildAt(1);
		TextView leftText = (TextView) leftTab.findViewWithTag("text");
		TextView rightText = (TextView) rightTab.findViewWithTag("text");
		if (index == 0) {
			leftText.setBackgroundDrawable(getResources().getDrawable(R.drawable.activity_vote_tab_left_selected));
			leftText.setTextColor(getResources().getColor(R.color.border_color));
			rightText.setBackgroundDrawable(getResources().getDrawable(R.drawable.activity_vote_tab_right_normal));
			rightText.setTextColor(Color.WHITE);
		} else if (index == 1) {
			leftText.setBackgroundDrawable(getResources().getDrawable(R.drawable.activity_vote_tab_left_normal));
			leftText.setTextColor(Color.WHITE);
			rightText.setBackgroundDrawable(getResources().getDrawable(R.drawable.activity_vote_tab_right_selected));
			rightText.setTextColor(getResources().getColor(R.color.border_color));
		}
	}

	/**
	 * page counts from 1, as onActivityResult shows; callback may be null there, so loaders must
	 * accept a missing listener.
	 */
	public final void loadPapers(int page, ActionListener callback) {
		AppHelper.checkLogin(getActivity(), new NotJoinedVoteLoader(this, page, callback));
	}

	public final void loadOtherPapers(int page, ActionListener callback) {
		AppHelper.checkLogin(getActivity(), new JoinedVoteLoader(this, page, callback));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The request code is ignored, so any child returning RESULT_OK triggers both reloads.
		if (resultCode == Activity.RESULT_OK) {
			loadPapers(1, null);
			loadOtherPapers(1, null);
		}
	}
}
