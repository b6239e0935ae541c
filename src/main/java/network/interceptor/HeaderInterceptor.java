/*
 * Adds device and app identity headers plus per-request session values to each outgoing OkHttp
 * request. The constructor builds the device values once, and intercept reads the current token,
 * time and gtcid from UserManager. It then updates the same shared map under the instance lock and
 * appends every entry to a rebuilt copy of the request before passing it down the chain. Because
 * the map outlives each call, a value written for one request stays until it is removed.
 */
package network.interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.sx.core.utils.ClipboardUtils;
import com.sx.core.utils.DeviceInfo;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import app.prefs.UserManager;

public class HeaderInterceptor implements Interceptor {

	/**
	 * Shared across requests and guarded by this instance's monitor: addHeader and removeHeader
	 * lock it, and intercept holds the same lock while changing and reading it.
	 */
	private final Map<String, String> headers;

	public HeaderInterceptor() {
		this.headers = createHeaders();
	}

	/**
	 * Builds the device and app headers sent with every request.
	 */
	private Map<String, String> createHeaders() {
		Map<String, String> headers = new HashMap<>();

		String appVersion = DeviceInfo.getAppVersion();
		int appVersionCode = DeviceInfo.getAppVersionCode();
		String packageName = DeviceInfo.getPackageName();

		headers.put("os", DeviceInfo.getOs());
		headers.put("uuid", DeviceInfo.getUuid());
		headers.put("oaid", DeviceInfo.getOaid());
		headers.put("appVersion", appVersion);
		headers.put("appVersionCode", String.valueOf(appVersionCode));
		headers.put("packageName", packageName);
		headers.put("signatureMD5", DeviceInfo.getSignatureMd5());
		headers.put("signatureSHA1", DeviceInfo.getSignatureSha1());
		headers.put("signatureSHA256", DeviceInfo.getSignatureSha256());
		headers.put("model", DeviceInfo.getModel());
		headers.put("devicebrand", DeviceInfo.getDeviceBrand());
		headers.put("systemversion", DeviceInfo.getSystemVersion());


		return headers;
	}

	public synchronized void addHeader(String key, String value) {
		if (headers != null) {
			headers.put(key, value);
		}
	}

	public synchronized void removeHeader(String key) {
		if (headers != null && headers.containsKey(key)) {
			headers.remove(key);
		}
	}

	@NonNull
	@Override
	public Response intercept(@NonNull Chain chain) throws IOException {
		Request.Builder requestBuilder = chain.request().newBuilder();

		String token = UserManager.getToken();
		String time = UserManager.getTime();
		if (TextUtils.isEmpty(time)) {
			time = String.valueOf(System.currentTimeMillis());
		}

		// The synchronized add and remove calls inside re-enter this same lock, so the updates and
		// the copy loop run as one step for other threads.
		synchronized (this) {
			if (!TextUtils.isEmpty(token)) {
				addHeader("token", token);
				addHeader("Authorization", token);
			} else {
				// Removal is needed because the map still holds the previous request's token;
				// without it a logged-out call would carry the old value.
				removeHeader("token");
				removeHeader("Authorization");
			}

			if (!TextUtils.isEmpty(UserManager.getGtcid())) {
				addHeader("gtcid", UserManager.getGtcid());
			} else {
				removeHeader("gtcid");
			}
			addHeader("time", time);
			addHeader("aaid", "aaid");
			if (!ClipboardUtils.isEmpty(headers)) {
				for (Map.Entry<String, String> entry : headers.entrySet()) {
					// Request.Builder.addHeader appends rather than replaces, so a name already
					// set on the incoming request ends up with two values; the order follows
					// HashMap iteration, which is unspecified.
					requestBuilder.addHeader(entry.getKey(), entry.getValue());
				}
			}
		}
		return chain.proceed(requestBuilder.build());
	}


}
