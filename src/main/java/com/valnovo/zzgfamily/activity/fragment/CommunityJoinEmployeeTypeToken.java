/*
 * Gson type token describing Employee, handed to fromJson as the target type.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.Employee;
import com.google.gson.reflect.TypeToken;

final class CommunityJoinEmployeeTypeToken extends TypeToken<Employee> {}
