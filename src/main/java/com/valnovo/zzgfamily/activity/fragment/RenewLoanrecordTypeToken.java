/*
 * Gives Gson the single BkLoanrecord type that RenewCallback parses.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.librarybean.BkLoanrecord;
import com.google.gson.reflect.TypeToken;

final class RenewLoanrecordTypeToken extends TypeToken<BkLoanrecord> {
}
