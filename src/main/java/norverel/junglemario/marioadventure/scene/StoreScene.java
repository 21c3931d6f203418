/*
 * Store screen that shows the coin total stored in the "play_games" preferences. While it is
 * shown, SceneManager puts it in ResourcesManager.storeScene, so reward code can call updateCoins.
 * Back returns to a fresh level-select scene.
 */
package norverel.junglemario.marioadventure.scene;

import android.content.Context;
import android.view.KeyEvent;

import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.util.adt.align.HorizontalAlign;

import norverel.junglemario.marioadventure.base.BaseScene;
import norverel.junglemario.marioadventure.manager.SceneManager;

public class StoreScene extends BaseScene {

    private Text coinsText;

    @Override
    public void createScene() {
        // Room for any int the coin total can hold.
        coinsText = new Text(camera.getCenterX(), camera.getCenterY(), resourcesManager.font, "", 11,
                new TextOptions(HorizontalAlign.CENTER), vbom);
        attachChild(coinsText);
        updateCoins();
    }

    // Shows the coin total that the video rewards store.
    public void updateCoins() {
        // Reads the preference on every call instead of caching it, so the text is current when
        // called; a missing key shows 0.
        coinsText.setText(String.valueOf(activity.getSharedPreferences("play_games", Context.MODE_PRIVATE)
                .getInt("coinsCollectedGP", 0)));
    }

    @Override
    public void onBackKeyPressed() {
        // Does not finish the game; loading level select replaces this scene and clears
        // ResourcesManager.storeScene.
        SceneManager.getInstance().loadLevelSelectScene(engine);
    }

    @Override
    public boolean onKeyPressed(int pKeyCode, KeyEvent pEvent) {
        return false;
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_STORE;
    }

    @Override
    public void disposeScene() {
        detachSelf();
        dispose();
    }
}
