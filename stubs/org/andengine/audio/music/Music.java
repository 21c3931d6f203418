/* Stand-in for AndEngine (GLES2 anchor-centre), a whole engine: only the members this game calls. No rendering. */
package org.andengine.audio.music;

public class Music {
	private boolean mLooping;

	public Music(final MusicManager pMusicManager, final String pAssetPath) {
	}

	public void setLooping(final boolean pLooping) {
		this.mLooping = pLooping;
	}
}
