/*
 * Receives AdColony start and finish callbacks for a shown rewarded ad and ignores both; rewards
 * arrive through a separate listener.
 */
package norverel.junglemario.marioadventure;

import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdListener;

final class AdColonyAdStateListener implements AdColonyAdListener {

    @Override
    public void onAdColonyAdStarted(AdColonyAd ad) {

    }

    @Override
    public void onAdColonyAdAttemptFinished(AdColonyAd ad) {
    }
}
