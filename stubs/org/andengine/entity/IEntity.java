/* Stand-in for AndEngine (GLES2 anchor-centre), a whole engine: only the members this game calls. No rendering. */
package org.andengine.entity;

public interface IEntity {
	IEntity getParent();

	void setParent(IEntity pEntity);

	boolean detachSelf();

	boolean detachChild(IEntity pEntity);

	boolean isDisposed();

	void dispose();
}
