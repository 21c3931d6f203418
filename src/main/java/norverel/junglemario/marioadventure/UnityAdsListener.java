/*
 * Holds empty callbacks for ad unavailable, start, end, playable and view events; the class
 * implements no interface.
 */
package norverel.junglemario.marioadventure;

final class UnityAdsListener
{

    public void onAdUnavailable(String p0) {
    }

    public void onAdStart() {
    }

    public void onAdEnd(boolean adWasSkipped) {
    }

    public void onAdPlayableChanged(boolean playable) { }

    public void onVideoView(boolean complete, int timeSpent, int length) {

    }
}
