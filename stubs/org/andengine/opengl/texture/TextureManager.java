/* Stand-in for AndEngine (GLES2 anchor-centre), a whole engine: only the members this game calls. No rendering. */
package org.andengine.opengl.texture;

/** Nothing goes to a GPU here: each texture keeps its own loaded state. */
public class TextureManager {
}
