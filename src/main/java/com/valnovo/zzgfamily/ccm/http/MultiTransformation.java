/*
 * Applies several Glide transformations one after another and frees the intermediate resources. It
 * also offers a static helper that reports the current connection type to a ConnectTypeListener,
 * either immediately or after an HTTP check through ConnectTypeCallback.
 */
package com.valnovo.zzgfamily.ccm.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.bean.ConnectType;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions.RequestType;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class MultiTransformation<T> implements Transformation<T> {
	private final Collection<? extends Transformation<T>> transformations;
	private String cachedId;

	/**
	 * Of the connected networks, the last Wi-Fi or mobile one in the array decides the type; other
	 * connected types keep the earlier value. Mobile is reported at once as OTHERTYPE. Wi-Fi
	 * starts a GET to netTypeUrl, whose reply reaches the listener later through
	 * ConnectTypeCallback.
	 */
	public static void detectConnectType(Context app, final ConnectTypeListener listener) {
		ConnectivityManager connMgr = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		ConnectType connectType = ConnectType.OTHERTYPE;
		if (connMgr != null) {
			NetworkInfo[] networkInfos = connMgr.getAllNetworkInfo();
			if (networkInfos != null && networkInfos.length != 0) {
				for (NetworkInfo info : networkInfos) {
					if (info.getState() == NetworkInfo.State.CONNECTED) {
						if (info.getType() == ConnectivityManager.TYPE_WIFI) {
							connectType = ConnectType.WLAN;
						} else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
							connectType = ConnectType.OTHERTYPE;
						}
					}
				}
			} else {
				// With no network entries or no ConnectivityManager, the listener gets null
				// synchronously.
				listener.onConnectTypeResult(null);
				return;
			}
		} else {
			listener.onConnectTypeResult(null);
			return;
		}
		if (connectType == null) {
			listener.onConnectTypeResult(null);
		} else if (connectType == ConnectType.OTHERTYPE) {
			listener.onConnectTypeResult(ConnectType.OTHERTYPE);
		} else {
			String url = app.getString(R.string.netTypeUrl);
			HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(RequestType.GET, url, null, null, new ConnectTypeCallback(listener));
			BackgroundHttpJsonTask.start(app, options);
		}
	}

	@SafeVarargs
	public MultiTransformation(Transformation<T>... transformations) {
		// An empty varargs call is rejected, so transform always has at least one step.
		if (transformations.length <= 0) {
			throw new IllegalArgumentException(
					"MultiTransformation must contain at least one Transformation");
		} else {
			this.transformations = Arrays.asList(transformations);
		}
	}

	@Override
	public final Resource<T> transform(Resource<T> resource, int outWidth, int outHeight) {
		Iterator iterator = this.transformations.iterator();
		Resource previous = resource;

		while (iterator.hasNext()) {
			Transformation transformation = (Transformation) iterator.next();
			Resource transformed = transformation.transform(previous, outWidth, outHeight);
			if (previous != null && !previous.equals(resource)
					&& !previous.equals(transformed)) {
				previous.recycle();
			}

			previous = transformed;
		}

		return previous;
	}

	@Override
	public final String getId() {
		// The id is the concatenation of every step's id in order. It is built on first use and
		// cached, because the list never changes.
		if (this.cachedId == null) {
			StringBuilder sb = new StringBuilder();
			Iterator iterator = this.transformations.iterator();

			while (iterator.hasNext()) {
				Transformation transformation = (Transformation) iterator.next();
				sb.append(transformation.getId());
			}

			this.cachedId = sb.toString();
		}

		return this.cachedId;
	}

}
