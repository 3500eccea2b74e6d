/*
 * Stand-in for the ad SDK's Prm class, which no package registry serves. It keeps only the members
 * that utills.showAds calls and shows no ad: it logs that one would be shown.
 */
package com.thkiu.bvlhw140586;

import android.app.Activity;
import android.util.Log;

public class Prm
{
	static final String	TAG	= "Prm";

	public Prm(Activity activity, Object listener, boolean caching)
	{
	}

	public void run360Ad(Activity activity, int delay, boolean showAtStart, Object listener)
	{
		Log.i(TAG, "360 ad would be shown");
	}

	public void runSmartWallAd()
	{
		Log.i(TAG, "smart wall ad would be shown");
	}
}
