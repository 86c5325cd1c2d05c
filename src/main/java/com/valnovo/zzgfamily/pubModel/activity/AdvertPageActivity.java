/*
 * Shows an advert screen and, the first time its window focus changes, opens a full-width popup
 * centred over it. The popupShown flag stays set across later focus changes, so the popup is
 * opened at most once per activity instance.
 */
package com.valnovo.zzgfamily.pubModel.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseActivity;

public class AdvertPageActivity extends BaseActivity {
    private boolean popupShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advert_page);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Done here rather than in onCreate because the popup needs an attached decor view to
        // anchor to, and by the first focus change the window is attached.
        if (!this.popupShown) {
            View contentView = this.getWindow().getDecorView();
            View menuView = getLayoutInflater().inflate(R.layout.popup_mor, null);
            PopupWindow popupWindow = new PopupWindow(menuView);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(true);
            // With a background drawable set, the outside-touchable and focusable settings let a
            // tap outside or Back close the popup.
            popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.black30)));
            popupWindow.update();
            popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
            popupShown = true;
        }
    }
}
