/*
 * Tests the rewarded-video paths. A completed Unity video or a successful AdColony reward adds 15
 * to "coinsCollectedGP", and an open store shows each new total. showVideoAd prefers an available
 * AdColony ad and otherwise uses Unity Ads only when it is ready. The listener lists, the ready
 * flag and the availability flag are static and outlive each activity, so @Before resets them.
 */
package norverel.junglemario.marioadventure;

import static android.content.Context.MODE_PRIVATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyV4VCListener;
import com.jirbo.adcolony.AdColonyV4VCReward;
import com.unity3d.ads.android.UnityAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import norverel.junglemario.marioadventure.manager.ResourcesManager;
import norverel.junglemario.marioadventure.manager.SceneManager;
import supermarioadventure.marioworld.com.R;

/** The ad networks' part (a reward, an availability change, a fetched video) is played by calling what the game registered. */
@RunWith(RobolectricTestRunner.class)
public class VideoAdsTest {

    private GameActivity activity;

    @Before
    public void startGame() {
        // Cleared before the activity is built, because the game registers its listeners during
        // startup; stale ones would break the single-listener check.
        AdColony.v4vcListeners.clear();
        AdColony.availabilityListeners.clear();
        UnityAds.ready = false;
        // The ResourcesManager singleton keeps this flag across tests.
        ResourcesManager.getInstance().isAdColonyAdAvailable = false;
        activity = Robolectric.buildActivity(GameActivity.class).setup().get();
    }

    private int coins() {
        return activity.getSharedPreferences("play_games", MODE_PRIVATE).getInt("coinsCollectedGP", 0);
    }

    private AdColonyV4VCListener adColonyReward() {
        // Exactly one listener, the one this test's startup registered.
        assertEquals(1, AdColony.v4vcListeners.size());
        return AdColony.v4vcListeners.get(0);
    }

    /**
     * Keeps only messages starting with "show", each prefixed with its log tag, such as "UnityAds:
     * show video, ready: true".
     */
    private static List<String> shown() {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.startsWith("show")) {
                messages.add(item.tag + ": " + item.msg);
            }
        }
        return messages;
    }

    @Test
    public void unityVideoCompletedAdds15AndSkippedAddsNothing() {
        // A skipped video (true) grants nothing; only the unskipped call adds 15.
        UnityAds.listener.onVideoCompleted("rewardedVideo", true);
        assertEquals(0, coins());
        UnityAds.listener.onVideoCompleted("rewardedVideo", false);
        assertEquals(15, coins());
    }

    @Test
    public void adColonyRewardAdds15OnSuccessOnly() {
        // A reward reporting no success adds nothing.
        adColonyReward().onAdColonyV4VCReward(new AdColonyV4VCReward(false));
        assertEquals(0, coins());
        adColonyReward().onAdColonyV4VCReward(new AdColonyV4VCReward(true));
        assertEquals(15, coins());
    }

    @Test
    public void openStoreShowsTheTotalAfterEachReward() {
        // Opening the store sets ResourcesManager.storeScene, so rewards have a scene to refresh.
        SceneManager.getInstance().loadStoreScene(activity.getEngine());
        UnityAds.listener.onVideoCompleted("rewardedVideo", false);
        // The text changes without an updateCoins call here, so the reward path must refresh the
        // store: 15, then 15 + 15 = 30.
        assertEquals("15", GameActivityTest.coinText(ResourcesManager.getInstance().storeScene));
        adColonyReward().onAdColonyV4VCReward(new AdColonyV4VCReward(true));
        assertEquals("30", GameActivityTest.coinText(ResourcesManager.getInstance().storeScene));
    }

    @Test
    public void availableAdColonyAdIsShownInItsZone() {
        // Plays the network's part by calling the first registered availability listener with the
        // game's own zone.
        AdColony.availabilityListeners.get(0).onAdColonyAdAvailabilityChange(true, activity.getString(R.string.adcolony_zone_id));
        assertTrue(ResourcesManager.getInstance().isAdColonyAdAvailable);
        // Unity Ads is also ready, so the single AdColony message proves AdColony is chosen first.
        UnityAds.ready = true;
        ShadowLog.clear();

        VideoAdsController.showVideoAd(false);

        assertEquals(List.of("AdColony: show V4VC ad in zone " + activity.getString(R.string.adcolony_zone_id)), shown());
    }

    @Test
    public void withoutAdColonyAdUnityShowsOnlyWhenItCan() {
        ShadowLog.clear();
        // With neither network ready, no show request is logged at all.
        VideoAdsController.showVideoAd(false);
        assertEquals(List.of(), shown());

        UnityAds.ready = true;
        VideoAdsController.showVideoAd(false);
        assertEquals(List.of("UnityAds: show video, ready: true"), shown());
    }
}
