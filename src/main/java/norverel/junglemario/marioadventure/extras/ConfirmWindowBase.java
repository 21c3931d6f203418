/*
 * Builds an overlay that asks whether to reset level progress, with confirm and cancel buttons on
 * a half-transparent black panel. The constructor sizes the panel from the ResourcesManager dialog
 * dimensions and registers both buttons as touch areas on the given scene right away. display
 * later adds a text, clears the camera's HUD and chase target, centers the window on the camera
 * and attaches it. Confirm wipes saved level data and moves to level selection; cancel removes the
 * window and sets the passed container's y back to 0.
 */
package norverel.junglemario.marioadventure.extras;

import android.content.Context;
import android.content.SharedPreferences;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.align.HorizontalAlign;
import org.andengine.util.adt.color.Color;

import norverel.junglemario.marioadventure.GameActivity;
import norverel.junglemario.marioadventure.manager.ResourcesManager;
import norverel.junglemario.marioadventure.manager.SceneManager;

public class ConfirmWindowBase extends Rectangle
{
    /**
     * The container passed in by the caller; cancel sets its y to 0 when the window closes.
     */
    private Entity all;
    private TiledSprite star1, star2, star3;
    private String bestScore = "0";
    /**
     * Half the panel's width and height; the button and text positions are offsets from these.
     */
    private float centerX, centerY;

    // CONSTRUCTOR
    public ConfirmWindowBase (VertexBufferObjectManager pSpriteVertexBufferObject, Scene scene, Entity all)
    {
        super(0, 0, ResourcesManager.getInstance().dialogrectwidth,
                ResourcesManager.getInstance().dialogrectwidth, pSpriteVertexBufferObject);

        // Window settings
        setColor(Color.TRANSPARENT);
        float rectwidth = ResourcesManager.getInstance().dialogrectwidth;
        // These give the size of the visible panel built below.
        float rectheight = ResourcesManager.getInstance().dialogrectheight;

        // For example, a width of 600 and a height of 800 give a center of (300, 400).
        centerX = rectwidth / 2;
        centerY = rectheight / 2;

        Rectangle rect = new Rectangle(getWidth() / 2, getHeight() / 2, rectwidth, rectheight,
                pSpriteVertexBufferObject);
        rect.setColor(Color.BLACK);
        // The outer rectangle is transparent, so this panel at 50% opacity is what dims the view
        // behind the window.
        rect.setAlpha(0.5f);

        attachChild(rect);
        this.all = all;

        //Buttons
        attachButtons(ResourcesManager.getInstance(), scene);
    }

    // ATTACH MENU BUTTONS : CONFIRM, CANCEL
    private void attachButtons(final ResourcesManager rmanager, final Scene scene)
    {

        VertexBufferObjectManager pSpriteVertexBufferObject = rmanager.vbom;

        // BUTTON CONFIRM
        final ButtonSprite confirm = new ButtonSprite(120 + centerX, centerY - 400, rmanager.confirmbutton_region, pSpriteVertexBufferObject)
        {

            boolean canExecute = false;

            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
                                         float pTouchAreaLocalY)
            {
                // Lets ButtonSprite update its pressed state before the game logic runs.
                super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                // The action runs on release; a press only plays the click sound.
                if (pSceneTouchEvent.isActionUp())
                {
                    // reset saved level progress
                    GameActivity activity = ResourcesManager.getInstance().activity;
                    SharedPreferences prefs = activity.getSharedPreferences("levels", Context.MODE_PRIVATE);
                    // Clears every key in the levels file, not just one level, and commit finishes
                    // writing before the scene switch.
                    prefs.edit().clear().commit();

                    // The current scene is unloaded first, then level selection is loaded on the
                    // shared engine.
                    ResourcesManager.getInstance().unloadScene(scene);
                    SceneManager.getInstance().loadLevelSelectScene(rmanager.engine);
                } else if (pSceneTouchEvent.isActionDown())
                {

                    // The sound can be null when it was not loaded; the press is then silent.
                    if (ResourcesManager.getInstance().bubble_sound != null)
                    {
                        ResourcesManager.getInstance().bubble_sound.play();
                    }

                }
                // Returning true on every event marks the touch as handled by this button.
                return true;
            }
        };

        // BUTTON CANCEL
        final ButtonSprite cancel = new ButtonSprite(centerX - 120, centerY - 400,
                rmanager.cancelbutton_region, pSpriteVertexBufferObject)
        {

            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
                                         float pTouchAreaLocalY)
            {
                super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                // Only a release closes the window, so a press followed by a drag off the button
                // still closes it when released.
                if (pSceneTouchEvent.isActionUp())
                {
                    final ButtonSprite button = this;
                    // Detaching during a touch callback is deferred to the update thread so the
                    // scene is not changed mid-iteration. Both buttons' touch areas leave the
                    // scene with the window, so the hidden confirm button can't fire.
                    rmanager.engine.runOnUpdateThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            scene.unregisterTouchArea(confirm);
                            scene.unregisterTouchArea(button);
                            scene.detachChild(ConfirmWindowBase.this);
                            ConfirmWindowBase.this.all.setY(0);
                        }
                    });
                } else if (pSceneTouchEvent.isActionDown())
                {

                    if (ResourcesManager.getInstance().bubble_sound != null)
                    {
                        ResourcesManager.getInstance().bubble_sound.play();
                    }

                }
                return true;
            }
        };

        // As children of the window, the buttons move with it when display positions it.
        attachChild(confirm);
        attachChild(cancel);

        // Registered before display attaches the window, so this scene must be the one later given
        // to display, since cancel unregisters the buttons from it.
        scene.registerTouchArea(confirm);
        scene.registerTouchArea(cancel);

    }

    public void display(Scene scene, Camera camera)
    {
        // Placed 100 below centerY and scaled to 85% of the font size.
        Text titleText = new Text(296, centerY - 100, ResourcesManager.getInstance().font, "",
                new TextOptions(HorizontalAlign.CENTER), ResourcesManager.getInstance().vbom);
        titleText.setScale(0.85f);
        attachChild(titleText);

        // With the HUD removed and no chase target, the camera holds still and its HUD controls
        // are gone while the window is up; cancel does not restore them.
        camera.setHUD(null);
        camera.setChaseEntity(null);
        // The window's position is its middle, so a camera centered at (1200, 400) puts the window
        // at (1200, 400).
        setPosition(camera.getCenterX(), camera.getCenterY());
        scene.attachChild(this);
    }

}
