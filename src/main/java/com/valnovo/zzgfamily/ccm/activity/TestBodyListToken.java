package com.valnovo.zzgfamily.ccm.activity;

import com.valnovo.zzgfamily.ccm.bean.TestBody;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Keeps the List<TestBody> element type for Gson.
 */
final class TestBodyListToken extends TypeToken<List<TestBody>> {
}
