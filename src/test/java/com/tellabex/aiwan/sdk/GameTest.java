package com.tellabex.aiwan.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;

import com.tellabex.xmxx205.YDMM.ynxxx.Activity.GameActivity;
import com.tellabex.xmxx205.YDMM.ynxxx.Activity.R;

import java.util.ArrayList;
import java.util.List;

import mm.purchasesdk.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	private GameActivity game;

	@Before
	public void start() {
		game = Robolectric.setupActivity(GameActivity.class);
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** What the engine stand-in got from the Java layer. */
	private static List<String> engineCalls() {
		List<String> calls = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GameEngine")) {
			calls.add(item.msg);
		}
		return calls;
	}

	private static void assertNoProgressDialog() {
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void startShowsInitResult() {
		assertSame(game, GameActivity.activity);
		assertEquals("初始化结果：" + Purchase.getReason(Purchase.INIT_OK), ShadowToast.getTextOfLatestToast());
		assertNoProgressDialog();
	}

	@Test
	public void buyGiftPack() {
		SdkManager.sendSms(2);
		idle();
		assertEquals("GetSmsResult(2, -1)", engineCalls().get(0));
		assertNoProgressDialog();

		Purchase.setPaying(true);
		try {
			SdkManager.sendSms(5);
			idle();
		} finally {
			Purchase.setPaying(false);
		}
		assertEquals("GetSmsResult(5, 1)", engineCalls().get(1));
		assertNoProgressDialog();
	}

	@Test
	public void billingCodes104And1001ArePaid() {
		IAPListener listener = new IAPListener(game, new IAPHandler(game));
		SdkManager.chargeSMSId = 7;
		listener.onBillingFinish(104, null);
		listener.onBillingFinish(1001, null);
		assertEquals(List.of("GetSmsResult(7, 1)", "GetSmsResult(7, 1)"), engineCalls());
	}

	@Test
	public void exitDialogCancelKeepsGame() {
		SdkManager.exitGame();
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		ShadowAlertDialog shadow = shadowOf(dialog);
		assertEquals("退出" + game.getString(R.string.app_name) + "?", shadow.getTitle().toString());
		assertEquals(R.drawable.icon, shadow.getIconId());

		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertEquals(List.of(), engineCalls());
	}

	@Test
	public void openUrlViewsGamePage() {
		SdkManager.openUrl(1);
		idle();
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("a.10086.cn", intent.getData().getHost());
	}

	@Test
	public void vibrate() {
		ShadowVibrator vibrator = shadowOf((Vibrator) game.getSystemService(Vibrator.class));
		CocosVibrator.Vibrate(300);
		assertEquals(300, vibrator.getMilliseconds());

		CocosVibrator.Vibrate(true);
		assertArrayEquals(new long[] {100, 10, 100, 1000}, vibrator.getPattern());
		assertEquals(1, vibrator.getRepeat());
	}

	@Test
	public void billingIndex() {
		assertEquals("001", SdkManager.getBillingIndex(0));
		assertEquals("009", SdkManager.getBillingIndex(8));
		assertEquals("010", SdkManager.getBillingIndex(9));
		assertEquals(1, SdkManager.GetMusicEnabled());
	}
}
