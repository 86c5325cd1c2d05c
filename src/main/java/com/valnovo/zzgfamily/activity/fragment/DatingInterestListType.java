/*
 * A Gson type token for List<DatingInterest>, so fromJson keeps the element type.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.DatingInterest;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class DatingInterestListType extends TypeToken<List<DatingInterest>> {
}
