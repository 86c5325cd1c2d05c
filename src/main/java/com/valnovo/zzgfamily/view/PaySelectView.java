/*
 * A payment choice dialog anchored to the bottom of the screen. onCreate inflates pay_select_view
 * and binds the WeChat, Alipay and close views with ButterKnife. show stretches the window across
 * the bottom of the screen, and the close button dismisses the dialog.
 */
package com.valnovo.zzgfamily.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valnovo.zzgfamily.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class PaySelectView extends Dialog {

	@Bind(R.id.wechat_layout)
	LinearLayout mWechatLayout;

	@Bind(R.id.alipay_layout)
	LinearLayout mAlipayLayout;

	@Bind(R.id.wechat_select)
	ImageView mWechatSelectImg;

	@Bind(R.id.alipay_select)
	ImageView mAlipaySelectImg;

	@Bind(R.id.pay_close)
	ImageView mPayClose;

	//支付方式
	private String payType;

	//设置 支付方式的监听
	public void setOnTypeChangeListener(PaySelectView.OnTypeChangeListener typeChangeListener){

	}

	public PaySelectView(Context context){
		super(context, R.style.PaySelectDialog);
		// The context is cast to Activity, so any other context type throws ClassCastException
		// here.
		setOwnerActivity((Activity)context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_select_view);
		ButterKnife.bind(this);
	}

	@Override
	public void show(){
		// Window attributes are applied after super.show, and zeroing the decor view's padding
		// lets the full width reach both screen edges.
		super.show();
		WindowManager.LayoutParams params = this.getWindow().getAttributes();
		params.gravity = Gravity.BOTTOM;// 设置显示的位置
		params.width = LinearLayout.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		getWindow().getDecorView().setPadding(0, 0, 0, 0);
		this.getWindow().setAttributes(params);// 设置显示的参数
	}

	@OnClick(R.id.pay_close)
	public void onCloseClick(){
		this.dismiss();
	}

	/**
	 * Returns the last value given to setPayType, or null if it was never set.
	 */
	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

    public interface OnTypeChangeListener{
    		void TypeChangeListener(String payType);
    	}
}
