/* Stand-in for the Unity Ads SDK 1.x (com.unity3d.ads.android): no ad network is here; it reports no ad ready, plays nothing, grants nothing on its own and logs what it is asked to do. */
package com.unity3d.ads.android;

import android.app.Activity;
import android.util.Log;

public class UnityAds {
	/** The listener given to init; with no network here, only a test calls it, playing its part. */
	public static IUnityAdsListener listener;
	/** Whether a video has been fetched; no network fetches one here, so only a test sets it. */
	public static boolean ready;

	public static void init(Activity activity, String gameId, IUnityAdsListener listener) {
		UnityAds.listener = listener;
		Log.i("UnityAds", "init game " + gameId);
	}

	public static boolean canShow() {
		return ready;
	}

	public static boolean show() {
		Log.i("UnityAds", "show video, ready: " + ready);
		return ready;
	}
}
