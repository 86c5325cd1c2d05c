/*
 * Runs the main screen's back-key handling for a captured key code and event. When none of the
 * four tagged web-page fragments exists, a first press shows a press-again toast, records the time
 * and uploads menu click counts. A second press within two seconds finishes the activity and exits
 * the process. When any of them exists, each visible fragment handles the key first, and the
 * two-press exit applies only if the resulting flag allows it and the bottom bar is visible.
 */
package com.valnovo.zzgfamily.activity;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.valnovo.zzgfamily.pubModel.fragment.WebPageFragment;

final class KeyBackTask implements Runnable {
    private MainActivity activity;
    private int keyCode;
    private KeyEvent event;

    /**
     * The key code and event are stored at construction, and run() reads them whenever it is
     * executed.
     */
    KeyBackTask(MainActivity a, int kc, KeyEvent ke){
        this.activity = a;
        this.keyCode = kc;
        this.event = ke;
    }

    @Override
    public final void run() {
        try {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                WebPageFragment duobaoFragment = (WebPageFragment) activity.getSupportFragmentManager().findFragmentByTag("duobaoBuy");
                WebPageFragment groupFragment = (WebPageFragment) activity.getSupportFragmentManager().findFragmentByTag(
                        "groupBuy");
                WebPageFragment wareFragment = (WebPageFragment) activity.getSupportFragmentManager().findFragmentByTag(
                        "waresSearch");
                WebPageFragment shopFragment = (WebPageFragment) activity.getSupportFragmentManager().findFragmentByTag(
                        "shopSearch");
                if(duobaoFragment == null && groupFragment == null && wareFragment == null && shopFragment == null ) {
                    // Example: presses at t=0 and t=1500 ms exit, while presses at t=0 and t=2500
                    // ms show the toast twice, because 2500 > 2000 starts a new window.
                    if (System.currentTimeMillis() - activity.lastBackTime > 2000) {
                        Toast.makeText(MainActivity.getInstance(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                        activity.lastBackTime = System.currentTimeMillis();
                        activity.uploadMenuClickCount();
                    } else {
                        Log.e(MainActivity.LOG_TAG, "onKeyDown: exit1");
                        activity.finish();
                        System.exit(0);
                    }
                }else{
                    // back starts true and each visible fragment overwrites it in turn, so when
                    // more than one is visible, the one checked last decides.
                    boolean back = true;
                    if(duobaoFragment != null && duobaoFragment.isVisible()) {
                        Log.e(MainActivity.LOG_TAG, "onKeyDown: fragment");
                        back = duobaoFragment.handleKeyDown(keyCode);
                    }

                    if(groupFragment != null && groupFragment.isVisible()) {
                        Log.e(MainActivity.LOG_TAG, "onKeyDown: fragment1");
                        back = groupFragment.handleKeyDown(keyCode);
                    }

                    if(wareFragment != null && wareFragment.isVisible()) {
                        Log.e(MainActivity.LOG_TAG, "onKeyDown: fragment2");
                        boolean fe = wareFragment.handleKeyDown(keyCode);
                        // For the two search fragments the handler's result is negated before it
                        // is stored, while the two buy fragments' results are stored as returned.
                        back = !fe;
                    }

                    if(shopFragment != null && shopFragment.isVisible()) {
                        Log.e(MainActivity.LOG_TAG, "onKeyDown: fragment3");
                        boolean fe = shopFragment.handleKeyDown(keyCode);
                        back = !fe;
                    }

                    // Exit is also gated on the bottom bar being visible, so with the bar hidden a
                    // back press does nothing further here.
                    if( back && activity.bottomBar.getVisibility() == View.VISIBLE){
                        if (System.currentTimeMillis() - activity.lastBackTime > 2000) {
                            Toast.makeText(MainActivity.getInstance(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                            activity.lastBackTime = System.currentTimeMillis();
                            activity.uploadMenuClickCount();
                        } else {
                            Log.e(MainActivity.LOG_TAG, "onKeyDown: exit");
                            activity.finish();
                            System.exit(0);
                        }
                    }
                }
            }
        }catch (Exception e){

        }
    }
}
