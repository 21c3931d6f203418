/*
 * Robolectric tests that start the whole GameActivity and drive it as a player would, by touching
 * buttons and sending the Back key. They then check the scene the engine shows, the shared
 * preferences, the dialogs and the logged sounds. Each test starts a fresh activity, and the
 * ResourcesManager and SceneManager singletons are read after that start. The static helpers are
 * reused by VideoAdsTest.
 */
package norverel.junglemario.marioadventure;

import static android.content.Context.MODE_PRIVATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import norverel.junglemario.marioadventure.extras.ConfirmWindowBase;
import norverel.junglemario.marioadventure.manager.ResourcesManager;
import norverel.junglemario.marioadventure.manager.SceneManager;
import norverel.junglemario.marioadventure.scene.LevelSelectScene;
import norverel.junglemario.marioadventure.scene.StoreScene;
import supermarioadventure.marioworld.com.R;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    private GameActivity activity;
    private ResourcesManager resources;

    @Before
    public void startGame() {
        // setup drives the activity through create, start and resume, so each test begins with the
        // first scene already shown.
        activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        resources = ResourcesManager.getInstance();
    }

    /**
     * Sends a down and then an up event, because the buttons act only on release.
     */
    static void press(ITouchArea area) {
        area.onAreaTouched(TouchEvent.obtain(0, 0, TouchEvent.ACTION_DOWN, 0, null), 0, 0);
        area.onAreaTouched(TouchEvent.obtain(0, 0, TouchEvent.ACTION_UP, 0, null), 0, 0);
    }

    /**
     * Matches buttons by texture region identity. Every touch area is cast to ButtonSprite, so a
     * touch area of another type would throw a ClassCastException. When nothing matches, the test
     * fails with an AssertionError.
     */
    static ButtonSprite button(Scene scene, ITiledTextureRegion region) {
        for (ITouchArea area : scene.getTouchAreas()) {
            if (((ButtonSprite) area).getTiledTextureRegion() == region) {
                return (ButtonSprite) area;
            }
        }
        throw new AssertionError("no button for " + region);
    }

    static String coinText(StoreScene store) {
        // Relies on the coin text being the scene's first child, which createScene attaches before
        // anything else.
        return ((Text) store.getChildByIndex(0)).getText().toString();
    }

    private Scene shownScene() {
        return activity.getEngine().getScene();
    }

    private ConfirmWindowBase openResetWindow(Scene scene) {
        press(button(scene, resources.resetlevels_button_region));
        // The window is taken to be the last child attached, and it must sit at the camera centre.
        ConfirmWindowBase window = (ConfirmWindowBase) scene.getChildByIndex(scene.getChildCount() - 1);
        assertEquals(resources.camera.getCenterX(), window.getX(), 0);
        assertEquals(resources.camera.getCenterY(), window.getY(), 0);
        return window;
    }

    @Test
    public void startShowsLevelSelectWithItsButtons() {
        assertTrue(shownScene() instanceof LevelSelectScene);
        assertSame(shownScene(), SceneManager.getInstance().getCurrentScene());
        // Exactly two touch areas, the reset and store buttons.
        assertEquals(2, shownScene().getTouchAreas().size());
        button(shownScene(), resources.resetlevels_button_region);
        button(shownScene(), resources.store_small_button_region);
    }

    @Test
    public void cookieNoticeShowsOnFirstStartOnlyAndCloseStoresIt() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The notice cannot be dismissed with Back, only with its button.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(activity.getString(R.string.cookies_title), shadowOf(dialog).getTitle());
        assertTrue(shadowOf(dialog).getMessage().toString().contains(activity.getString(R.string.cookies_message2)));

        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Lets queued main-thread work finish before the first-run flag is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The default of true means a missing key would fail this check.
        assertFalse(activity.getSharedPreferences("cookie_google_play_policy", MODE_PRIVATE).getBoolean("isFirstRun", true));

        ShadowAlertDialog.reset();
        // Preferences persist within one test, so a second start sees isFirstRun false and must
        // show no dialog.
        Robolectric.buildActivity(GameActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void backOnLevelSelectLeavesTheGame() {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resetConfirmClearsLevelsAndLoadsLevelSelectAgain() {
        // commit writes at once, so the saved level exists before the reset runs.
        activity.getSharedPreferences("levels", MODE_PRIVATE).edit().putInt("level1", 3).commit();
        Scene levelSelect = shownScene();
        openResetWindow(levelSelect);

        press(button(levelSelect, resources.confirmbutton_region));

        assertTrue(activity.getSharedPreferences("levels", MODE_PRIVATE).getAll().isEmpty());
        assertTrue(levelSelect.isDisposed());
        assertTrue(shownScene() instanceof LevelSelectScene);
        // A new LevelSelectScene instance replaces the disposed one.
        assertNotSame(levelSelect, shownScene());
    }

    @Test
    public void resetCancelDetachesWindowAndPutsContentBack() {
        Scene levelSelect = shownScene();
        // The container is child 0 because createScene attaches it first.
        Entity all = (Entity) levelSelect.getChildByIndex(0);
        ConfirmWindowBase window = openResetWindow(levelSelect);
        assertTrue(all.getY() != 0);
        // Clears the log so the cancel click is the first Sound entry.
        ShadowLog.clear();

        press(button(levelSelect, resources.cancelbutton_region));

        assertNull(window.getParent());
        // The window's buttons are unregistered again, leaving only the two level-select buttons.
        assertEquals(2, levelSelect.getTouchAreas().size());
        assertEquals(0, all.getY(), 0);
        assertEquals("play mfx/click.mp3", ShadowLog.getLogsForTag("Sound").get(0).msg);
        assertSame(levelSelect, shownScene());
    }

    @Test
    public void storeShowsStoredCoinsFollowsChangesAndGoesBack() {
        // Set before the store opens, because createScene reads the total once when the scene is
        // built.
        activity.getSharedPreferences("play_games", MODE_PRIVATE).edit().putInt("coinsCollectedGP", 30).commit();
        press(button(shownScene(), resources.store_small_button_region));

        StoreScene store = (StoreScene) shownScene();
        assertSame(store, resources.storeScene);
        assertEquals("30", coinText(store));
        activity.getSharedPreferences("play_games", MODE_PRIVATE).edit().putInt("coinsCollectedGP", 45).commit();
        // The store does not watch preferences, so updateCoins must be called for 45 to show.
        store.updateCoins();
        assertEquals("45", coinText(store));

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(shownScene() instanceof LevelSelectScene);
        // Replacing the store clears the reference, and Back from the store does not finish the
        // game.
        assertNull(resources.storeScene);
        assertFalse(activity.isFinishing());
    }
}
