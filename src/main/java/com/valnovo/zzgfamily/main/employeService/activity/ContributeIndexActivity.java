/*
 * Starts one GET request for the contribution index in onCreate, passing the token and an
 * IndexDataCallback; the banner and tabs appear only when showIndex runs. showIndex reads the
 * package-private lists contributeInfos and imageFlowItems, which the activity itself never fills,
 * so whatever fills them must do so before calling it. The options menu opens four other screens
 * of the feature, each through a plain Intent with no extras.
 */
package com.valnovo.zzgfamily.main.employeService.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeInfo;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeUserInfo;
import com.valnovo.zzgfamily.main.employeService.fragment.ContributeIndexTextListFragment;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.ImageFlow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 智造同行 (staff contributions) home: a banner of featured contributions and one tab of
 * contributions for all types, then one for each contribution subject that IndexDataCallback loads;
 * the menu writes a contribution, opens the employee's own, searches them or shows the rankings.
 */
public class ContributeIndexActivity extends BaseActivity {
    List<ContributeInfo> contributeInfos = new ArrayList<>();
    final Map<String, ContributeUserInfo> userInfoMap = new HashMap<>();
    final List<ImageFlow.ImageFlowItem> imageFlowItems = new ArrayList<>();
    final List<String> pageKeys = new ArrayList<>();
    private ImageFlow imageFlow;
    private ViewPager viewPager;
    private TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contribute_index);
        setTitle("智造同行");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        imageFlow = (ImageFlow) findViewById(R.id.contribute_image_flow);
        viewPager = (ViewPager) findViewById(R.id.contribute_fragmentYuecq);
        tabLayout = (TabLayout) findViewById(R.id.contribute_tabs);
        // Nothing is shown until the callback runs; if it never calls showIndex, the banner and
        // the tabs stay empty.
        HttpJsonAsyncTask.startRequest(this, new HttpJsonAsyncOptions(true, "加载中", true, RequestType.GET,
                Urls.queryContributeInfo.getValue(), AppHelper.getToken(this), new IndexDataCallback(this)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The R.id values serve only as item ids here, and onOptionsItemSelected matches the same
        // four; the first two always stay in the bar, while search and ranking may go to the
        // overflow.
        menu.add(Menu.NONE, R.id.menu_item_to_contribute, Menu.NONE, "我要投稿").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(Menu.NONE, R.id.action_edit, Menu.NONE, "我的投稿").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(Menu.NONE, R.id.menu_item_to_search, Menu.NONE, "搜索").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.add(Menu.NONE, R.id.main_rank, Menu.NONE, "排行").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    /**
     * "我要投稿" lists the subjects to write to; "我的投稿" lists the employee's contributions; "搜索"
     * searches contributions; "排行" shows the contributors' and the departments' rankings.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // ContributeMineActivity gets no userNo or title extra, so it shows the logged-in
        // employee's contributions under 我的投稿.
        if (item.getItemId() == R.id.action_edit) {
            startActivity(new Intent(this, ContributeMineActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.menu_item_to_contribute) {
            startActivity(new Intent(this, ContributeActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.menu_item_to_search) {
            startActivity(new Intent(this, ContributeSearchActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.main_rank) {
            startActivity(new Intent(this, ContributeRankActivity.class));
            return true;
        }
        // Other items, such as the up arrow enabled in onCreate, fall through to the base class.
        return super.onOptionsItemSelected(item);
    }

    /** Shows what IndexDataCallback loaded: the banner and the tabs. */
    void showIndex() {
        // The click callback is set after the images, and is set again on every call.
        imageFlow.setImages(imageFlowItems);
        imageFlow.setOnItemClickListeners(new ContributeItemClickCallback(this));
        // pageKeys starts empty on every call, whatever an earlier call left in it.
        pageKeys.clear();
        // A new adapter is built each time, so calling showIndex again replaces every tab.
        IndexPagerAdapter adapter = new IndexPagerAdapter(this, getSupportFragmentManager());
        // The first tab has a null type and an empty key and lists contributions of all types.
        adapter.addFragmentWithKey(ContributeIndexTextListFragment.newInstance(null), "最新投稿", "");
        // Tab order follows contributeInfos: with subjects A and B loaded, the tabs are 最新投稿, A,
        // B, so tab i ≥ 1 shows contributeInfos.get(i - 1).
        for (ContributeInfo info : contributeInfos) {
            adapter.addFragmentWithKey(ContributeIndexTextListFragment.newInstance(info.getContributeType()),
                    info.getContributeSubject(), info.getContributeType());
        }
        viewPager.setAdapter(adapter);
        // Called after setAdapter so that TabLayout makes one tab per page, titled by the adapter.
        tabLayout.setupWithViewPager(viewPager);
    }
}
