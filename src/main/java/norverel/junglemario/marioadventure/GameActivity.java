/*
 * Starts the AndEngine game in a fixed 720x1280 portrait view with sound and music on, and shows
 * the level-select scene. The engine asks for the options first, then the resources, then the
 * first scene, so the camera exists before ResourcesManager is prepared with it. Key presses go to
 * whatever scene SceneManager reports as current, so each scene decides what Back does.
 */
package norverel.junglemario.marioadventure;

import android.view.KeyEvent;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;

import norverel.junglemario.marioadventure.base.BaseScene;
import norverel.junglemario.marioadventure.base.CookieInfoDialog;
import norverel.junglemario.marioadventure.manager.ResourcesManager;
import norverel.junglemario.marioadventure.manager.SceneManager;

public class GameActivity extends SimpleBaseGameActivity {

    // Portrait, large enough for the 620x1000 dialog windows.
    private static final int CAMERA_WIDTH = 720;
    private static final int CAMERA_HEIGHT = 1280;

    private BoundCamera camera;

    @Override
    public EngineOptions onCreateEngineOptions() {
        camera = new BoundCamera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
        // RatioResolutionPolicy keeps the 720:1280 ratio on any screen, leaving bars at the edges
        // instead of stretching.
        EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
                new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
        engineOptions.getAudioOptions().setNeedsSound(true).setNeedsMusic(true);
        return engineOptions;
    }

    @Override
    protected void onCreateResources() {
        // Must run first, because getInstance and every load call below read the engine, activity,
        // camera and buffer manager given here.
        ResourcesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
        VideoAdsController.init(this);
        // The object is not kept; it is built only for what its constructor does.
        new CookieInfoDialog(this);
        ResourcesManager resourcesManager = ResourcesManager.getInstance();
        resourcesManager.LoadFonts();
        resourcesManager.LoadSounds();
        resourcesManager.loadSharedGraphics();
        resourcesManager.loadLevelSelectResources();
    }

    @Override
    protected Scene onCreateScene() {
        // loadLevelSelectScene records the new scene as current, so the scene returned here is the
        // same one it created.
        SceneManager.getInstance().loadLevelSelectScene(mEngine);
        return SceneManager.getInstance().getCurrentScene();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        BaseScene currentScene = SceneManager.getInstance().getCurrentScene();
        // Back is always consumed, so Android never finishes the activity on its own; each scene
        // chooses, for example leaving the game or going back from the store.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            currentScene.onBackKeyPressed();
            return true;
        }
        // Any other key goes to the scene first and falls through to the default handling only
        // when the scene returns false, which both shown scenes always do.
        return currentScene.onKeyPressed(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
