/* Stand-in for AndEngine (GLES2 anchor-centre), a whole engine: only the members this game calls. No rendering. */
package org.andengine.entity;

import org.andengine.util.adt.color.Color;

import java.util.ArrayList;

/** Keeps a position (anchor centre), a size, a colour, children and a disposed state. */
public class Entity implements IEntity {
	private final ArrayList<IEntity> mChildren = new ArrayList<IEntity>();
	private IEntity mParent;
	private boolean mDisposed;
	private float mX, mY, mWidth, mHeight, mAlpha = 1, mScale = 1;
	private Color mColor = Color.WHITE;

	public Entity() {
		this(0, 0);
	}

	public Entity(final float pX, final float pY) {
		this(pX, pY, 0, 0);
	}

	public Entity(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mX = pX;
		this.mY = pY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public void setY(final float pY) {
		this.mY = pY;
	}

	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	public void setColor(final Color pColor) {
		this.mColor = pColor;
	}

	public void setAlpha(final float pAlpha) {
		this.mAlpha = pAlpha;
	}

	public void setScale(final float pScale) {
		this.mScale = pScale;
	}

	@Override
	public IEntity getParent() {
		return this.mParent;
	}

	@Override
	public void setParent(final IEntity pEntity) {
		this.mParent = pEntity;
	}

	public int getChildCount() {
		return this.mChildren.size();
	}

	public IEntity getChildByIndex(final int pIndex) {
		return this.mChildren.get(pIndex);
	}

	public void attachChild(final IEntity pEntity) {
		if (pEntity.getParent() != null) {
			throw new IllegalStateException("pEntity already has a parent!");
		}
		this.mChildren.add(pEntity);
		pEntity.setParent(this);
	}

	@Override
	public boolean detachChild(final IEntity pEntity) {
		final boolean removed = this.mChildren.remove(pEntity);
		if (removed) {
			pEntity.setParent(null);
		}
		return removed;
	}

	public void detachChildren() {
		for (final IEntity child : this.mChildren) {
			child.setParent(null);
		}
		this.mChildren.clear();
	}

	@Override
	public boolean detachSelf() {
		return this.mParent != null && this.mParent.detachChild(this);
	}

	/** The stand-in runs no modifiers or update handlers, so there are none to clear. */
	public void clearEntityModifiers() {
	}

	public void clearUpdateHandlers() {
	}

	@Override
	public boolean isDisposed() {
		return this.mDisposed;
	}

	@Override
	public void dispose() {
		if (this.mDisposed) {
			throw new IllegalStateException("Entity already disposed!");
		}
		this.mDisposed = true;
	}
}
