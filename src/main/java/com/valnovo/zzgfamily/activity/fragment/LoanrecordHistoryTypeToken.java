/*
 * Gives Gson the List<BkLoanrecord> type for the loan history array in LibraryInfoCallback.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.librarybean.BkLoanrecord;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class LoanrecordHistoryTypeToken extends TypeToken<List<BkLoanrecord>> {
}
