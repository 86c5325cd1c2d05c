/*
 * Hosts one fragment in the container of its single layout and adds it only when the container is
 * empty. It forwards its own activity results and its finish to that fragment. A static reference
 * to the resumed instance lets any code hide or show its action bar.
 */
package com.valnovo.zzgfamily.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;

import com.valnovo.zzgfamily.R;

/**
 * A screen that shows the one fragment createFragment() makes, under the action bar with a back
 * button. setupWindow() runs before the layout is set. An answer to a request that the activity
 * itself started goes on to the fragment too.
 */
public abstract class SingleFragmentActivity extends BaseActivity {

    private static SingleFragmentActivity current;

    protected abstract Fragment createFragment();

    /** Window features that must be asked for before the content is set. */
    public void setupWindow() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, since window features such as
        // requestWindowFeature must be asked for before content is set.
        setupWindow();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        FragmentManager fm = getSupportFragmentManager();
        // After a recreation such as rotation, the fragment manager restores the old fragment into
        // the container, so a new one is made only when the container is empty.
        if (fm.findFragmentById(R.id.fragmentContainer) == null) {
            fm.beginTransaction().add(R.id.fragmentContainer, createFragment()).commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A fragment's own request comes back with its index in the upper bits and the base
        // class has delivered it already.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // A code of 5 shifts to 0 and is forwarded. A fragment's own request returns as 0x10005 or
        // higher, shifts to 1 or more, and is skipped.
        if ((requestCode >> 16) == 0 && fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void finish() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // Lets the fragment act before the screen closes; fragments not based on BaseFragment are
        // simply skipped.
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).beforeFinish();
        }
        super.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        current = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only when no newer instance has resumed since, so the static calls keep reaching
        // the screen in front.
        if (current == this) {
            current = null;
        }
    }

    public static void hideTitleBar() {
        ActionBar bar = current == null ? null : current.getSupportActionBar();
        if (bar != null) {
            bar.hide();
        }
    }

    public static void showTitleBar() {
        ActionBar bar = current == null ? null : current.getSupportActionBar();
        if (bar != null) {
            bar.show();
        }
    }
}
