package com.tellabex.xmxx205.YDMM.ynxxx.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.tellabex.aiwan.sdk.SdkManager;

public class GameActivity extends Activity {

	public static GameActivity activity;

	private ProgressDialog mProgressDialog;

	static {
		System.loadLibrary("cocos2dcpp");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setMessage("请稍候...");
		mProgressDialog.setCancelable(false);
		mProgressDialog.show();
		SdkManager.sdk_init();
	}

	public void dismissProgressDialog() {
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}
}
