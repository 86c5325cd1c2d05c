/*
 * Carries the generic List of BkLoanrecord type so Gson can deserialize the loan record array.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.librarybean.BkLoanrecord;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class LoanRecordTypeToken extends TypeToken<List<BkLoanrecord>> {}
