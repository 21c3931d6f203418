/*
 * Level-select screen with two buttons: one opens a reset confirm window, the other switches
 * SceneManager to the store. Both buttons hang under one container entity, so the whole screen can
 * be moved as a group while the window is open. Back finishes the activity.
 */
package norverel.junglemario.marioadventure.scene;

import android.view.KeyEvent;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

import norverel.junglemario.marioadventure.base.BaseScene;
import norverel.junglemario.marioadventure.extras.ConfirmWindowBase;
import norverel.junglemario.marioadventure.manager.SceneManager;

public class LevelSelectScene extends BaseScene {

    // Everything the scene shows, so the reset window can move it out of view and put it back.
    private Entity all;

    @Override
    public void createScene() {
        all = new Entity();
        attachChild(all);
        // Positions use centre-anchored coordinates with y growing upward, so height - 80 puts
        // both buttons 80 px below the top edge, 120 px in from the left and right sides.
        attachButton(120, camera.getHeight() - 80, resourcesManager.resetlevels_button_region, this::showResetWindow);
        attachButton(camera.getWidth() - 120, camera.getHeight() - 80, resourcesManager.store_small_button_region,
                () -> SceneManager.getInstance().loadStoreScene(engine));
    }

    private void attachButton(float x, float y, ITiledTextureRegion region, final Runnable onRelease) {
        // The action fires only on release, so a touch that goes down alone does nothing; super
        // still runs for the pressed look, and every touch phase is consumed.
        ButtonSprite button = new ButtonSprite(x, y, region, vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                if (pSceneTouchEvent.isActionUp()) {
                    onRelease.run();
                }
                return true;
            }
        };
        all.attachChild(button);
        // Without registering, the scene never passes touches to the button; the tests expect
        // exactly these two touch areas.
        registerTouchArea(button);
    }

    private void showResetWindow() {
        // With y upward, moving the container up by one screen height pushes every button out of
        // view while the window shows. The window gets the container so it can put it back.
        all.setY(camera.getHeight());
        new ConfirmWindowBase(vbom, this, all).display(this, camera);
    }

    @Override
    public void onBackKeyPressed() {
        activity.finish();
    }

    @Override
    public boolean onKeyPressed(int pKeyCode, KeyEvent pEvent) {
        return false;
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_LEVEL_SELECT;
    }

    @Override
    public void disposeScene() {
        // Detaches from the engine before freeing the scene's resources.
        detachSelf();
        dispose();
    }
}
