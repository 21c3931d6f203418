/* Stand-in for AndEngine (GLES2 anchor-centre), a whole engine: only the members this game calls. No rendering. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

/** A region over one asset; a plain region is a grid of one tile. */
public class TiledTextureRegion implements ITiledTextureRegion {
	private final IBitmapTextureAtlasSource mSource;
	private final int mTileColumns, mTileRows;

	public TiledTextureRegion(final IBitmapTextureAtlasSource pSource, final int pTileColumns, final int pTileRows) {
		this.mSource = pSource;
		this.mTileColumns = pTileColumns;
		this.mTileRows = pTileRows;
	}

	@Override
	public float getWidth() {
		return this.mSource.getTextureWidth() / (float) this.mTileColumns;
	}

	@Override
	public float getHeight() {
		return this.mSource.getTextureHeight() / (float) this.mTileRows;
	}

	@Override
	public int getTileCount() {
		return this.mTileColumns * this.mTileRows;
	}

	@Override
	public String toString() {
		return this.mSource + " " + this.mTileColumns + "x" + this.mTileRows;
	}
}
