// Stand-in for the WeChat SDK's request base (com.tencent.mm.opensdk.modelbase.BaseReq).
package com.tencent.mm.opensdk.modelbase;

/**
 * This stub has an empty body, while the real BaseReq carries transaction and openId fields and
 * declares getType and checkArgs.
 */
public abstract class BaseReq {
}
