/*
 * Supplies the PaperHead type to Gson when it parses one paper's detail.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.PaperHead;
import com.google.gson.reflect.TypeToken;

final class PaperHeadTypeToken extends TypeToken<PaperHead> { }
