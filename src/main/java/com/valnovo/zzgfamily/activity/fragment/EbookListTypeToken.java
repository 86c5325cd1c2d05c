/*
 * Carries the generic List of BkEbook type so Gson can deserialize the e-book array.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.librarybean.BkEbook;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class EbookListTypeToken extends TypeToken<List<BkEbook>> {}
