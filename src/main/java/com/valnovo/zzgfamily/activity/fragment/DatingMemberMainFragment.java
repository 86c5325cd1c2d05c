/*
 * Hosts a five-screen member area: a row of tabs switches one child-fragment slot between screens,
 * and two badges show counts. onCreateView binds the header views and attaches a listener to each
 * tab child carrying its index. It then shows and styles tab 0 and requests badge counts. showTab
 * creates each tab's fragment the first time it is chosen and tags it with the tab index; later
 * visits hide the current fragment and show the stored one. currentFragment holds the fragment now
 * visible between calls, and a RESULT_OK from a launched screen triggers a fresh badge load.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.DatingMineFragment;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.view.BadgeView;

public class DatingMemberMainFragment extends BaseFragment {

    private LinearLayout tabLayout;
    /**
     * The child fragment now shown in frame_layout. It is null until the first showTab call, and
     * showTab hides it before showing another tab.
     */
    private Fragment currentFragment;

    private ImageView avatarImage;
    private TextView titleText;
    private TextView messageText;
    BadgeView messageBadge;
    BadgeView mineBadge;

    // Shows the count on the badge, hiding the badge when there is nothing to show
    static void showBadge(int count, BadgeView badge) {
        // Only positive counts are displayed: 3 shows the badge with 3, while 0 or a negative
        // count removes it from the layout.
        if (count > 0) {
            badge.setBadgeCount(count);
            badge.setVisibility(View.VISIBLE);
        } else {
            badge.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_dating_member_main, container, false);

        avatarImage = (ImageView) view.findViewById(R.id.avatar_image);
        titleText = (TextView) view.findViewById(R.id.title_text);
        messageText = (TextView) view.findViewById(R.id.message_text);
        messageBadge = new BadgeView(getActivity());
        messageBadge.setTargetView(view.findViewById(R.id.message_text));
        mineBadge = (BadgeView) view.findViewById(R.id.mine);
        // INVISIBLE keeps the badge's layout space, unlike the GONE state that showBadge uses for
        // a zero count.
        mineBadge.setVisibility(View.INVISIBLE);

        messageText.setOnClickListener(new DatingMsgClickListener(this));
        avatarImage.setOnClickListener(new DatingMemberMainBackClickListener(this));

        tabLayout = (LinearLayout) view.findViewById(R.id.tab_layout);

        // The listener's index is the tab's child position, so the order of children in tab_layout
        // must match the index cases in showTab and updateTabStyles.
        for(int i = 0; i < tabLayout.getChildCount(); i++) {
            tabLayout.getChildAt(i).setOnClickListener(new ActionClickListener(this, i));
        }
        // Tab 0 must be shown first. Its branch is the only new-fragment branch that does not hide
        // currentFragment, which is still null at this point.
        showTab(0);
        updateTabStyles(0);
        loadBadgeCounts();

        return view;
    }

    public final void showTab(int i) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        // Each tab's fragment is tagged with its index as text (tab 2 becomes "2"), so a revisit
        // finds the existing instance instead of building a new one.
        Fragment f = fm.findFragmentByTag(String.valueOf(i));

        if (f == null) {
            if (i == 0) {
                f = new DatingEncounterChildFragment();//缘遇
            }else if(1 == i){
                f = new DatingHandInHandFragment();//牽手
                ft.hide(currentFragment);
            }else if(2 == i){
                f = new DatingSearchFragment();//搜寻
                ft.hide(currentFragment);
            }else if(3 == i){
                f = new DatingFindMainFragment(); //发现
                ft.hide(currentFragment);
            } else if(4 == i){
                f = new DatingMineFragment();//我的
                ft.hide(currentFragment);
            }

            // The hide and the add are committed together, so the old screen disappears in the
            // same step the new one appears.
            ft.add(R.id.frame_layout, f, String.valueOf(i)).commit();
        } else {
            // The fragment already exists, so hide the current one, if any, and show it in the
            // same transaction. Nothing is re-added.
            if (currentFragment != null) {
                ft.hide(currentFragment);
            }
            ft.show(f).commit();
        }

        // The next showTab call hides this fragment.
        currentFragment = f;
    }

    /**
     * Recolours every tab on each call, so any previous highlight is cleared. The header title
     * depends only on i, so each pass of the loop sets the same text.
     */
    public final void updateTabStyles(int i) {
        for(int j = 0; j < tabLayout.getChildCount(); j++) {

            LinearLayout layout = (LinearLayout) tabLayout.getChildAt(j);
            // A tab's first child is either the icon itself or a FrameLayout wrapping it; a failed
            // cast means the wrapped case, and the icon is then taken one level down.
            ImageView img = null;
            try {
                img = (ImageView) layout.getChildAt(0);
            } catch(ClassCastException e) {
                img = (ImageView) ((FrameLayout) layout.getChildAt(0)).getChildAt(0);
            }
            TextView title = (TextView) layout.getChildAt(1);

            if (i == 0) {
                titleText.setText("邂逅");
            } else if(i == 1){
                titleText.setText("牽手");
            }else if(i==2){
                titleText.setText("尋找");
            }
            else if(i==3){
                titleText.setText("发现");
            }  else  if(i==4){
                titleText.setText("我的");
            }

            // With i = 2, child 2 gets the pink icon tint and label, and every other tab gets
            // colorPrimaryDark.
            if (j == i) {
                img.setColorFilter(getResources().getColor(R.color.colorPink));
                title.setTextColor(getResources().getColor(R.color.colorPink));
            } else {
                img.setColorFilter(getResources().getColor(R.color.colorPrimaryDark));
                title.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result leaves the badges unchanged.
        if(Activity.RESULT_OK == resultCode){
            loadBadgeCounts();
        }
    }

    public final void loadBadgeCounts(){
        // Badge counts are fetched only through AppHelper.checkLogin, which receives a
        // WaitNumRefreshListener holding this fragment.
        AppHelper.checkLogin(getActivity(), new WaitNumRefreshListener(this));
    }
}
