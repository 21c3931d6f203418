/*
 * Credits 15 coins to the stored total when an AdColony rewarded video reports success, then
 * refreshes the store's coin display if a store scene exists.
 */
package norverel.junglemario.marioadventure;

import android.util.Log;

import com.jirbo.adcolony.AdColonyV4VCListener;
import com.jirbo.adcolony.AdColonyV4VCReward;

import norverel.junglemario.marioadventure.manager.ResourcesManager;

final class AdColonyRewardListener implements AdColonyV4VCListener {

    public void onAdColonyV4VCReward(AdColonyV4VCReward reward) {
        if (reward.success()) {
            Log.e("Adcolony", "Added 15 coins");
            // The current total is read, raised and written back, so 40 becomes 55; a missing key
            // counts as 0.
            VideoAdsController.prefsGP.edit().putInt("coinsCollectedGP", VideoAdsController.prefsGP.getInt("coinsCollectedGP", 0) + 15).apply();
            if(ResourcesManager.getInstance().storeScene!= null) ResourcesManager.getInstance().storeScene.updateCoins();
        }

    }
}
