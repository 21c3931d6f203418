/* Stand-in for AndEngine (GLES2 anchor-centre), a whole engine: only the members this game calls. No rendering. */
package org.andengine.opengl.texture.atlas.bitmap.source;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import org.andengine.util.debug.Debug;

import java.io.IOException;
import java.io.InputStream;

public class AssetBitmapTextureAtlasSource implements IBitmapTextureAtlasSource {
	private final String mAssetPath;
	private final int mWidth, mHeight;

	private AssetBitmapTextureAtlasSource(final String pAssetPath, final int pWidth, final int pHeight) {
		this.mAssetPath = pAssetPath;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	/** Reads the image's size from the asset; as in the engine, a missing asset is logged and sized 0. */
	public static AssetBitmapTextureAtlasSource create(final AssetManager pAssetManager, final String pAssetPath) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pAssetManager.open(pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (final IOException e) {
			Debug.e(e);
		}
		return new AssetBitmapTextureAtlasSource(pAssetPath, Math.max(options.outWidth, 0), Math.max(options.outHeight, 0));
	}

	@Override
	public int getTextureWidth() {
		return this.mWidth;
	}

	@Override
	public int getTextureHeight() {
		return this.mHeight;
	}

	@Override
	public String toString() {
		return this.getClass().getSimpleName() + "(" + this.mAssetPath + ")";
	}
}
