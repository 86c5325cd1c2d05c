/*
 * Grid that lays out extension menu items with a column count read from XML attributes, stretched
 * columns, vertical centering and 8dp of row spacing.
 */
package com.valnovo.zzgfamily.util.chatmodle;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridView;

import com.valnovo.zzgfamily.R;
import com.hyphenate.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class EaseChatExtendMenu extends GridView {
    public EaseChatExtendMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public EaseChatExtendMenu(Context context, AttributeSet attrs, int defStyle) {
        // defStyle is not forwarded; this goes through the two-argument constructor, so init still
        // runs once.
        this(context, attrs);
    }

    public EaseChatExtendMenu(Context context) {
        super(context);
        init(context, null);
    }

    private List<EaseChatExtendMenuItem> itemList = new ArrayList<EaseChatExtendMenuItem>();

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EaseChatExtendMenu);
        // Attribute index 0 of the styleable; with no value, or a null attrs set, the grid gets 4
        // columns.
        int numColumns = typedArray.getInt(0, 4);
        typedArray.recycle();

        setNumColumns(numColumns);
        setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        setGravity(Gravity.CENTER_VERTICAL);
        setVerticalSpacing(DensityUtil.dip2px(context, 8f));
    }
}
