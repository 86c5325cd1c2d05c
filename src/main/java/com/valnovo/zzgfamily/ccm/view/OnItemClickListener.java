/*
 * Callback that receives the position of a clicked item as an int.
 */
package com.valnovo.zzgfamily.ccm.view;

/**
 * 点击监听事件的简单接口
 */
public interface OnItemClickListener {
    void onClick(int pos);
}
