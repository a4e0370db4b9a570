/*
 * Checks that the app answers WeChat's refresh broadcast by broadcasting one registration,
 * carrying its app id and addressed to WeChat's package, and that other actions bring no
 * registration.
 */
package com.calsario.kxzhuan.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppRegisterTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/** Broadcasts the action as WeChat would, and returns what the app then sent to WeChat. */
	private List<Intent> broadcast(String action) {
		app.sendBroadcast(new Intent(action));
		// Delivery is queued on the main looper, so it must be idled before the app's receivers
		// have run and replied.
		shadowOf(Looper.getMainLooper()).idle();
		final List<Intent> toWeChat = new ArrayList<>();
		// The recorded list also holds the test's own trigger, which names no package, so the
		// package filter keeps only replies.
		for (Intent sent : shadowOf(app).getBroadcastIntents()) {
			if (WXAPIFactory.WECHAT_PACKAGE.equals(sent.getPackage())) {
				toWeChat.add(sent);
			}
		}
		return toWeChat;
	}

	@Test
	public void eachRefreshRegistersTheAppIdWithWeChat() {
		broadcast("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
		// Recorded broadcasts pile up across the test, so two refreshes should yield exactly two
		// registrations, one per refresh.
		final List<Intent> sent = broadcast("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
		assertEquals(2, sent.size());
		for (Intent intent : sent) {
			assertEquals("YOUR_WECHAT_APP_ID", intent.getStringExtra(WXAPIFactory.EXTRA_APP_ID));
		}
	}

	@Test
	public void anotherBroadcastRegistersNothing() {
		assertTrue(broadcast("com.tencent.mm.plugin.openapi.Intent.ACTION_OTHER").isEmpty());
	}
}
