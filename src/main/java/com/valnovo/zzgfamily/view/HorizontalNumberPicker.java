/*
 * Horizontal number stepper built in code: a minus TextView, a numeric EditText and a plus
 * TextView sit side by side in this LinearLayout. Each child gets a listener object that is handed
 * this picker. The current value is in number, which each constructor sets to 1 before initView
 * writes "1" into the field. maxValue, minValue and limit are only stored here. setMax and setMin
 * fill in defaults for missing bounds and, after their first call, log instead of storing a bound
 * that would cross the other one.
 */
package com.valnovo.zzgfamily.view;

import android.content.Context;
import com.valnovo.zzgfamily.util.CommonUtil;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;

public class HorizontalNumberPicker extends LinearLayout {

    EditText editText;
    TextView decrementButton, incrementButton;

    // 数值
    Integer number;

    // 最大值
    Integer maxValue;

    // 最小值
    Integer minValue;

    // 每刻度
    Integer limit = 0;

    public HorizontalNumberPicker(Context context) {
        super(context);
        number = 1;
        initView();
    }

    public HorizontalNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        number = 1;
        initView();
    }

    public HorizontalNumberPicker(Context context, AttributeSet attrs,
                                  int defStyle) {
        super(context, attrs, 0);
        number = 1;
        initView();
    }

    /**
     * All three children share the one buttonLp instance, so they get the same size rules.
     */
    private void initView() {
        LayoutParams buttonLp = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT);
        // With WRAP_CONTENT widths, weight 1 on each child splits the leftover width evenly. For
        // example, 300 px of spare room gives each child 100 px more.
        buttonLp.weight = 1;
        incrementButton = new TextView(getContext());
        incrementButton.setLayoutParams(buttonLp);
        incrementButton.setBackgroundDrawable(getContext().getResources()
                .getDrawable(R.drawable.horizontalnumberpicker_button));
        incrementButton.setGravity(Gravity.CENTER);
        // Padding values go through CommonUtil.dpToPx with the context, as is done for every child here.
        incrementButton.setPadding(CommonUtil.dpToPx(getContext(), 10), 0, CommonUtil.dpToPx(getContext(),
                15), 0);
        incrementButton.setTextColor(getResources().getColor(R.color.normal_txt_blue));
        incrementButton.setTextSize(20);
        incrementButton.setText("+");
        incrementButton.setOnClickListener(new IncrementClickListener(this));

        editText = new EditText(getContext());
        editText.setLayoutParams(buttonLp);
        editText.setBackgroundDrawable(getContext().getResources()
                .getDrawable(R.drawable.horizontalnumberpicker_button));
        editText.setGravity(Gravity.CENTER);
        editText.setPadding(CommonUtil.dpToPx(getContext(), 10), 0, CommonUtil.dpToPx(
                getContext(), 10), 0);
        editText.setTextColor(getResources().getColor(R.color.normal_black));
        editText.setTextSize(16);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Matches the number = 1 that every constructor sets before calling initView.
        editText.setText("1");
        // Registered at construction, so it comes ahead of any watcher that setOnNumChanged adds
        // later.
        editText.addTextChangedListener(new NumberTextWatcher(this));
        editText.setOnEditorActionListener(new NumberEditorActionListener(this));

        decrementButton = new TextView(getContext());
        decrementButton.setLayoutParams(buttonLp);
        decrementButton.setBackgroundDrawable(getContext().getResources()
                .getDrawable(R.drawable.horizontalnumberpicker_button));
        decrementButton.setGravity(Gravity.CENTER);
        decrementButton.setPadding(CommonUtil.dpToPx(getContext(), 10), 0, CommonUtil.dpToPx(getContext(),
                15), 0);
        decrementButton.setTextColor(getResources().getColor(R.color.normal_txt_blue));
        decrementButton.setTextSize(20);
        decrementButton.setText("-");
        decrementButton.setOnClickListener(new DecrementClickListener(this));

        // Adding the views in this order places minus, then the field, then plus from left to
        // right in the horizontal row.
        addView(decrementButton);
        addView(editText);
        addView(incrementButton);
    }

    public void setOnNumChanged(HorizontalNumberPicker.NumChangedCallback back) {
        // Each call adds one more TextWatcher and removes none, so two calls make every text
        // change reach two watchers.
        editText.addTextChangedListener(new NumberChangedWatcher(this, back));
    }

    public void setText() {
        // Copies number into the field as text; number itself does not change.
        editText.setText(number.toString());
    }

    public void setNum(Integer num) {
        // number is stored before the text changes, so watchers fired by setText already see the
        // new value. A null num leaves number null and then throws on toString.
        number = num;
        editText.setText(num.toString());
    }

    public Integer getNum() {
        return number;
    }

    public void setMax(Integer max) {
        // A missing minValue becomes 0 and a null max becomes 0. The cross check runs only once
        // maxValue has been set, so the first call always stores. Later, minValue 5 with max 3
        // logs an error and keeps the old maxValue, while max 5 is stored.
        if (minValue == null) {
            minValue = 0;
        }
        if (max == null) {
            max = 0;
        }
        if (maxValue != null && minValue > max) {
            Log.e("horizontalNumbearPicker", "最大值" + max + "不能小于最小值"
                    + minValue);
        } else {
            maxValue = max;
        }
    }

    public void setMin(Integer min) {
        // Works like setMax: a missing maxValue becomes 1 and a null min becomes 0. The first call
        // always stores, because minValue is still null. After that, min 4 with maxValue 1 logs
        // and leaves minValue as it was.
        if (maxValue == null) {
            maxValue = 1;
        }
        if (min == null) {
            min = 0;
        }
        if (minValue != null && min > maxValue) {
            Log.e("horizontalNumbearPicker", "最小值" + min + "不能大于最大值"
                    + maxValue);
        } else {
            minValue = min;
        }
    }

    public void setLimit(Integer limit) {
        // Stored as given, null included; nothing in this class reads it.
        this.limit = limit;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Copies the state to each child and dims all three to 0.3 alpha when disabled, or back to
        // 1 when enabled.
        super.setEnabled(enabled);

        decrementButton.setEnabled(enabled);
        editText.setEnabled(enabled);
        incrementButton.setEnabled(enabled);

        if (enabled) {
            decrementButton.setAlpha(1f);
            incrementButton.setAlpha(1f);
            editText.setAlpha(1f);
        } else {
            decrementButton.setAlpha(0.3f);
            incrementButton.setAlpha(0.3f);
            editText.setAlpha(0.3f);
        }
    }

    public void refresh() {
        // Re-enables the three children and restores full alpha on both buttons. Unlike
        // setEnabled(true), it leaves the EditText alpha and this layout's own enabled flag
        // unchanged.
        decrementButton.setEnabled(true);
        decrementButton.setAlpha(1f);
        editText.setEnabled(true);
        incrementButton.setEnabled(true);
        incrementButton.setAlpha(1f);
    }

    /**
     * Implemented by callers of setOnNumChanged, whose callback is wrapped in a
     * NumberChangedWatcher there.
     */
    public interface NumChangedCallback {
        public void onNumChanged(int num);
    }
}
