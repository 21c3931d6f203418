/* Stand-in for AndEngine (GLES2 anchor-centre), a whole engine: only the members this game calls. No rendering. */
package org.andengine.entity.scene;

import org.andengine.entity.Entity;

import java.util.ArrayList;
import java.util.List;

public class Scene extends Entity {
	private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();

	public void registerTouchArea(final ITouchArea pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	public boolean unregisterTouchArea(final ITouchArea pTouchArea) {
		return this.mTouchAreas.remove(pTouchArea);
	}

	public List<ITouchArea> getTouchAreas() {
		return this.mTouchAreas;
	}

	public void clearTouchAreas() {
		this.mTouchAreas.clear();
	}

	/** The stand-in shows no child scenes, so there is none to clear or leave. */
	public void clearChildScene() {
	}

	public void back() {
	}
}
