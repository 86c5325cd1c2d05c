/*
 * ButterKnife binder for PaySelectView. bind finds five required views in source by id, casts each
 * into the matching target field, and wires a debounced click on the close button to onCloseClick.
 * unbind sets the same five fields back to null.
 */
package com.valnovo.zzgfamily.view;

import android.view.View;

import com.valnovo.zzgfamily.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class PaySelectView$$ViewBinder<T extends PaySelectView> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // The text names the field for the error ButterKnife raises when a required id is not
        // found.
        target.mWechatLayout = finder.castView((View) finder.findRequiredView(source, R.id.wechat_layout, "field 'mWechatLayout'"), R.id.wechat_layout, "field 'mWechatLayout'");
        target.mAlipayLayout = finder.castView((View) finder.findRequiredView(source, R.id.alipay_layout, "field 'mAlipayLayout'"), R.id.alipay_layout, "field 'mAlipayLayout'");
        target.mWechatSelectImg = finder.castView((View) finder.findRequiredView(source, R.id.wechat_select, "field 'mWechatSelectImg'"), R.id.wechat_select, "field 'mWechatSelectImg'");
        target.mAlipaySelectImg = finder.castView((View) finder.findRequiredView(source, R.id.alipay_select, "field 'mAlipaySelectImg'"), R.id.alipay_select, "field 'mAlipaySelectImg'");
        View view;
        view = finder.findRequiredView(source, R.id.pay_close, "field 'mPayClose' and method 'onCloseClick'");
        target.mPayClose = finder.castView(view, R.id.pay_close, "field 'mPayClose'");
        // The debouncing listener drops clicks that follow one another too quickly, so
        // onCloseClick runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the click listener stays on the close view.
        target.mWechatLayout = null;
        target.mAlipayLayout = null;
        target.mWechatSelectImg = null;
        target.mAlipaySelectImg = null;
        target.mPayClose = null;
    }
}
