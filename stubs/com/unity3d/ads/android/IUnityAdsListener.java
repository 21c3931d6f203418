/* Stand-in for the Unity Ads SDK 1.x (com.unity3d.ads.android): no ad network is here; it reports no ad ready, plays nothing, grants nothing on its own and logs what it is asked to do. */
package com.unity3d.ads.android;

public interface IUnityAdsListener {
	void onHide();

	void onShow();

	void onVideoStarted();

	void onVideoCompleted(String rewardItemKey, boolean skipped);

	void onFetchCompleted();

	void onFetchFailed();
}
