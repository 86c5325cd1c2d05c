/*
 * Puts every item of a BaseAdapter into this LinearLayout as a plain child view, with no view
 * recycling. setAdapter must be called before bindLinearLayout, which reads the adapter directly.
 */
package com.valnovo.zzgfamily.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

public class LinerLayoutForListView extends LinearLayout {

    private BaseAdapter adapter;

    // 绑定布局  
    public void bindLinearLayout() {
        int count = adapter.getCount();
        // Old children are removed first, so calling this again after the data changes rebuilds
        // the rows. getView gets no convertView or parent, so each row is a new view.
        this.removeAllViews();
        for (int i = 0; i < count; i++) {
            View v = adapter.getView(i, null, null);
            addView(v, i);
        }
        Log.v("countTAG", String.valueOf(count));

    }

    // 提供方法设置数据适配  
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    public LinerLayoutForListView(Context context) {
        super(context);
    }

    public LinerLayoutForListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinerLayoutForListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
