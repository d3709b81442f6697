/*
 * Holds the static billing tables: result codes, app credentials, and per-item arrays indexed by
 * the charge id that SdkManager keeps in chargeSMSId.
 */
package com.tellabex.aiwan.sdk;

public class SmsInfo {

	

	/**
	 * Success 1 and failure -1 match the values SdkManager passes to GetSmsResult.
	 */
	public static final int smsResultSucc = 1;
	public static final int smsResultCancel = 0;
	public static final int smsResultFailed = -1;
	
	public static final String APPID= "YOUR_APP_ID";
	public static final String APPKEY="YOUR_APP_KEY";
	/**
	 * Pay code for each item, sent with the order; row i belongs to charge id i, so SmsName and
	 * SmsDISC must stay in the same order.
	 */
	public static final String[] SmsCode={
		    "30000888572901",
		    "30000888572902",
		    "30000888572903",
		    "30000888572904",
		    "30000888572905",
		    "30000888572906",
		    "30000888572907",
		    "30000888572908",
		    "30000888572909",
		    "30000888572910",
	
	};
	public static final String[] SmsName={
		    "30元礼包",
		    "20元礼包",
		    "15元礼包",
		    "10元礼包",
		    "4元礼包",
		    "2元礼包",
		    "1元礼包",
		    "狂欢礼包",
		    "嘉年华礼包",
		    "海量钻石",
	
	};
	public static final boolean[] SmsTIPS={
		    true,
		    true,
		    true,
		    true,
		    true,
		    true,
		    true,
		    true,
		    true,
		    true,
		    
		    true,
		    true,
		    true,
		    true,
		    true,
		    true,
		    true,
		    true,
		    true,
		    true,
		    
		    true,
		    true,
		    true,
	};
	
	/**
	 * Text for the dialog that SdkManager shows for the pending charge id.
	 */
	public static final String[] SmsDISC={
	    "30元礼包",
	    "20元礼包",
	    "15元礼包",
	    "10元礼包",
	    "4元礼包",
	    "2元礼包",
	    "1元礼包",
	    "狂欢礼包",
	    "嘉年华礼包",
	    "海量钻石",

	};
	
	
	
}
