/*
 * Gathers app-wide helpers. One part shrinks an activity's content view to the visible frame while
 * the soft keyboard covers much of the screen, using state the constructor sets up. The rest start
 * HTTP requests through HttpJsonAsyncTask with a matching callback, check the active network type,
 * and store and read the login token, which fetchCertsInfo, checkLogin and validateToken all
 * obtain through getToken.
 */
package com.valnovo.zzgfamily.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;

import com.valnovo.zzgfamily.bean.ConnectType;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.LoginUser;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.pubModel.fragment.MessageListener;

import java.util.HashMap;
import java.util.Map;

public final class AppHelper {

	/**
	 * State for the keyboard resizing, filled by the constructor and updated by resizeContent
	 * whenever the visible height changes.
	 */
	View contentView;
	FrameLayout.LayoutParams contentLayoutParams;
	int statusBarHeight;
	int lastVisibleHeight;
	int originalHeight;
	boolean initialLayout = true;

	// Shrinks the content view to the visible frame while the soft keyboard covers part of the screen
	static void resizeContent(AppHelper helper) {
		Rect rect = new Rect();
		helper.contentView.getWindowVisibleDisplayFrame(rect);
		// Measures the visible window height. The lastVisibleHeight check skips passes where it
		// has not changed, because requestLayout itself triggers another layout pass.
		int visibleHeight = rect.bottom - rect.top;
		if (visibleHeight != helper.lastVisibleHeight) {
			int rootHeight = helper.contentView.getRootView().getHeight();
			int heightDifference = rootHeight - visibleHeight;
			// A gap of more than a quarter of the root height counts as the keyboard being shown.
			// Example: root 1920 and visible 1000 give a gap of 920, above 480, so on KitKat and
			// later the height becomes 1920 - 920 + a 72 px status bar = 1072. Visible 1848 gives
			// a gap of 72, and the height goes back to originalHeight.
			if (heightDifference > rootHeight / 4) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
					helper.contentLayoutParams.height = rootHeight - heightDifference + helper.statusBarHeight;
				} else {
					helper.contentLayoutParams.height = rootHeight - heightDifference;
				}
			} else {
				helper.contentLayoutParams.height = helper.originalHeight;
			}
			helper.contentView.requestLayout();
			helper.lastVisibleHeight = visibleHeight;
		}
	}

	public final static void attachToActivity(Activity activity){
		new AppHelper(activity);
	}

	private AppHelper(Activity activity) {
		// Looks up the platform's status bar height resource, which is added back on KitKat and
		// later, and takes the first child of the activity's content frame as the view to resize.
		int resourceId = activity.getResources().getIdentifier(
				"status_bar_height", "dimen", "android");
		statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
		FrameLayout content = (FrameLayout) activity
				.findViewById(android.R.id.content);
		contentView = content.getChildAt(0);
		contentView.getViewTreeObserver().addOnGlobalLayoutListener(
				new GlobalLayoutListener(this));
		contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
	}
	
	public static void fetchCertsInfo(Context context, String message, MessageListener msgListener){
        RequestType requestGet = RequestType.GET;
        String url = Urls.queryEmpAllCertsInfo.getValue();
        String empNoMob = getToken(context);
        // Sends the stored token with the GET request; CertsInfoCallback receives the response
        // together with the caller's message and listener.
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "请稍后", true, requestGet, url, empNoMob, new CertsInfoCallback(context, message, msgListener));
        HttpJsonAsyncTask.startRequest(context, options);
	}
	
    public static void checkNetworkType(final Context context, final NetworkTypeCallback netCallback){
    	ConnectivityManager cm = (ConnectivityManager)context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
    	if(cm == null){
    		netCallback.onChecked();
    		return;
    	}
    	NetworkInfo[] info = cm.getAllNetworkInfo();
    	if(info == null || info.length == 0){
    		netCallback.onChecked();
    		return;
    	}
    	ConnectType ct = null;
    	// When several networks are connected, the last Wi-Fi or mobile one in the array decides
    	// ct.
    	for (NetworkInfo networkInfo : info) {
    		if(networkInfo.getState() == NetworkInfo.State.CONNECTED){
    			if(networkInfo.getType() == ConnectivityManager.TYPE_WIFI){
    				ct = ConnectType.WLAN;
    			}else if(networkInfo.getType() == ConnectivityManager.TYPE_MOBILE){
    				ct = ConnectType.MOBILE;
    			}
    		}
		}
    	// onChecked is called at once when there is no connectivity service, no network list, no
    	// connected Wi-Fi or mobile network, or a mobile connection. Only Wi-Fi goes on to the
    	// server query below, whose ConnectTypeCallback receives netCallback.
    	if(ct == null){
    		netCallback.onChecked();
    		return;
    	}
    	if(ct == ConnectType.MOBILE){
    		ConnectType ct2 = ct;
    		netCallback.onChecked();
    		return;
    	}
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, null, false, RequestType.GET, Urls.queryConnectType.getBaseValue(), 
        		new ConnectTypeCallback(netCallback));
        HttpJsonAsyncTask.startRequest(context, options);
    }

    public static boolean saveToken(Context context, String token){
        boolean flag = false;
        // A null context or null token stores nothing and returns false. Otherwise the token goes
        // to both CommonUtil's store and the default preferences, and the result says whether the
        // preferences commit succeeded.
        if (context != null && token != null && token != "") {
            CommonUtil.putString("com.valnovo.zzgfamily.activity.token_mob", token);
            SharedPreferences preferences = PreferenceManager
                    .getDefaultSharedPreferences(context);
            flag = preferences.edit().putString("com.valnovo.zzgfamily.activity.token_mob", token).commit();
        }
        return flag;
    }

    public static String getToken(final Context context){
        String token = null;

        if(context != null) {
            SharedPreferences preferences = PreferenceManager
                    .getDefaultSharedPreferences(context);
            token = preferences.getString("com.valnovo.zzgfamily.activity.token_mob", null);
            // Falls back to CommonUtil's copy when the preferences hold none, and writes it back
            // so the next read finds it there; saveToken ignores a null fallback.
            if(token == null || "".equals(token)){
                token = CommonUtil.getString("com.valnovo.zzgfamily.activity.token_mob");
                saveToken(context, token);
            }
        }
        return token;
    }

    public static void checkLogin(final Context context, final LoginResultListener loginListener){
        String token = getToken(context);
        LoginUser loginUser = LoginUserStore.getLoginUser(context);
        // Reports synchronously: -1 when the token, the stored user or the user's id is missing,
        // and 1 otherwise. Nothing is checked with the server.
        if(token == null || token == "" || loginUser == null || loginUser.getUserId() == null){
            loginListener.onResult(-1);
            return;
        } else{
            loginListener.onResult(1);
        }
    }

    public static void validateToken(final Context context, final LoginResultListener loginListener){
        String token = getToken(context);
        // A null token, or one of length 1, fails at once with -1 and no request is sent.
        if(token == null || token.length() == 1) {
            loginListener.onResult(-1);
            return;
        }
        String uri = Urls.validToken.getValue();
        RequestType requestType = RequestType.POST;
        Map<String, Object> jsonMap = new HashMap<String, Object>();
        Map<String, String> headerMap = new HashMap<String, String>();

        // The token travels in a request header, while the body describes the client app, the OS
        // and the device id; LoginCallback reports the outcome to loginListener.
        headerMap.put("token", token);

        jsonMap.put("loginAppVersion", CommonUtil.getVersionName(context));
        jsonMap.put("loginTerminalSimOs", "android");
        jsonMap.put("loginFlag", "Y");
        jsonMap.put("loginAppName", "zzgzj");
        jsonMap.put("clientOs", "android-" + Build.VERSION.RELEASE);
        jsonMap.put("clientImeiNo", DeviceIdHelper.getDeviceId2(context));
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, null, false,
                requestType, uri,jsonMap, null, headerMap,new LoginCallback(context, loginListener));

        HttpJsonAsyncTask.startRequest(context, options);
    }

}
