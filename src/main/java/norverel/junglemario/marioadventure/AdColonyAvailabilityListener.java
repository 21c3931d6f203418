/*
 * Copies AdColony ad availability into a shared flag on the ResourcesManager singleton, which
 * showVideoAd reads to choose AdColony over Unity Ads.
 */
package norverel.junglemario.marioadventure;

import android.util.Log;

import com.jirbo.adcolony.AdColonyAdAvailabilityListener;

import norverel.junglemario.marioadventure.manager.ResourcesManager;

final class AdColonyAvailabilityListener implements AdColonyAdAvailabilityListener {

    @Override
    public void onAdColonyAdAvailabilityChange(boolean available, String zoneId) {
        Log.e("Adcolony", "Availability change, available: " + available);
        // The zone id is ignored, so a change in any zone sets the one flag.
        ResourcesManager.getInstance().isAdColonyAdAvailable = available;
    }
}
