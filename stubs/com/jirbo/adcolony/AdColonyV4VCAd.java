/* Stand-in for the AdColony SDK (com.jirbo.adcolony): no ad network is here; it reports no ad ready, plays nothing, grants nothing on its own and logs what it is asked to do. */
package com.jirbo.adcolony;

import android.util.Log;

/** A rewarded (V4VC) ad for one zone. */
public class AdColonyV4VCAd extends AdColonyAd {
	private final String zoneId;
	private AdColonyAdListener listener;

	public AdColonyV4VCAd(String zoneId) {
		this.zoneId = zoneId;
	}

	public AdColonyV4VCAd withListener(AdColonyAdListener listener) {
		this.listener = listener;
		return this;
	}

	/** No ad can play here: the attempt is logged and finishes at once. */
	public void show() {
		Log.i("AdColony", "show V4VC ad in zone " + zoneId);
		if (listener != null) listener.onAdColonyAdAttemptFinished(this);
	}
}
