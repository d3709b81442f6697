/*
 * Receives callbacks from the purchase SDK and turns each status code into a readable result
 * string. Init results go to the IAPHandler as an INIT_FINISH message. Billing results go to
 * SdkManager as success or failure, and SdkManager passes the pending charge id to native code.
 * The billing, query and unsubscribe callbacks each close the GameActivity progress dialog.
 */
package com.tellabex.aiwan.sdk;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.tellabex.xmxx205.YDMM.ynxxx.Activity.GameActivity;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {

	private final String TAG = "IAPListener";
	
	private GameActivity context;
	private IAPHandler iapHandler;
	
	public IAPListener(Context context, IAPHandler iapHandler) {
		super();
		// The cast throws ClassCastException for any Context that is not a GameActivity;
		// SdkManager passes GameActivity.activity here.
		this.context = (GameActivity)context;
		this.iapHandler = iapHandler;
	}


	@Override
	public void onAfterApply() {
	}

	@Override
	public void onAfterDownload() {
	}

	@Override
	public void onBeforeApply() {
	}

	@Override
	public void onBeforeDownload() {

	}

	@Override
	public void onInitFinish(int code) {
		Log.d(TAG, "Init finish, status code = " + code);
		String result = "初始化结果：" + Purchase.getReason(code);
		Message message = iapHandler.obtainMessage(IAPHandler.INIT_FINISH);
		// The reason text rides in obj, so the handler can read it on its own thread.
		message.obj = result;
		message.sendToTarget();
	}

	@Override
	public void onBillingFinish(int code, HashMap arg1) {
		Log.d(TAG, "billing finish, status code = " + code);
		String result = "订购结果：订购成功";
		iapHandler.obtainMessage(10001);
		// 102, 104 and 1001 are the success codes of the billing SDK
		if (code == 102 || code == 104 || code == 1001) {
			// Each optional field is appended only when present and not blank; an OrderId of "  "
			// is skipped.
			if (arg1 != null) {
				String leftday = (String) arg1.get("LeftDay");
				if (leftday != null && leftday.trim().length() != 0) {
					result += ",剩余时间 ： " + leftday;
				}
				String orderID = (String) arg1.get("OrderId");
				if (orderID != null && orderID.trim().length() != 0) {
					result += ",OrderID ： " + orderID;
				}
				String paycode = (String) arg1.get("Paycode");
				if (paycode != null && paycode.trim().length() != 0) {
					result += ",Paycode:" + paycode;
				}
				String tradeID = (String) arg1.get("TradeID");
				if (tradeID != null && tradeID.trim().length() != 0) {
					result += ",tradeID:" + tradeID;
				}
				String ordertype = (String) arg1.get("OrderType");
				if (ordertype != null && ordertype.trim().length() != 0) {
					result += ",ORDERTYPE:" + ordertype;
				}
			}
			// SdkManager reports its stored chargeSMSId to native code with result 1; the failure
			// branch reports -1.
			SdkManager.onPaySuccess();
		} else {
			result = "订购结果：" + Purchase.getReason(code);
			SdkManager.onPayFailure();

		}

		// Closed on both branches, so the dialog is gone whatever the billing outcome.
		context.dismissProgressDialog();
		System.out.println(result);
	}

	@Override
	public void onQueryFinish(int code, HashMap arg1) {
		Log.d(TAG, "license finish, status code = " + code);

		iapHandler.obtainMessage(10002);
		String result = "";

		// Only code 101 means the item is already bought; every other code is shown with the SDK's
		// reason text.
		if (code != 101) {
			result = "查询结果：" + Purchase.getReason(code);
		} else {
			result = "查询成功,该商品已购买";

			if (arg1 != null) {
				String leftday = (String) arg1.get("LeftDay");
				if (leftday != null && leftday.trim().length() != 0) {
					result += ",剩余时间 ： " + leftday;
				}
				String orderID = (String) arg1.get("OrderId");
				if (orderID != null && orderID.trim().length() != 0) {
					result += ",OrderID ： " + orderID;
				}
				String paycode = (String) arg1.get("Paycode");
				if (paycode != null && paycode.trim().length() != 0) {
					result += ",Paycode:" + paycode;
				}
			}

		}
		System.out.println(result);
		context.dismissProgressDialog();
	}

	@Override
	public void onUnsubscribeFinish(int code) {
		String result = "退订结果：" + Purchase.getReason(code);

		System.out.println(result);
		context.dismissProgressDialog();

	}


}
