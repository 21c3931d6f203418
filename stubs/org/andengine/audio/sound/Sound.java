/* Stand-in for AndEngine (GLES2 anchor-centre), a whole engine: only the members this game calls. No rendering. */
package org.andengine.audio.sound;

import android.util.Log;

public class Sound {
	private final String mAssetPath;

	public Sound(final SoundManager pSoundManager, final String pAssetPath) {
		this.mAssetPath = pAssetPath;
	}

	/** Plays nothing: logs the asset it would play. */
	public void play() {
		Log.i("Sound", "play " + this.mAssetPath);
	}
}
