/*
 * Shows two lists of surveys on a two-page ViewPager under a two-tab TabWidget. firstList and
 * firstListView belong to the PaperNoJoin listener and loader classes, and secondList and
 * secondListView to the PaperJoined ones. Tab clicks, page changes, item clicks and
 * pull-to-refresh are handled by separate listener classes that receive this fragment. selectTab
 * restyles the tabs. loadFirstList and loadSecondList run their loaders through
 * AppHelper.checkLogin, passing the page number and an optional listener. When a started activity
 * returns OK, page 1 of both lists is reloaded.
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
import com.valnovo.zzgfamily.adapter.PaperHeadAdapter;
import com.valnovo.zzgfamily.bean.PaperHead;
import com.valnovo.zzgfamily.util.AppHelper;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class PaperResearchFragment extends BaseFragment {

    private TabWidget tabWidget;
    ViewPager viewPager;
    String firstValue;
    String secondValue;

    PullToRefreshListView secondListView;
    PullToRefreshListView firstListView;

    List<PaperHead> secondList;
    List<PaperHead> firstList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_research, container, false);

        // Each page is inflated without a parent and handed to the pager adapter in order.
        // Position 0 holds firstListView and position 1 holds secondListView.
        View page1 = inflater.inflate(R.layout.pulltorefresh_listview, null, false);
        View page2 = inflater.inflate(R.layout.pulltorefresh_listview, null, false);

        // The lists are created before the adapters, and each adapter is given this same list
        // instance.
        secondList = new ArrayList<>();
        firstList = new ArrayList<>();

        tabWidget = (TabWidget) view.findViewById(R.id.tabhost);
        tabWidget.setStripEnabled(false);
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        viewPager.setBackgroundColor(getActivity().getResources().getColor(R.color.main_bg));

        firstListView = (PullToRefreshListView) page1.findViewById(R.id.pulllist);
        secondListView = (PullToRefreshListView) page2.findViewById(R.id.pulllist);
        viewPager.setAdapter(new PaperPagerAdapter(this, new View[]{page1, page2}));


        firstListView.setLoadingDrawable(getResources().getDrawable(R.mipmap.empty));
        secondListView.setLoadingDrawable(getResources().getDrawable(R.mipmap.empty));

        firstListView.setAdapter(new PaperHeadAdapter(getActivity(), firstList));
        secondListView.setAdapter(new PaperHeadAdapter(getActivity(), secondList));

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A single empty-state TextView serves both lists. It is not added to any parent here.
        TextView emptyView = new TextView(getActivity());
        emptyView.setLayoutParams(lp);
        emptyView.setTextColor(getResources().getColor(R.color.blake9));
        emptyView.setTextSize(16);
        emptyView.setText(getString(R.string.tip_empty_data));
        emptyView.setBackgroundColor(getResources().getColor(R.color.main_bg));
        emptyView.setGravity(Gravity.CENTER);
        firstListView.setEmptyView(emptyView);
        secondListView.setEmptyView(emptyView);

        // Each tab gets a listener that carries its index, so a click knows which page to show.
        for (int i = 0; i < tabWidget.getTabCount(); i++) {
            tabWidget.getChildTabViewAt(i).setOnClickListener(new PaperTabClickListener(this, i));
        }


        viewPager.setOnPageChangeListener(new PaperPageChangeListener(this));
        secondListView.getRefreshableView().setOnItemClickListener(new PaperJoinedItemClickListener(this));
        firstListView.getRefreshableView().setOnItemClickListener(new PaperItemClickListener(this));

        secondListView.setOnRefreshListener(new PaperJoinedPullListener(this));
        firstListView.setOnRefreshListener(new PaperNoJoinPullListener(this));

        // Styles the tabs for page 0 when the view is created.
        selectTab(0);

        return view;
    }

    /**
     * Child 0 is styled through secondBtn and child 1 through firstBtn, and both need a child
     * tagged "text". Page 0 highlights child 0 with a yellow left background and red text, and
     * shows child 1 with white text. Page 1 reverses the colours. Any other value changes nothing.
     */
    final void selectTab(int page) {
        View secondItem = tabWidget.getChildAt(0);
        View firstItem = tabWidget.getChildAt(1);
        TextView secondBtn = (TextView) secondItem.findViewWithTag("text");
        TextView firstBtn = (TextView) firstItem.findViewWithTag("text");
        if (page == 0) {
            secondBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.yellow_leftbtn));
            secondBtn.setTextColor(getResources().getColor(R.color.red));
            firstBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_rightbtn));
            firstBtn.setTextColor(Color.WHITE);
        } else if (page == 1) {
            secondBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.yellow_leftbtn1));
            secondBtn.setTextColor(Color.WHITE);
            firstBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_rightbtn1));
            firstBtn.setTextColor(getResources().getColor(R.color.red));
        }
    }

    /**
     * The page number and listener go into a loader object that AppHelper.checkLogin receives. The
     * callers in this file pass a null listener.
     */
    public final void loadFirstList(int page, ActionListener listener) {
        AppHelper.checkLogin(getActivity(), new PaperNoJoinLoader(this, page, listener));
    }

    public final void loadSecondList(int page, ActionListener listener) {
        AppHelper.checkLogin(getActivity(), new PaperJoinedLoader(this, page, listener));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any RESULT_OK reloads page 1 of both lists, whatever the request code. super is not
        // called.
        if (resultCode == Activity.RESULT_OK) {
            loadFirstList(1, null);
            loadSecondList(1, null);
        }
    }
}
