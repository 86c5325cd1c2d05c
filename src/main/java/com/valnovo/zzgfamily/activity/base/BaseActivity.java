/*
 * Gives every screen a toast for lost and for restored network and maps the action bar's home
 * button to back; onDataChanged is an empty hook.
 */
package com.valnovo.zzgfamily.activity.base;

import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.Toast;

/**
 * Base of the app's screens; CrashApplication keeps them on its stack. The action bar's home
 * button goes back; the connection watcher tells the screen in front when the network goes and
 * comes back.
 */
public class BaseActivity extends AppCompatActivity {

    /** The network went away. */
    public void runScheduledAction() {
        Toast.makeText(this, "网络连接不可用，请检查网络设置", Toast.LENGTH_SHORT).show();
    }

    /** The network is back. */
    public void runScheduledFollowUp() {
        Toast.makeText(this, "网络已连接", Toast.LENGTH_SHORT).show();
    }

    /** Data shown by the screen changed elsewhere; screens that show it reload. */
    public void onDataChanged(Object data) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is consumed by pressing back, so a screen with up enabled simply closes; every
        // other item goes to the framework.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
