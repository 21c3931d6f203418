package norverel.junglemario.marioadventure.manager;

import org.andengine.engine.Engine;

import norverel.junglemario.marioadventure.base.BaseScene;
import norverel.junglemario.marioadventure.scene.LevelSelectScene;
import norverel.junglemario.marioadventure.scene.StoreScene;

public class SceneManager {

    private static final SceneManager INSTANCE = new SceneManager();

    public enum SceneType {
        SCENE_LEVEL_SELECT,
        SCENE_STORE
    }

    private BaseScene currentScene;

    public static SceneManager getInstance() {
        return INSTANCE;
    }

    public BaseScene getCurrentScene() {
        return currentScene;
    }

    // The level-select textures may have been unloaded while another scene was shown.
    public void loadLevelSelectScene(Engine engine) {
        ResourcesManager.getInstance().loadLevelSelect();
        setScene(engine, new LevelSelectScene());
    }

    public void loadStoreScene(Engine engine) {
        setScene(engine, new StoreScene());
    }

    // The store is ResourcesManager.storeScene only while it is shown, so rewards refresh it then.
    private void setScene(Engine engine, BaseScene scene) {
        ResourcesManager.getInstance().storeScene = scene instanceof StoreScene ? (StoreScene) scene : null;
        currentScene = scene;
        engine.setScene(scene);
    }
}
