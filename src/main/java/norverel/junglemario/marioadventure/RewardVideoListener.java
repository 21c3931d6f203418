/*
 * Handles Unity Ads video callbacks: a finished, unskipped video adds 15 coins to the same
 * preference key the AdColony reward path uses and refreshes the store scene; fetch results are
 * only logged.
 */
package norverel.junglemario.marioadventure;

import android.util.Log;

import com.unity3d.ads.android.IUnityAdsListener;

import norverel.junglemario.marioadventure.manager.ResourcesManager;

final class RewardVideoListener implements IUnityAdsListener {

    public void onVideoStarted() {
    }

    public void onVideoCompleted(String rewardItemKey, boolean skipped) {
        // Skipped videos earn nothing.
        if(skipped) return;
        Log.e("Adcolony", "Added coins");
        // Read, add and write back, for example 0 stored becomes 15; prefsGP is set in
        // VideoAdsController.init.
        VideoAdsController.prefsGP.edit().putInt("coinsCollectedGP", VideoAdsController.prefsGP.getInt("coinsCollectedGP", 0) + 15).apply();
        if(ResourcesManager.getInstance().storeScene!= null) ResourcesManager.getInstance().storeScene.updateCoins();
    }

    public void onShow() { }

    public void onHide() { }

    public void onFetchFailed() {
        Log.e("Reward video", "error loading video");
    }

    public void onFetchCompleted() {
        Log.e("Reward video", "onFetchCompleted");
    }
}
