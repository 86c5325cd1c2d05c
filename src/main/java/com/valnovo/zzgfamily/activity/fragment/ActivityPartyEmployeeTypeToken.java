/*
 * Supplies Gson with the captured generic Type for deserializing one Employee.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.Employee;
import com.google.gson.reflect.TypeToken;

final class ActivityPartyEmployeeTypeToken extends TypeToken<Employee>
{
}
