/*
 * Tests ResourcesManager after a full activity start. They cover which boss sheet and background
 * textures loadGameResources picks for a level, that each sound uses its own file, and the
 * teardown of scenes, physics worlds and TMX maps. Texture file names are read back from the atlas
 * sources' text.
 */
package norverel.junglemario.marioadventure.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;

import org.andengine.engine.Engine;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.extension.tmx.TMXTileSet;
import org.andengine.extension.tmx.TMXTiledMap;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import norverel.junglemario.marioadventure.GameActivity;

@RunWith(RobolectricTestRunner.class)
public class ResourcesManagerTest {

    private ResourcesManager resources;

    @Before
    public void startGame() {
        Robolectric.buildActivity(GameActivity.class).setup();
        resources = ResourcesManager.getInstance();
    }

    private static List<String> assets(BitmapTextureAtlas atlas) {
        List<String> names = new ArrayList<String>();
        for (IBitmapTextureAtlasSource source : atlas.getTextureAtlasSources()) {
            // Keeps the part after gfx/game/ and drops the closing parenthesis, so text ending in
            // "gfx/game/boss1.png)" becomes "boss1.png".
            names.add(source.toString().replaceAll(".*gfx/game/(.*)\\)", "$1"));
        }
        return names;
    }

    /**
     * List equality checks the exact files and their order, so any asset left over from an earlier
     * level fails the check.
     */
    private void assertLevel(int lvl, String boss, String... backgrounds) {
        resources.loadGameResources(lvl);
        assertEquals("boss sheet of level " + lvl, List.of(boss), assets(resources.gameTextureAtlas6));
        assertEquals("background of level " + lvl, List.of(backgrounds), assets(resources.gameTextureAtlas4));
        // Expects one background region per background file.
        assertEquals(backgrounds.length, resources.backgroundRegions.size());
    }

    @Test
    public void gameResourcesPickBossSheetAndBackgroundByBandAndKeepOnlyTheCurrentOnes() {
        // Walks levels 5, 7, 20, 25, 45, 60 and 65. Going back to level 3 last checks that the
        // desert assets are loaded again after the lava cave ones.
        assertLevel(5, "boss1.png", "nen_desert1.png", "nen_desert2.png");
        assertLevel(7, "boss1.png", "nen_desert1.png", "nen_desert2.png");
        assertLevel(20, "boss1.png", "nen_castle.png");
        assertLevel(25, "boss2.png", "nen_rainforest1.png", "nen_rainforest2.png");
        assertLevel(45, "boss3.png", "nen_wildwest1.png", "nen_wildwest2.png");
        assertLevel(60, "boss3.png", "nen_castle.png");
        assertLevel(65, "boss4.png", "nen_lavacave1.png", "nen_lavacave2.png");
        assertLevel(3, "boss1.png", "nen_desert1.png", "nen_desert2.png");
    }

    @Test
    public void eachSoundHasItsOwnFile() {
        ShadowLog.clear();
        resources.player_decrease_size.play();
        resources.pipe_enter_sound.play();
        // Sounds log in the order they play, so index 0 and 1 match the two calls.
        assertEquals("play mfx/player_decrease.mp3", ShadowLog.getLogsForTag("Sound").get(0).msg);
        assertEquals("play mfx/pipe_enter.mp3", ShadowLog.getLogsForTag("Sound").get(1).msg);
    }

    @Test
    public void unloadSceneDisposesEveryChildAndClearsTheScene() {
        Scene scene = new Scene();
        List<Entity> children = new ArrayList<Entity>();
        for (int i = 0; i < 5; i++) {
            children.add(new Entity());
            scene.attachChild(children.get(i));
        }
        // One touch area is registered so the test can check that unloading also clears touch
        // areas.
        scene.registerTouchArea((pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY) -> true);

        resources.unloadScene(scene);

        for (Entity child : children) {
            assertTrue(child.isDisposed());
            assertNull(child.getParent());
        }
        assertEquals(0, scene.getChildCount());
        assertTrue(scene.getTouchAreas().isEmpty());
        assertTrue(scene.isDisposed());
    }

    @Test
    public void unloadPhysicsTearsDownOnTheUpdateThreadEveryBodyThenTheWorld() {
        // An array, so the anonymous subclass can write to it; -1 means dispose has not run yet.
        final int[] bodiesAtDispose = {-1};
        PhysicsWorld world = new PhysicsWorld(new Vector2(0, -10), false) {
            @Override
            public void dispose() {
                bodiesAtDispose[0] = getBodyCount();
                super.dispose();
            }
        };
        for (int i = 0; i < 3; i++) {
            world.createBody(new BodyDef());
        }

        final List<Runnable> updates = new ArrayList<Runnable>();
        // Replaces the engine with one that queues update-thread work instead of running it, so
        // the test controls when teardown happens.
        resources.engine = new Engine(resources.activity.onCreateEngineOptions()) {
            @Override
            public void runOnUpdateThread(Runnable pRunnable) {
                updates.add(pRunnable);
            }
        };

        resources.unloadPhysics(world);
        assertEquals(-1, bodiesAtDispose[0]);
        // Nothing is torn down until the queued work runs: the world still holds all 3 bodies.
        assertEquals(3, world.getBodyCount());
        updates.get(0).run();

        // Zero bodies at dispose time shows that every body was destroyed before the world itself
        // was disposed.
        assertEquals(0, bodiesAtDispose[0]);
    }

    @Test
    public void unloadTMXMapUnloadsEachTilesetTexture() {
        TMXTiledMap map = new TMXTiledMap();
        for (int i = 0; i < 2; i++) {
            // Each tileset gets its own 64x64 texture, loaded so that unloading can be observed.
            BitmapTextureAtlas texture = new BitmapTextureAtlas(resources.activity.getTextureManager(), 64, 64, TextureOptions.DEFAULT);
            texture.load();
            map.getTMXTileSets().add(new TMXTileSet(texture));
        }

        resources.unloadTMXMap(map);

        for (TMXTileSet tileSet : map.getTMXTileSets()) {
            // Every tileset's texture must be off the hardware after the map is unloaded.
            assertFalse(tileSet.getTexture().isLoadedToHardware());
        }
    }
}
