/*
 * Labelled info row that switches between a read-only display and an edit area, built by inflating
 * content_info_change into itself. Three styled attributes supply the label, a default value and
 * an optional right-hand hint; whether the hint is present decides if the option row appears. The
 * buttonText string doubles as the mode flag: "修改" means displaying and "取消" means editing or
 * locked, and changeButtonText reads it to choose between setEdit and cancelEdit. For a fixed set
 * of labels, editGoneText takes the place of editText. Clicks and text changes go to listener
 * objects that receive this view.
 */
package com.valnovo.zzgfamily.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;

public class ChangeInfoView extends LinearLayout {

	/**
	 * Serves as the mode flag as well as the button text; changeButtonText ignores any value other
	 * than the two it checks.
	 */
	private String buttonText = "修改";
	private LinearLayout topLayout, editLayout, optionLayout;
	private ImageView actionIcon;
	TextView yanTextView;
	private TextView textOne, textTwo, subtitleText, hintText;
	EditText editText;
	private EditText editGoneText;
	ChangeInfoView.OnCallback callback;
	private Context context;
	private String label, rightHint;
	private ImageView cuoIcon;
	String defaultValue;

	public void setCuoGone(){
		cuoIcon.setVisibility(View.GONE);
	}
	public void setCuoVisible() {
		cuoIcon.setVisibility(View.VISIBLE);
	}

	public ChangeInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView(attrs);
	}

	public ChangeInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		initView(attrs);
	}

	private void initView(AttributeSet attrs) {
		// Attributes are read by index into the ChangeInfoView styleable array, so 0, 1 and 2 must
		// follow its declared order. A missing attribute gives null, which is what rightHint is
		// later tested against.
		TypedArray ta = context.obtainStyledAttributes(attrs,
				R.styleable.ChangeInfoView);
		label = ta.getString(0);
		defaultValue = ta.getString(1);
        rightHint = ta.getString(2);
		ta.recycle();
		// Inflated without attaching, then added below as this layout's single child.
		View view = LayoutInflater.from(context).inflate(
				R.layout.content_info_change, this, false);
		topLayout = (LinearLayout) view.findViewById(R.id.topLayout);
		editLayout = (LinearLayout) view.findViewById(R.id.editLayout);
        optionLayout = (LinearLayout) view.findViewById(R.id.optionLayout);  //选项布局
        yanTextView =(TextView) view.findViewById(R.id.yanTextView);//辅助文本
		actionIcon = (ImageView) view.findViewById(R.id.actionIcon);
		textOne = (TextView) view.findViewById(R.id.lineOne);
		textTwo = (TextView) view.findViewById(R.id.lineTwo);
		subtitleText = (TextView) view.findViewById(R.id.subtitleText);  // 右边副标题
		editText = (EditText) view.findViewById(R.id.editText);
		editGoneText = (EditText) view.findViewById(R.id.editGoneText);
		hintText = (TextView) view.findViewById(R.id.hintText);
		cuoIcon = (ImageView) view.findViewById(R.id.cuoIcon);
		addView(view);

		textOne.setText(label);
		subtitleText.setText(rightHint);

		actionIcon.setOnClickListener(new ChangeInfoClickListener(this));

		editText.setOnClickListener(new EditTextClickListener(this));
		editText.addTextChangedListener(new EditTextWatcher(this));

		editGoneText.setOnClickListener(new EditGoneClickListener(this));

	}

	public void setOnCallbackListener(ChangeInfoView.OnCallback callback) {
		this.callback = callback;
	}

	/*
	 * 修改按钮 点击切换文字和图标
	 */
	public void changeButtonText() {
		// Entering edit mode sets the icon to book_pen, and cancelling sets it to book_pen_edit;
		// with any other buttonText nothing changes.
		if ("修改".equals(buttonText)) {
			setEdit();
			actionIcon.setImageResource(R.drawable.book_pen);

		} else if ("取消".equals(buttonText)) {
			cancelEdit();
			actionIcon.setImageResource(R.drawable.book_pen_edit);

		}
	}

	/**
	 * 设置修改可编辑状态
	 */
	public void setEdit() {
		buttonText = "取消";
		topLayout.setVisibility(View.VISIBLE);
		editLayout.setVisibility(View.VISIBLE);
		editText.requestFocus();//获取焦点
		// A new focus listener is installed each time edit mode is entered, replacing the one
		// before.
		editText.setOnFocusChangeListener(new EditFocusChangeListener(this));
		// For these labels the typed field is hidden and editGoneText is shown instead; for any
		// other label both fields keep whatever visibility they already had.
		if ("身份证结束日期:".equals(label)
				| "毕业日期:".equals(label) | "户口类型:".equals(label)
				| "民族:".equals(label) | "婚否:".equals(label) | "学 历:".equals(label) | "教育形式:".equals(label)) {
			editText.setVisibility(View.GONE);
			editGoneText.setVisibility(View.VISIBLE);
		}
        if (rightHint!=null)
            optionLayout.setVisibility(View.VISIBLE);
        else
            optionLayout.setVisibility(View.GONE);


	}

	/*
	 * 修改 默认状态
	 */
	public void cancelEdit() {
		// Only the mode and the edit area change here; the icon is left for changeButtonText to
		// set.
		buttonText = "修改";
		topLayout.setVisibility(View.VISIBLE);
		editLayout.setVisibility(View.GONE);
	}

	/*
	 * 切换回默认状态，并禁用修改按钮
	 */
	public void cancelTiJiaoEdit() {
		buttonText = "修改";
		// Same as cancelEdit, but it also disables the action icon so its click listener no longer
		// fires.
		actionIcon.setEnabled(false);
		topLayout.setVisibility(View.VISIBLE);
		editLayout.setVisibility(View.GONE);
	}

	/**
	 * 置灰默认状态
	 */
	public void setcantEdit() {
		// Sets the mode to "取消" and disables the icon, then shows the field used for this label
		// greyed with mask_color and disabled.
		buttonText = "取消";
		actionIcon.setEnabled(false);
		topLayout.setVisibility(View.VISIBLE);

		if(editText.getText().toString() != null){
			editLayout.setVisibility(View.VISIBLE);
			hintText.setTextColor(ContextCompat.getColor(context, R.color.mask_color));
			if ("身份证结束日期:".equals(label)
					| "毕业日期:".equals(label) | "户口类型:".equals(label)
					| "民族:".equals(label) | "学 历:".equals(label) | "婚否:".equals(label) | "教育形式:".equals(label)) {
				editText.setVisibility(View.GONE);
				editGoneText.setVisibility(View.VISIBLE);
				editGoneText.setTextColor(ContextCompat
						.getColor(context, R.color.mask_color));
				editGoneText.setEnabled(false);

			} else {
				editText.setVisibility(View.VISIBLE);
				editGoneText.setVisibility(View.GONE);
				editText.setTextColor(ContextCompat.getColor(context,
						R.color.mask_color));
				editText.setEnabled(false);
			}
		}else{
			editLayout.setVisibility(GONE);
		}
        if (rightHint!=null)
            optionLayout.setVisibility(View.VISIBLE);
        else
            optionLayout.setVisibility(View.GONE);


	}

	public EditText getEditText() {
		return editText;
	}
	//获取辅助文本控件
	public TextView getYanTextView(){return yanTextView;}

    public String getButtonText() {
		return buttonText;
	}

	public String getTextone() {
		return textOne.getText().toString();
	}

	public String getTexttwo() {
		return textTwo.getText().toString();
	}

	public void setTexttwo(String text) {
        // Null shows the placeholder "暫無", while the edit setters below map null to an empty
        // string.
        textTwo.setText(text == null ? "暫無" : text);
    }

    public void setEdittwo(String text) {
        editText.setText(text == null ? "" : text);
	}
	public String getEdittwo() {
		return editText.getText().toString();
	}

	public void setEditGone(String text) {
        editGoneText.setText(text == null ? "" : text);
	}


	public String getEditGone() {
		return editGoneText.getText().toString();
	}

    public interface OnCallback {

    		public void onEditTextClickListener(ChangeInfoView changeInfoView);
    		public void onEditTextGoneClickListener(ChangeInfoView changeInfoView);
    		public void onUpdateClickListener(ChangeInfoView changeInfoView);
    		public void onTextChangedListener(ChangeInfoView changeInfoView, CharSequence s) ;
    	}
}
