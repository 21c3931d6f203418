/* Stand-in for AndEngine (GLES2 anchor-centre), a whole engine: only the members this game calls. No rendering. */
package org.andengine.engine.camera;

public class BoundCamera extends Camera {
	public BoundCamera(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}
}
