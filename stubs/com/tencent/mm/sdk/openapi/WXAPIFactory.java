// Stand-in for WeChat's API (a sign-in and sharing service in another app): only what AppRegister calls.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

public class WXAPIFactory {
	public static final String WECHAT_PACKAGE = "com.tencent.mm";
	public static final String ACTION_REGISTER_APP = "com.tencent.mm.sdk.openapi.REGISTER_APP";
	public static final String EXTRA_APP_ID = "appId";

	/** The app id at creation is not kept: registerApp names it. */
	public static IWXAPI createWXAPI(final Context context, String appId) {
		return new IWXAPI() {
			@Override
			public void registerApp(String appId) {
				final Intent intent = new Intent(ACTION_REGISTER_APP);
				intent.setPackage(WECHAT_PACKAGE);
				intent.putExtra(EXTRA_APP_ID, appId);
				context.sendBroadcast(intent);
			}
		};
	}
}
