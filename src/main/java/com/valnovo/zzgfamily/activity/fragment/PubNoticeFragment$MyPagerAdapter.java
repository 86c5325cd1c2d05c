package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

public class PubNoticeFragment$MyPagerAdapter extends PagerAdapter
{

    private PubNoticeFragment fragment;
    private List<PullToRefreshListView> views;

    public final List<PullToRefreshListView> getViews()
    {
        return views;
    }

    /**
     * Pages are created on demand and dropped in destroyItem, so the views list holds null for
     * pages that are not live.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        // Creates the page's list view if needed and fills it
        fragment.preparePage(position);
        ((ViewPager)container).addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        ((ViewPager)container).removeView(views.get(position));
        // Clearing the slot makes preparePage build a fresh list view the next time the page is
        // shown.
        views.set(position, null);
    }

    @Override
    public int getCount()
    {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1)
    {
        // Each page object is its list view itself.
        return arg0 == arg1;
    }

    public PubNoticeFragment$MyPagerAdapter(PubNoticeFragment fragment, List<PullToRefreshListView> views)
    {
        super();
        this.fragment = fragment;
        this.views = views;
    }
}
