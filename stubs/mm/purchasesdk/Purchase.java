/*
 * Stand-in for the billing SDK mm.purchasesdk (served by no registry; a billing service is not
 * rebuilt): only what the project calls. It answers unpaid: every order ends in ORDER_UNPAID.
 * Only a test's own call to setPaying(true) makes orders end in ORDER_OK, with the map of that order.
 */
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class Purchase {

	public static final int INIT_OK = 100;
	public static final int ORDER_OK = 102;
	public static final int ORDER_UNPAID = 401;

	private static final Purchase INSTANCE = new Purchase();
	private static boolean paying = false;

	private String appId;
	private int orders = 0;

	public static Purchase getInstance() {
		return INSTANCE;
	}

	/** For tests only: whether the next orders are paid. */
	public static void setPaying(boolean paid) {
		paying = paid;
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_OK:
			return "初始化成功";
		case ORDER_OK:
			return "订购成功";
		case ORDER_UNPAID:
			return "订购失败：未付费";
		default:
			return "未知代码 " + code;
		}
	}

	public void setAppInfo(String appId, String appKey) {
		this.appId = appId;
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String paycode, int count, String userData, boolean needInput,
			OnPurchaseListener listener) {
		if (!paying) {
			listener.onBillingFinish(ORDER_UNPAID, null);
			return;
		}
		orders++;
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("Paycode", paycode);
		result.put("OrderId", appId + "-" + paycode + "-" + orders);
		listener.onBillingFinish(ORDER_OK, result);
	}
}
