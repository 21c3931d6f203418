package norverel.junglemario.marioadventure;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import supermarioadventure.marioworld.com.R;

public class VideoAdsController {

    private static String TAG = "Video Ads";

    private static String unityAdsID;
    private static String adColonyID;
    private static String adColonyZone;

    static SharedPreferences prefsGP;

    /**
     * Must run before any reward listener fires, since they read and write prefsGP and would throw
     * on null.
     */
    public static void init(Activity context){

        unityAdsID = context.getString(R.string.unity3d_id);
        adColonyID = context.getString(R.string.adcolony_app_id);
        adColonyZone = context.getString(R.string.adcolony_zone_id);

        prefsGP = context.getSharedPreferences("play_games", Context.MODE_PRIVATE);
    }

    /**
     * The parameter is not read and the body is empty, so calling this shows nothing.
     */
    public static void showVideoAd(boolean isPremium){
    }


}
