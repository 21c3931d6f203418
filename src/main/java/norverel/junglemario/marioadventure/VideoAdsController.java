/*
 * Sets up both video ad networks and picks which one plays a rewarded video. init reads the ids
 * from resources, opens the coin preferences that the reward listeners write into, and registers
 * the Unity Ads, availability and reward listeners. It must run before showVideoAd or any reward
 * callback, because prefsGP and the zone id are set only there.
 */
package norverel.junglemario.marioadventure;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyV4VCAd;
import com.unity3d.ads.android.UnityAds;

import norverel.junglemario.marioadventure.manager.ResourcesManager;

import supermarioadventure.marioworld.com.R;

public class VideoAdsController {

    private static String TAG = "Video Ads";

    private static String unityAdsID;
    private static String adColonyID;
    private static String adColonyZone;

    /**
     * Shared with both reward listeners, which keep the coin total under coinsCollectedGP.
     */
    static SharedPreferences prefsGP;

    public static void init(Activity context){

        unityAdsID = context.getString(R.string.unity3d_id);
        adColonyID = context.getString(R.string.adcolony_app_id);
        adColonyZone = context.getString(R.string.adcolony_zone_id);

        // Private mode keeps the file readable only by this app.
        prefsGP = context.getSharedPreferences("play_games", Context.MODE_PRIVATE);

        UnityAds.init(context, unityAdsID, new RewardVideoListener());
        AdColony.configure(context, "version:1.0,store:google", adColonyID, adColonyZone);
        // Availability changes feed the ResourcesManager flag that showVideoAd checks first.
        AdColony.addAdAvailabilityListener(new AdColonyAvailabilityListener());
        AdColony.addV4VCListener(new AdColonyRewardListener());
    }

    /**
     * The parameter is not read. An AdColony rewarded ad goes first when one is ready, else a Unity
     * Ads video when it can show; with neither, nothing shows.
     */
    public static void showVideoAd(boolean isPremium){
        if (ResourcesManager.getInstance().isAdColonyAdAvailable) {
            new AdColonyV4VCAd(adColonyZone).withListener(new AdColonyAdStateListener()).show();
        } else if (UnityAds.canShow()) {
            UnityAds.show();
        }
    }


}
