/*
 * Starts the activity and prints what the first screen holds: the scene class, each button's
 * region and position, and the cookie dialog's title, message and button text when it shows.
 * Nothing is asserted, so it only reports.
 */
package norverel.junglemario.marioadventure;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts the game in Robolectric as the host would and prints what the screen holds. Left out of the test run. */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        Scene scene = activity.getEngine().getScene();
        System.out.println("Scene: " + scene.getClass().getSimpleName());
        for (ITouchArea area : scene.getTouchAreas()) {
            // The cast holds only while every touch area is a ButtonSprite, as on the level-select
            // screen.
            ButtonSprite button = (ButtonSprite) area;
            System.out.println("  button " + button.getTiledTextureRegion() + " at " + button.getX() + ", " + button.getY());
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog shows only on a first start, so it can be null or already closed.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + shadowOf(dialog).getTitle() + "\n  " + shadowOf(dialog).getMessage()
                    + "\n  [" + dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText() + "]");
        }
    }
}
