/* Stand-in for AndEngine (GLES2 anchor-centre), a whole engine: only the members this game calls. No rendering. */
package org.andengine.entity.sprite;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Tile 0 shows the button at rest, tile 1 (where the region has one) while it is pressed. */
public class ButtonSprite extends TiledSprite {
	public ButtonSprite(final float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		final boolean pressed = pSceneTouchEvent.isActionDown() && this.getTiledTextureRegion().getTileCount() > 1;
		this.setCurrentTileIndex(pressed ? 1 : 0);
		return true;
	}
}
