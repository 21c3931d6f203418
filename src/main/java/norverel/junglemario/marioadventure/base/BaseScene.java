/*
 * Provides the base for game scenes. Each scene copies the engine, activity, buffer manager and
 * camera from the ResourcesManager singleton when built, then builds its content through
 * createScene. Subclasses supply back and key handling, a scene type and disposal.
 */
package norverel.junglemario.marioadventure.base;

import android.app.Activity;
import android.view.KeyEvent;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import norverel.junglemario.marioadventure.manager.ResourcesManager;
import norverel.junglemario.marioadventure.manager.SceneManager;

public abstract class BaseScene extends Scene
{

    // Variables
    
    protected ResourcesManager resourcesManager;
    protected Engine engine;
    protected Activity activity;
    protected VertexBufferObjectManager vbom;
    protected BoundCamera camera;
    
    // Constructor
    public BaseScene()
    {
        // The references are copied once, so the manager must be filled in before any scene is
        // built, and later changes to it are not seen here.
        this.resourcesManager = ResourcesManager.getInstance();
        this.engine = resourcesManager.engine;
        this.activity = resourcesManager.activity;
        this.vbom = resourcesManager.vbom;
        this.camera = resourcesManager.camera;
        // Called from the constructor, so it runs before a subclass's field initializers and
        // constructor body; a field set here that also has an initializer is overwritten
        // afterwards.
        createScene();
    }

    // the argument is not used
    public BaseScene(int ignored)
    {
        this();
    }
    
    // ---------------------------------------------
    // ABSTRACTION
    // ---------------------------------------------
    
    public abstract void createScene();
    
    public abstract void onBackKeyPressed();
    public abstract boolean onKeyPressed(final int pKeyCode, final KeyEvent pEvent);

    public abstract SceneManager.SceneType getSceneType();
    
    public abstract void disposeScene();
    
}
