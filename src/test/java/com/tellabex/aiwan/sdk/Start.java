package com.tellabex.aiwan.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tellabex.xmxx205.YDMM.ynxxx.Activity.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start (see README): Robolectric, the Android host, starts GameActivity; then this does the
 * engine's part and no more: it asks for the gift pack given by -Dpack, as the game does, and prints
 * what the player saw and what the game got back. The normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		Robolectric.setupActivity(GameActivity.class);
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("player saw: " + ShadowToast.getTextOfLatestToast());

		SdkManager.sendSms(Integer.getInteger("pack", 0));
		shadowOf(Looper.getMainLooper()).idle();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GameEngine")) {
			System.out.println("game got: " + item.msg);
		}
	}
}
