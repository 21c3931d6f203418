/* Stand-in for AndEngine (GLES2 anchor-centre), a whole engine: only the members this game calls. No rendering. */
package org.andengine.extension.tmx;

import java.util.ArrayList;

/** No TMX file is read here: the tilesets are the ones added to the list. */
public class TMXTiledMap {
	private final ArrayList<TMXTileSet> mTMXTileSets = new ArrayList<TMXTileSet>();

	public ArrayList<TMXTileSet> getTMXTileSets() {
		return this.mTMXTileSets;
	}
}
