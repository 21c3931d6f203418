/* Stand-in for AndEngine's Box2D extension: hands on to a real Box2D World of libGDX's gdx-box2d. */
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.Iterator;

public class PhysicsWorld {
	protected final World mWorld;

	public PhysicsWorld(final Vector2 pGravity, final boolean pAllowSleep) {
		this.mWorld = new World(pGravity, pAllowSleep);
	}

	public Body createBody(final BodyDef pDef) {
		return this.mWorld.createBody(pDef);
	}

	public void destroyBody(final Body pBody) {
		this.mWorld.destroyBody(pBody);
	}

	public int getBodyCount() {
		return this.mWorld.getBodyCount();
	}

	/** A copy of the world's bodies, so that destroying them while iterating is safe. */
	public Iterator<Body> getBodies() {
		final Array<Body> bodies = new Array<Body>();
		this.mWorld.getBodies(bodies);
		final ArrayList<Body> list = new ArrayList<Body>();
		for (final Body body : bodies) {
			list.add(body);
		}
		return list.iterator();
	}

	public void clearForces() {
		this.mWorld.clearForces();
	}

	/** No physics connectors are registered in the stand-in, so there are none to clear or reset. */
	public void clearPhysicsConnectors() {
	}

	public void reset() {
	}

	public void dispose() {
		this.mWorld.dispose();
	}
}
