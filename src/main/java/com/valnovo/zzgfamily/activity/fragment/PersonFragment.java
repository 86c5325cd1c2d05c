/*
 * Personal tab that shows the logged-in user's name, number and site, or a 未登录/点击登录 header, and
 * routes menu taps to the profile, card, favourites and settings screens. A static current
 * reference lets refreshData reach the live instance from elsewhere; onCreate sets it and
 * onDestroy clears it. Every screen is started with request code 1, and any returning result
 * reloads the header from LoginUserStore. Logged in means there is both a stored token and a
 * stored user id.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.FavActivity;
import com.valnovo.zzgfamily.activity.MyinfoCardActivity;
import com.valnovo.zzgfamily.activity.SettingActivity;
import com.valnovo.zzgfamily.activity.UserInfoActivity;
import com.valnovo.zzgfamily.activity.UserLoginActivity;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.LoginUser;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.LoginUserStore;

/**
 * The personal tab: the logged-in user (or a log-in row), the message centre, my comments, and a
 * menu with the profile, business card, favourites and settings.
 */
public class PersonFragment extends BaseFragment {

    /**
     * Holds the instance created last; onDestroy clears it only when it still points to the
     * instance being destroyed, so a newer fragment keeps it.
     */
    private static PersonFragment current;

    Context context;
    View menuView;
    private TextView nameText;
    private TextView infoText;

    /** Shows the stored user again on the open personal tab. */
    public static void refreshData() {
        // When there is no live fragment the call does nothing.
        if (current != null) {
            current.refresh();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        current = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_person, container, false);
        nameText = (TextView) view.findViewById(R.id.person_name);
        infoText = (TextView) view.findViewById(R.id.person_info);
        menuView = view.findViewById(R.id.person_menu);
        view.findViewById(R.id.person_header).setOnClickListener(new PersonFragmentRefreshListener(this));
        view.findViewById(R.id.person_notice).setOnClickListener(new PersonFragmentLoginNoticeListener(this));
        view.findViewById(R.id.person_message).setOnClickListener(new PersonFragmentLoginMessageListener(this));
        view.findViewById(R.id.person_more).setOnClickListener(new PersonFragmentToggleListener(this));
        view.findViewById(R.id.person_user_info).setOnClickListener(new OpenScreenListener(UserInfoActivity.class));
        view.findViewById(R.id.person_card).setOnClickListener(new OpenScreenListener(MyinfoCardActivity.class));
        view.findViewById(R.id.person_fav).setOnClickListener(new OpenScreenListener(FavActivity.class));
        view.findViewById(R.id.person_setting).setOnClickListener(new OpenScreenListener(SettingActivity.class));
        // Fills the header at once, after the text views exist.
        reloadView();
        return view;
    }

    @Override
    public void onDestroy() {
        // Guards against a newer fragment having already replaced current in its own onCreate.
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for any request code and any result, including a cancelled log-in.
        reloadView();
    }

    /** Shows the stored user; a tap on the header when nobody is logged in opens the log-in. */
    final void refresh() {
        // A missing token, or a stored user without an id, counts as logged out and opens the
        // log-in with request code 1.
        if (AppHelper.getToken(context) == null || LoginUserStore.getLoginUser(context).getUserId() == null) {
            startActivityForResult(new Intent(context, UserLoginActivity.class), 1);
        } else {
            reloadView();
        }
    }

    /** Shows the header for the log-in state. */
    public final void reloadView() {
        // Before onCreateView the views are null, so a call from refreshData or onActivityResult
        // at that point does nothing.
        if (nameText == null) {
            return;
        }
        LoginUser user = LoginUserStore.getLoginUser(context);
        if (user.getUserId() == null) {
            nameText.setText("未登录");
            infoText.setText("点击登录");
        } else {
            nameText.setText(user.getEmpName());
            // For example, userNo "A01" with no site shows "A01  ", which is two spaces and an
            // empty site.
            infoText.setText(user.getUserNo() + "  " + (user.getSiteName() == null ? "" : user.getSiteName()));
        }
    }

    /** Shows the user info the server just gave. */
    public final void updateUserInfo(JSONObject userInfo) {
        // Does nothing before the views exist or when userInfo is null, and it does not change
        // LoginUserStore.
        if (nameText != null && userInfo != null) {
            nameText.setText(userInfo.getString("empName"));
            infoText.setText(userInfo.getString("userNo") + "  "
                    + (userInfo.getString("siteName") == null ? "" : userInfo.getString("siteName")));
        }
    }

    /**
     * menuView is only set in onCreateView, so showMenu and hideMenu need the view to exist.
     */
    final void showMenu() {
        menuView.setVisibility(View.VISIBLE);
    }

    final void hideMenu() {
        // GONE, not INVISIBLE, so the menu also gives up its layout space.
        menuView.setVisibility(View.GONE);
    }

    /** Opens one of the personal screens, after the log-in when nobody is logged in. */
    private final class OpenScreenListener implements View.OnClickListener {
        private final Class<? extends Activity> screen;

        OpenScreenListener(Class<? extends Activity> screen) {
            this.screen = screen;
        }

        @Override
        public void onClick(View v) {
            // The log-in state is checked on every tap, so a log-in or log-out in another screen
            // takes effect without rebuilding the listener.
            boolean loggedIn = AppHelper.getToken(context) != null && LoginUserStore.getLoginUser(context).getUserId() != null;
            Intent intent = new Intent(context, loggedIn ? screen : UserLoginActivity.class);
            if (loggedIn) {
                // the profile and the QR card show the stored user
                intent.putExtra("com.valnovo.zzgfamily.activity.UserInfoFragment.userinfo",
                        com.alibaba.fastjson.JSON.toJSONString(LoginUserStore.getLoginUser(context)));
            }
            startActivityForResult(intent, 1);
        }
    }
}
