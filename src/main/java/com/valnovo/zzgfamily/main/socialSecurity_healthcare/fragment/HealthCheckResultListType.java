/*
 * Gson type token carrying the full List of HealthCheckResult type, which erasure would otherwise
 * lose.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import com.valnovo.zzgfamily.main.socialSecurity_healthcare.bean.HealthCheckResult;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class HealthCheckResultListType extends TypeToken<List<HealthCheckResult>> {
};
