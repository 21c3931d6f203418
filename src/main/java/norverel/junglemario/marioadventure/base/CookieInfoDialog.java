/*
 * Shows a one-time consent dialog that can't be cancelled, with an HTML message linking to a
 * privacy policy page. The constructor checks a first-run flag in its own preference file, builds
 * the dialog, and posts creation and display to the UI thread. The flag is cleared only when the
 * close button is pressed, so the dialog returns on later launches until then.
 */
package norverel.junglemario.marioadventure.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import norverel.junglemario.marioadventure.manager.ResourcesManager;

import supermarioadventure.marioworld.com.R;

public class CookieInfoDialog {

    private AlertDialog.Builder builder;

    public CookieInfoDialog(Activity activity) {
        final SharedPreferences prefs = activity.getSharedPreferences("cookie_google_play_policy", Context.MODE_PRIVATE);

        // The default is true, so a fresh install or cleared app data shows the dialog.
        if (prefs.getBoolean("isFirstRun", true)) {

            String message = ResourcesManager.getInstance().activity.getString(R.string.cookies_message1)+ "<a href=\"http://www.google.com/intl/pl/policies/privacy/partners/\"> "+ResourcesManager.getInstance().activity.getString(R.string.cookies_message2) + "</a>";
            // fromHtml turns the anchor into a link span, but the link only responds to taps once
            // the movement method is set below.
            Spanned myMessage = Html.fromHtml(message);

            builder = new AlertDialog.Builder(activity);
            builder.setTitle(ResourcesManager.getInstance().activity.getString(R.string.cookies_title));
            builder.setMessage(myMessage);
            // Back presses and outside taps can't dismiss it, so the close button is the only way
            // to record the choice.
            builder.setCancelable(false);

            builder.setNeutralButton(ResourcesManager.getInstance().activity.getString(R.string.cookies_close), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // commit writes synchronously, so the flag is stored before the click handler
                    // returns.
                    prefs.edit().putBoolean("isFirstRun", false).commit();
                }
            });

            // Dialogs must be created and shown on the UI thread, and the constructor may be
            // called from another thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                    // The message view exists only after the dialog is shown, which is why the
                    // lookup follows show().
                    TextView msgTxt = alertDialog.findViewById(android.R.id.message);
                    msgTxt.setTextColor(activity.getResources().getColor(android.R.color.primary_text_dark_nodisable));
                    msgTxt.setMovementMethod(LinkMovementMethod.getInstance());
                }
            });

        }

    }

}
