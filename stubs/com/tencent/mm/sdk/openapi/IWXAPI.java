// Stand-in for WeChat's API (a sign-in and sharing service in another app): only what AppRegister calls.
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {
	/** Hands the app id to WeChat. */
	void registerApp(String appId);
}
