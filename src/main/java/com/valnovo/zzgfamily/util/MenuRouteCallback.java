/*
 * Routes a menu tap once a request returns the user's gesture secret. On success it parses
 * "userHandSecret" into the navigator's shared userSecret and then branches on the menu code. If a
 * gesture password exists and CommonUtil.isGestureLockOn is true, GesturePointPasswordActivity is
 * started for a result. If no gesture password exists, GesturePasswordRegisterActivity is started
 * for a result. Each of these branches uses its own request code, so the host activity's result
 * handler can tell which menu to resume. Only when a gesture exists and the check is false is the
 * menu's page opened, through the single startActivity call at the end (M0001 instead runs the
 * salary detail query).
 */
package com.valnovo.zzgfamily.util;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.CardApplyActivity;
import com.valnovo.zzgfamily.activity.GesturePasswordRegisterActivity;
import com.valnovo.zzgfamily.activity.GesturePointPasswordActivity;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.activity.MyMenuActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.UserHandSecret;
import com.valnovo.zzgfamily.main.salary_subsidy.activity.SalaryReportsActivity;
import com.valnovo.zzgfamily.pubModel.activity.WebPageActivity;
import com.valnovo.zzgfamily.pubModel.activity.WebPageLandScapeActivity;

final class MenuRouteCallback implements HttpJsonOptionsCallback {

	/**
	 * Shared with the rest of the menu code: context, appType and userSecret are read from it or
	 * written to it here.
	 */
	private MenuNavigator navigator;
	/**
	 * Picks the switch branch; a null code would throw NullPointerException in the string switch.
	 */
	private String menuCode;

	MenuRouteCallback(MenuNavigator navigator,
			String menuCode) {
		this.navigator = navigator;
		this.menuCode = menuCode;
	}
	
	@Override
	public final void callback(boolean success, String result,
			HttpJsonAsyncOptions options) {
		// A failed request leaves userSecret untouched and starts nothing.
		if (success) {
			Intent intent = null;

			JSONObject jsonRtn = JSONObject.parseObject(result);
			// The nested object is turned back into text and parsed again as UserHandSecret, and
			// the result replaces navigator.userSecret for any later reader.
			navigator.userSecret = JSONObject.parseObject(
					JSON.toJSONString(jsonRtn.getJSONObject("userHandSecret")),
					UserHandSecret.class);

			String strPw = "";
			if (navigator.userSecret != null) {
				strPw = navigator.userSecret.getHandPwd();
			}
			String strHandSecret = "";
			// Example: handPwd null or "" gives "N" and leads to registration; any non-empty value
			// gives "Y" and leads to the gesture check. A missing secret also gives "N".
			if (strPw == null || "".equals(strPw)) {
				strHandSecret = "N";
			} else {
				strHandSecret = "Y";
			}

			// appType 2 means the navigator was opened from MyMenuActivity, anything else from MainActivity
			switch (this.menuCode) {
			// Request codes here are 200 for gesture entry and 900 for registration. When appType
			// is not 2, the context must be a MainActivity and the request goes through the object
			// its g() returns; when appType is 2, the context must be a MyMenuActivity. Any other
			// context type throws ClassCastException at the cast.
			case "M0001":
				if ("Y".equals(strHandSecret)) {// 已设置手势密码
					// A true result sends the user to gesture entry before the menu opens.
					boolean isClosed = CommonUtil.isGestureLockOn(navigator.context);
					if (isClosed) {
						intent = new Intent(navigator.context, GesturePointPasswordActivity.class);
						if (navigator.appType != 2) {
							((MainActivity) navigator.context).g().startActivityForResult(intent, 200);
						} else {
							((MyMenuActivity) navigator.context).startActivityForResult(intent, 200);
						}
						// Cleared because the activity has already been started for a result; a
						// leftover value would start it again through the plain startActivity at
						// the end.
						intent = null;
					} else {
						// M0001 has no direct page; once the gesture is not required it goes on to
						// the salary detail query.
						MenuNavigator.querySalaryDetail(navigator);
					}
				} else {// 跳转到手势注册界面
					intent = new Intent(navigator.context, GesturePasswordRegisterActivity.class);
					if (navigator.appType != 2) {
						((MainActivity) navigator.context).g().startActivityForResult(intent, 900);
					} else {
						((MyMenuActivity) navigator.context).startActivityForResult(intent, 900);
					}
					intent = null;
				}
				break;
			// Codes 201 for entry and 902 for registration; with no entry needed it opens the
			// salary reports screen directly.
			case "M0002":
				if ("Y".equals(strHandSecret)) {// 已设置手势密码
					boolean isClosed = CommonUtil.isGestureLockOn(navigator.context);
					if (isClosed) {
						intent = new Intent(navigator.context, GesturePointPasswordActivity.class);
						if (navigator.appType != 2) {
							((MainActivity) navigator.context).g().startActivityForResult(intent, 201);
						} else {
							((MyMenuActivity) navigator.context).startActivityForResult(intent, 201);
						}
						intent = null;
					} else {
						intent = new Intent(navigator.context, SalaryReportsActivity.class);
					}
				} else {// 跳转到手势注册界面
					intent = new Intent(navigator.context, GesturePasswordRegisterActivity.class);
					if (navigator.appType != 2) {
						((MainActivity) navigator.context).g().startActivityForResult(intent, 902);
					} else {
						((MyMenuActivity) navigator.context).startActivityForResult(intent, 902);
					}
					intent = null;
				}
				break;
			// Codes 903 and 904; with no entry needed it opens CardApplyActivity directly.
			case "M0004":
				if ("Y".equals(strHandSecret)) {// 已设置手势密码
					boolean isClosed = CommonUtil.isGestureLockOn(navigator.context);
					if (isClosed) {
						intent = new Intent(navigator.context, GesturePointPasswordActivity.class);
						if (navigator.appType != 2) {
							((MainActivity) navigator.context).g().startActivityForResult(intent, 903);
						} else {
							((MyMenuActivity) navigator.context).startActivityForResult(intent, 903);
						}
						intent = null;
					} else {
						intent = new Intent(navigator.context, CardApplyActivity.class);
					}
				} else {// 跳转到手势注册界面
					intent = new Intent(navigator.context, GesturePasswordRegisterActivity.class);
					if (navigator.appType != 2) {
						((MainActivity) navigator.context).g().startActivityForResult(intent, 904);
					} else {
						((MyMenuActivity) navigator.context).startActivityForResult(intent, 904);
					}
					intent = null;
				}
				break;
			// Codes 205 and 901; the direct path opens the income tax page in the landscape web
			// activity.
			case "M0006":
				if ("Y".equals(strHandSecret)) {// 已设置手势密码
					boolean isClosed = CommonUtil.isGestureLockOn(navigator.context);
					if (isClosed) {
						intent = new Intent(navigator.context, GesturePointPasswordActivity.class);
						if (navigator.appType != 2) {
							((MainActivity) navigator.context).g().startActivityForResult(intent, 205);
						} else {
							((MyMenuActivity) navigator.context).startActivityForResult(intent, 205);
						}
						intent = null;
					} else {
						intent = new Intent(navigator.context, WebPageLandScapeActivity.class);
						intent.putExtra("url", Urls.base.getValue()
								+ "IncomeTax/incometaxfirst.jsp");
						// The handPwd parameter is taken from LoginUserStore.lastGestureCode at the moment of launch, not
						// from the userSecret parsed above.
						intent.putExtra("param", "handPwd="
								+ LoginUserStore.lastGestureCode);
					}
				} else {// 跳转到手势注册界面
					intent = new Intent(navigator.context, GesturePasswordRegisterActivity.class);
					if (navigator.appType != 2) {
						((MainActivity) navigator.context).g().startActivityForResult(intent, 901);
					} else {
						((MyMenuActivity) navigator.context).startActivityForResult(intent, 901);
					}
					intent = null;
				}
				break;
			// Codes 905 and 906; the direct path opens the salary day index page with the same
			// handPwd parameter taken from LoginUserStore.
			case "M0037":
				if ("Y".equals(strHandSecret)) {// 已设置手势密码
					boolean isClosed = CommonUtil.isGestureLockOn(navigator.context);
					if (isClosed) {
						intent = new Intent(navigator.context, GesturePointPasswordActivity.class);
						if (navigator.appType != 2) {
							((MainActivity) navigator.context).g().startActivityForResult(intent, 905);
						} else {
							((MyMenuActivity) navigator.context).startActivityForResult(intent, 905);
						}
						intent = null;
					} else {
						intent = new Intent(navigator.context, WebPageActivity.class);
						intent.putExtra("url", Urls.base.getValue()
								+ "main/salary_day/index.jsp");
						intent.putExtra("param", "handPwd="
								+ LoginUserStore.lastGestureCode);
					}
				} else {// 跳转到手势注册界面
					intent = new Intent(navigator.context, GesturePasswordRegisterActivity.class);
					if (navigator.appType != 2) {
						((MainActivity) navigator.context).g().startActivityForResult(intent, 906);
					} else {
						((MyMenuActivity) navigator.context).startActivityForResult(intent, 906);
					}
					intent = null;
				}
				break;
			// Codes 907 and 908; the direct page gets only a url, with no param extra.
			case "M0042":
				if ("Y".equals(strHandSecret)) {// 已设置手势密码
					boolean isClosed = CommonUtil.isGestureLockOn(navigator.context);
					if (isClosed) {
						intent = new Intent(navigator.context, GesturePointPasswordActivity.class);
						if (navigator.appType != 2) {
							((MainActivity) navigator.context).g().startActivityForResult(intent, 907);
						} else {
							((MyMenuActivity) navigator.context).startActivityForResult(intent, 907);
						}
						intent = null;
					} else {
						intent = new Intent(navigator.context, WebPageActivity.class);
						intent.putExtra("url", Urls.base.getValue()
								+ "main/salary_day/chargeSearch.jsp");
					}
				} else {// 跳转到手势注册界面
					intent = new Intent(navigator.context, GesturePasswordRegisterActivity.class);
					if (navigator.appType != 2) {
						((MainActivity) navigator.context).g().startActivityForResult(intent, 908);
					} else {
						((MyMenuActivity) navigator.context).startActivityForResult(intent, 908);
					}
					intent = null;
				}
				break;
			// Codes 909 and 910; the direct page receives the handPwd parameter.
			case "M0044":
				if ("Y".equals(strHandSecret)) {// 已设置手势密码
					boolean isClosed = CommonUtil.isGestureLockOn(navigator.context);
					if (isClosed) {
						intent = new Intent(navigator.context, GesturePointPasswordActivity.class);
						if (navigator.appType != 2) {
							((MainActivity) navigator.context).g().startActivityForResult(intent, 909);
						} else {
							((MyMenuActivity) navigator.context).startActivityForResult(intent, 909);
						}
						intent = null;
					} else {
						intent = new Intent(navigator.context, WebPageActivity.class);
						intent.putExtra("url", Urls.base.getValue()
								+ "main/employeService/taiOutsideCadre/subsidyTaxDetail.jsp");
						intent.putExtra("param", "handPwd="
								+ LoginUserStore.lastGestureCode);
					}
				} else {// 跳转到手势注册界面
					intent = new Intent(navigator.context, GesturePasswordRegisterActivity.class);
					if (navigator.appType != 2) {
						((MainActivity) navigator.context).g().startActivityForResult(intent, 910);
					} else {
						((MyMenuActivity) navigator.context).startActivityForResult(intent, 910);
					}
					intent = null;
				}
				break;
			// Codes 911 and 912; the direct page gets only a url.
			case "M0045":
				if ("Y".equals(strHandSecret)) {// 已设置手势密码
					boolean isClosed = CommonUtil.isGestureLockOn(navigator.context);
					if (isClosed) {
						intent = new Intent(navigator.context, GesturePointPasswordActivity.class);
						if (navigator.appType != 2) {
							((MainActivity) navigator.context).g().startActivityForResult(intent, 911);
						} else {
							((MyMenuActivity) navigator.context).startActivityForResult(intent, 911);
						}
						intent = null;
					} else {
						intent = new Intent(navigator.context, WebPageActivity.class);
						intent.putExtra("url", Urls.base.getValue()
								+ "main/employeService/taiOutsideCadre/personalInfo.jsp");
					}
				} else {// 跳转到手势注册界面
					intent = new Intent(navigator.context, GesturePasswordRegisterActivity.class);
					if (navigator.appType != 2) {
						((MainActivity) navigator.context).g().startActivityForResult(intent, 912);
					} else {
						((MyMenuActivity) navigator.context).startActivityForResult(intent, 912);
					}
					intent = null;
				}
				break;
			// Codes 913 and 914; the direct page also gets noPrintScreen set to "Y".
			case "M0050":
				if ("Y".equals(strHandSecret)) {// 已设置手势密码
					boolean isClosed = CommonUtil.isGestureLockOn(navigator.context);
					if (isClosed) {
						intent = new Intent(navigator.context, GesturePointPasswordActivity.class);
						if (navigator.appType != 2) {
							((MainActivity) navigator.context).g().startActivityForResult(intent, 913);
						} else {
							((MyMenuActivity) navigator.context).startActivityForResult(intent, 913);
						}
						intent = null;
					} else {
						intent = new Intent(navigator.context, WebPageActivity.class);
						intent.putExtra("noPrintScreen", "Y");
						intent.putExtra("url", Urls.base.getValue()
								+ "main/employeService/promoteRecords.jsp");
					}
				} else {// 跳转到手势注册界面
					intent = new Intent(navigator.context, GesturePasswordRegisterActivity.class);
					if (navigator.appType != 2) {
						((MainActivity) navigator.context).g().startActivityForResult(intent, 914);
					} else {
						((MyMenuActivity) navigator.context).startActivityForResult(intent, 914);
					}
					intent = null;
				}
				break;
			// Codes 915 and 916; the direct page is opened with noPrintScreen "Y", like M0050.
			case "M0051":
				if ("Y".equals(strHandSecret)) {// 已设置手势密码
					boolean isClosed = CommonUtil.isGestureLockOn(navigator.context);
					if (isClosed) {
						intent = new Intent(navigator.context, GesturePointPasswordActivity.class);
						if (navigator.appType != 2) {
							((MainActivity) navigator.context).g().startActivityForResult(intent, 915);
						} else {
							((MyMenuActivity) navigator.context).startActivityForResult(intent, 915);
						}
						intent = null;
					} else {
						intent = new Intent(navigator.context, WebPageActivity.class);
						intent.putExtra("noPrintScreen", "Y");
						intent.putExtra("url", Urls.base.getValue()
								+ "main/employeService/annuIncome.jsp");
					}
				} else {// 跳转到手势注册界面
					intent = new Intent(navigator.context, GesturePasswordRegisterActivity.class);
					if (navigator.appType != 2) {
						((MainActivity) navigator.context).g().startActivityForResult(intent, 916);
					} else {
						((MyMenuActivity) navigator.context).startActivityForResult(intent, 916);
					}
					intent = null;
				}
				break;
			// An unlisted code starts nothing; userSecret has still been updated above.
			default:
				intent = null;
				break;
			}

			// Only the direct-open branches reach here with an intent, because every branch that
			// starts an activity for a result clears intent first.
			if (intent != null) {
				navigator.context.startActivity(intent);
			}
		}
	}
}
