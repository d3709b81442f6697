/*
 * Vibrates the device through the Vibrator service of the static GameActivity.activity, either
 * once for a given number of milliseconds or with a fixed on/off pattern.
 */
package com.tellabex.aiwan.sdk;

import android.app.Service;
import android.os.Vibrator;

import com.tellabex.xmxx205.YDMM.ynxxx.Activity.GameActivity;

public class CocosVibrator {
	
	/**
	 * 震动，参数震动时间：毫秒
	 */
	public static void Vibrate(int mill)
	{
		Vibrator vib=(Vibrator) GameActivity.activity.getSystemService(Service.VIBRATOR_SERVICE);
		vib.vibrate(mill);
	}
	
	/**
	 * 震动，参数true:重复震动， 参数false 一次震动
	 */
	public static void Vibrate(boolean isRepeat)
	{
		long [] pattern = {100, 10, 100, 1000};  
		Vibrator vib=(Vibrator) GameActivity.activity.getSystemService(Service.VIBRATOR_SERVICE);  
		// Repeat index 1 loops the pattern from its second entry; -1 plays it only once.
		vib.vibrate(pattern, isRepeat?1:-1);
	}
}
