/*
 * Returns a device id for the app and stores it in the default preferences, so a later call reads
 * the same value back. A stored id is preferred. The telephony device id is tried only when phone
 * permission is granted and nothing is stored, and a new UUID is generated otherwise.
 */
package com.valnovo.zzgfamily.util;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.valnovo.zzgfamily.util.permission.PermissionUtils;

public final class DeviceIdHelper {

	private static final String[] phonePermissions = new String[]{ Manifest.permission.READ_PHONE_STATE };

	public static String getDeviceId2(final Context context) {
		String uuid = null;
		if(PermissionUtils.hasPermissions(context, phonePermissions)){
			final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
			final String id = preferences.getString("Zzgfamily_Device_UUID", null);

			if (id == null) {
				final TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
				final String tmDevice = tm.getDeviceId();
				// A null telephony id, or one equal to the listed values, falls back to a
				// generated UUID; the same values are also rejected for a stored id below.
				if(tmDevice == null || "000000000000000".equals(tmDevice) || "Unknown".equals(tmDevice)){
					uuid = UuidGenerator.generate().toString();
				}else{
					uuid = tmDevice;
				}
			} else {
				if("".equals(id) || "000000000000000".equals(id) || "Unknown".equals(id)){
					uuid = UuidGenerator.generate().toString();
				}else{
					uuid = id;
				}
			}
		}else{
			// Without phone permission the stored id is reused when present; otherwise a new UUID
			// is generated.
			final String id = PreferenceManager.getDefaultSharedPreferences(context).getString("Zzgfamily_Device_UUID", null);
			if(id == null || "".equals(id) || "000000000000000".equals(id) || "Unknown".equals(id)){
				uuid = UuidGenerator.generate().toString();
			}else{
				uuid = id;
			}
		}
		// Every path writes the chosen id back, so a generated UUID is reused by the next call. If
		// the write throws, a toast shows the id, and it is still returned.
		try {
			final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
			preferences.edit().putString("Zzgfamily_Device_UUID", uuid).commit();
		} catch (Exception e) {
			Toast.makeText(context, "存储设备Id出错,设备ID："+uuid, Toast.LENGTH_SHORT).show();
		}
		return uuid;
	}

}
