package com.valnovo.zzgfamily.util;

/**
 * 登录结果监听器接口
 * <p>用于监听用户登录结果并进行相应处理</p>
 */
public interface LoginResultListener {
    /**
     * 登录结果回调方法
     * @param type 登录结果类型，1表示成功，0表示失败
     */
    void onResult(int type);
}
