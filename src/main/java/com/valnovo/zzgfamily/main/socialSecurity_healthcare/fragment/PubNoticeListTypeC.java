/*
 * Gson token for List<PubNotice>, parsing type C notices in InsuranceDataCallback.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import com.valnovo.zzgfamily.bean.PubNotice;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class PubNoticeListTypeC extends TypeToken<List<PubNotice>> {
}
