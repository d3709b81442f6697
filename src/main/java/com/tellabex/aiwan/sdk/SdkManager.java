/*
 * Connects native game code to the purchase SDK and to Android dialogs through shared static
 * state. sdk_init must run first, because it fills the context, handler, listener and purchase
 * fields. Native code calls sendSms, which stores the charge id and posts a message to PayHandler.
 * The handler calls checkFees, which orders that item, and the listener's result returns through
 * onPaySuccess or onPayFailure to GetSmsResult. exitGame and openUrl post messages to the same
 * handler.
 */
package com.tellabex.aiwan.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.TextView;

import com.tellabex.xmxx205.YDMM.ynxxx.Activity.GameActivity;
import com.tellabex.xmxx205.YDMM.ynxxx.Activity.R;

import java.lang.ref.WeakReference;

import mm.purchasesdk.Purchase;

public class SdkManager {
	
	/**
	 * Later methods read these fields without null checks. PayHandler is built with the
	 * no-argument Handler constructor, so it binds to the calling thread's looper.
	 */
	public static  void  sdk_init()
	{
		context = GameActivity.activity;
		handler = new PayHandler((GameActivity)context);
		IAPHandler iapHandler = new IAPHandler((Activity)context);
		mListener = new IAPListener(context, iapHandler);
		purchase = Purchase.getInstance();
		// Failures here are only printed, so init still runs after setAppInfo fails.
		try {
			purchase.setAppInfo(SmsInfo.APPID, SmsInfo.APPKEY);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			purchase.init(context, mListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	public static  void checkFees()
	{
		// sendSms must have set chargeSMSId first; its initial -1 is not a valid SmsCode index.
		// Each order asks for a quantity of 1.
		int smsId = chargeSMSId;
		purchase.order(context, SmsInfo.SmsCode[smsId], 1, "0", true, mListener);
	}
	
	public static Context context;
	private static IAPListener mListener;
	public static Purchase purchase;
	
	 
	
	public static int chargeSMSId = -1;
	public static int smsRet = -1;
	public static int curTime = 0;
	public static Handler handler = null;
	
	
	
	public static String getBillingIndex(int index)
	{
		
		// Gives a one-based code of three digits: index 0 gives "001", 8 gives "009" and 9 gives
		// "010"; from index 99 up it has four digits.
		return index<9?"00"+(index+1):"0"+(index+1);
	}
	public static int GetMusicEnabled()
	{
		return 1;
	}
	
	public static void openUrl()
	{
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		Uri content_uri_browsers = Uri
		.parse("http://a.10086.cn/pams2/s/s.do?gId=100002228317896100002423358300003184035&c=172&j=l&lnpsk=%E7%A5%9E%E9%BE%99%E9%99%8D&lnpsid=f8b3033dc236424b96454c977afa739a&lnpspn=1&lnpsr=1&lnpst=0&lnpsgt=all&p=72&cuid=49161769");
		intent.setData(content_uri_browsers);
		context.startActivity(intent);
	}
	
	public static void exitGameDialog() //显示退出游戏的对话框
	{
		AlertDialog.Builder ab = new AlertDialog.Builder(context);
		ab.setIcon(R.drawable.icon);
		Button but = new Button(context);
		but.setText(R.string.app_name);
		// The app_name resource is read back through a Button's text to build the title.
		ab.setTitle("退出"+but.getText().toString()+"?");
		
		ab.setPositiveButton("确定", 
				new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			
			// Native code is told before System.exit ends the process.
			exitGameCallBack();
			System.exit(0);
		}});
		ab.setNegativeButton("取消", 
				new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			
		}});
		ab.create();
		// With no cancel, only one of the two buttons closes the dialog.
		ab.setCancelable(false);
		ab.show();
	}
	
	public static void onPaySuccess()
	{
		// chargeSMSId must still hold the id of the pending order when this runs.
		GetSmsResult (chargeSMSId, 1);
	}
	
	public static void onPayFailure()
	{
		GetSmsResult (chargeSMSId, -1);
	}
	
	public static void exitGame()
	{
		Message   msg = new Message();
		msg.what = MSG_TYPE_EXIT_GAME;
		// Posting makes the dialog get built on the handler's thread instead of the caller's.
		handler.sendMessage(msg);
	}
	
	public static int sendSms(int chargeId) 
	{
		Message   msg = new Message();
		msg.what = MSG_TYPE_SEND_SMS;
		// Stored before the message is posted, because checkFees reads the field when the handler
		// runs. The return value is always 1.
		chargeSMSId = chargeId;
		handler.sendMessage(msg);
		return 1;
	}
	
	public static final int MSG_TYPE_SEND_SMS = 0;
	public static final int MSG_TYPE_OPEN_URL = 1;
	public static final int MSG_TYPE_EXIT_GAME = 2;
	public static int url_open_type = 0; 
	public static void openUrl(int type) 
	{
		Message   msg = new Message();
		// The type is only stored; the handled message opens the same fixed page for every type.
		url_open_type = type;
		msg.what = MSG_TYPE_OPEN_URL;
		handler.sendMessage(msg);
		
	}

	
	/**
	 * result is 1 for success or -1 for failure, the same values as SmsInfo's constants.
	 */
	public static native void GetSmsResult (int smsId, int result);
	public static native void exitGameCallBack ();
	
	static void checlFeesDialog()
	{
		AlertDialog.Builder ab = new AlertDialog.Builder(context);
		Button but = new Button(context);
		TextView tview = new TextView(context);
		ab.setTitle("奖励时间，狂欢吧");
		// Shows the description for the pending charge id; confirm starts the order and cancel
		// reports failure.
		String context = SmsInfo.SmsDISC[chargeSMSId];
		tview.setText(context.toCharArray(), 0, context.length());
		ab.setView(tview);
		ab.setPositiveButton("确定", 
				new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			checkFees();
		}});
		ab.setNegativeButton("取消", 
				new DialogInterface.OnClickListener() {
		@Override
			public void onClick(DialogInterface dialog, int which) {
				onPayFailure();
			}});	
		ab.create();
		ab.setCancelable(false);
		ab.show();
	}
	
	
	 public static class PayHandler extends Handler {
		 WeakReference<GameActivity> mActivity;  

	        PayHandler(GameActivity activity) {  
	            mActivity = new WeakReference<GameActivity>(activity);  
	        }  
	            
	        @Override  
	        public void handleMessage(Message msg) { 
	        	// Message values other than the three constants are ignored.
	        	switch(msg.what)
	    		{
	    		case MSG_TYPE_EXIT_GAME:
	    			exitGameDialog();
	    			break;
	    		case MSG_TYPE_SEND_SMS:
	    			checkFees();
	    			break;
	    			
	    		case MSG_TYPE_OPEN_URL:
	    				openUrl();
	    			break;
	    		}
	        }  
	 }
}
