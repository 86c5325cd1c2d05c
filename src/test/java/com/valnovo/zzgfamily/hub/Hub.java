/*
 * Helpers shared by the hub tests: logging in through AppDriver, building screens with
 * Robolectric, following the screens the app starts, and reading or tapping visible text.
 * Robolectric records activity starts instead of launching them, so navigation always runs tap,
 * then started, which drains the record until the wanted class turns up, then open. Every wait
 * goes through AppDriver.await, which runs the main looper and the app's HTTP tasks until a
 * condition holds. launch empties the start record first, so the screen it follows is one this
 * launch asked for.
 */
package com.valnovo.zzgfamily.hub;

import com.valnovo.zzgfamily.AppDriver;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.support.v7.view.menu.ActionMenuItemView;

import com.alibaba.fastjson.JSON;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.FirstActivity;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.activity.PubNoticeDetailActivity;
import com.valnovo.zzgfamily.activity.UserLoginActivity;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.LoginUserStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** Test helper of the hub part: logs A0001 in through the app's log-in screen, opens and reads screens. */
public final class Hub {

    /**
     * Private so that no instance is made; every member is static.
     */
    private Hub() {
    }

    /** A0001 logged in as a user does: from the launcher through the log-in screen. */
    public static void logIn() {
        // AppDriver.home drives the launcher and log-in screens, so the stored log-in user exists
        // before a test body runs.
        AppDriver.home();
    }

    /** The intent that the personal tab's rows build: the stored user goes along. */
    static Intent personalIntent(Class<? extends Activity> screen) {
        // The extra key and the stored user's JSON match what the personal tab's rows put into
        // their intents.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("com.valnovo.zzgfamily.activity.UserInfoFragment.userinfo",
                JSON.toJSONString(LoginUserStore.getLoginUser(RuntimeEnvironment.getApplication())));
        return intent;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // A null intent becomes a plain one for the class. setup runs create, start and resume, so
        // the views exist and the first loads have begun.
        return Robolectric.buildActivity(screen, intent == null ? new Intent(RuntimeEnvironment.getApplication(), screen) : intent)
                .setup().get();
    }

    /** The intent of the next screen of that class that the app started (earlier ones are passed over). */
    static Intent started(Class<? extends Activity> screen) {
        // A one-element array lets the lambda hand back the intent it found.
        Intent[] found = new Intent[1];
        await(() -> {
            // Each poll removes the next recorded intent for good, so any intent that does not
            // match is lost to later calls. Example: if the app started A and then B, started(B)
            // discards A and returns B.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // An intent without a component never matches.
            if (next != null && next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName()))
                found[0] = next;
            return found[0] != null;
        });
        return found[0];
    }

    /** Lets the main looper and the app's HTTP tasks run until the condition holds (20 s at most). */
    static void await(BooleanSupplier condition) {
        AppDriver.await(condition);
    }

    /** The texts that the screen shows, one a line. */
    static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // An invisible view skips its whole subtree, so texts under a gone parent are left out
        // even when they are visible themselves.
        if (view.getVisibility() != View.VISIBLE)
            return;
        // Every TextView, including buttons and edit fields, adds its text and a newline in tree
        // order. Tests can therefore match adjacent texts as "a\nb".
        if (view instanceof TextView)
            out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), out);
    }

    /** The launcher followed to the main screen, as the app opens for the user logged in before. */
    public static MainActivity launch() {
        // Cleared so the launcher behaves as it would when the main screen is not yet in front.
        MainActivity.isForeground = false; // as in a fresh process
        // Drains every recorded start, so the follow below can only pick up what this launch
        // starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null)
            ; // screens asked for before
        FirstActivity first = open(FirstActivity.class, null);
        MainActivity main = follow(first, MainActivity.class);
        // Fragment tag "0" exists once the main screen has added its first tab, and later tab taps
        // need that tab.
        await(() -> main.getSupportFragmentManager().findFragmentByTag("0") != null);
        return main;
    }

    /** Starts the next screen of that class that the app asked for, as the system would. */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // The intent is taken from the application-wide start record; from plays no part.
        return open(screen, started(screen));
    }

    /** The shown view under the root whose text (or menu item's title) is the given one. */
    public static View shown(View root, String text) {
        // Depth-first search that stops at invisible subtrees; the first match in child order
        // wins.
        if (root.getVisibility() != View.VISIBLE)
            return null;
        // contentEquals compares against the displayed CharSequence, whether it is a String or
        // spanned text.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()))
            return root;
        // Toolbar action items show their menu item's title, so the title is compared as well.
        if (root instanceof ActionMenuItemView && text.contentEquals(((ActionMenuItemView) root).getItemData().getTitle()))
            return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** Taps the shown view with that text once the screen shows it. */
    public static void tap(Activity activity, String text) {
        // Polls until the text is shown, then looks the view up again for the tap, because the
        // lambda cannot hand the view out.
        await(() -> shown(activity.getWindow().getDecorView(), text) != null);
        AppDriver.tap(shown(activity.getWindow().getDecorView(), text));
    }

    /** Writes the reply in the notice detail's reply bar and sends it. */
    public static void reply(Activity notice, String words) {
        // The bar is tapped first to bring up the reply input. The text is then set directly
        // rather than typed, and submit sends it.
        AppDriver.tap(notice.findViewById(R.id.notice_detail_reply_bar));
        ((EditText) notice.findViewById(R.id.notice_detail_reply_edit)).setText(words);
        AppDriver.tap(notice.findViewById(R.id.notice_detail_reply_submit));
    }

    /** A notice opened from the launcher's notice tab by its title, once its replies are counted. */
    public static PubNoticeDetailActivity openNotice(String title) {
        // Each call launches the main screen afresh, so earlier recorded starts are drained.
        MainActivity main = launch();
        AppDriver.tap(main.findViewById(R.id.nav_announcement));
        tap(main, title);
        PubNoticeDetailActivity notice = follow(main, PubNoticeDetailActivity.class);
        TextView total = (TextView) notice.findViewById(R.id.notice_detail_total);
        // The reply total is filled in by the detail's load, so waiting for non-empty text returns
        // a notice that has finished loading.
        await(() -> total.getText().length() > 0);
        return notice;
    }

    /** The main screen's personal tab, from the launcher. */
    public static MainActivity personalTab() {
        MainActivity main = launch();
        // Callers then tap the personal rows on this same main screen.
        AppDriver.tap(main.findViewById(R.id.nav_person));
        return main;
    }
}
