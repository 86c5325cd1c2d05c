/*
 * LinearLayout whose constructor reads an integer type attribute and maps it to a Type constant
 * through fromValue. It then branches on that constant and recycles the TypedArray after the
 * switch.
 */
package com.valnovo.zzgfamily.ccm.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.valnovo.zzgfamily.R;

public class TestByTypeView extends LinearLayout {
    private Type type;
    public TestByTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray params = getContext().obtainStyledAttributes(attrs, R.styleable.TestByTypeView);
        // A missing attribute yields -1, which fromValue maps to Null.
        int typeKey = params.getInt(0, -1);

        type = fromValue(typeKey);

        switch (type){
            case Radio:
                RadioGroup radioGroup = new RadioGroup(getContext());

                break;
            case CheckBox:
                break;
            case TrueOrFalse:
                break;
            case Null:
                break;
        }

        params.recycle();
    }

    /**
     * Linear scan over every constant: 2 gives CheckBox, and an unknown number such as 7 falls
     * through to Null.
     */
    private static Type fromValue(int v){
        Type[] types = Type.values();
        for (Type t : types){
            if(v == t.value){
                return t;
            }
        }
        return Type.Null;
    }

    public enum Type{
        /**
         * Each value is the integer expected from the XML attribute; Null's -1 equals the default
         * read in the constructor.
         */
        Radio(1),CheckBox(2),TrueOrFalse(3),Null(-1);

        int value;

        private Type(int value) {
            this.value = value;
        }
    }

}
