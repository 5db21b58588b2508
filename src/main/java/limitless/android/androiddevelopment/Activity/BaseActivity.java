/*
 * Activities that extend this class count their launches in shared preferences and can show a
 * full-screen interstitial ad. An ad loads only after at least five counted launches and at least
 * five minutes since the stored time of the last ad. The ad is shown as soon as it finishes
 * loading. Showing it stores the current time and resets the counter, so the next ad needs five
 * more launches.
 */
package limitless.android.androiddevelopment.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Date;

import app.shared.common.prefs.PreferenceHelper;

import limitless.android.androiddevelopmentjava.R;

public abstract class BaseActivity extends AppCompatActivity {

    public PreferenceHelper preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //init preference
        preferences = new PreferenceHelper(this);
        // The counter is read, incremented and committed at once, so this launch already counts
        // toward the threshold checked below.
        int openCount = preferences.sharedPreferences.getInt("load_activity_count", 0);
        openCount++;
        preferences.openEditor();
        preferences.editor.putInt("load_activity_count", openCount).commit();

        long currentTimeMillis = new Date().getTime();
        // If no ad time was ever stored, the default of 300000 ms makes the distance roughly the
        // current epoch time minus five minutes, so only the launch count decides the first ad.
        long lastShowedAdTime = preferences.sharedPreferences.getLong("last_show_Ads", 5 * 60 * 1000L);

        long distance = currentTimeMillis - lastShowedAdTime;
        int activityCount = preferences.sharedPreferences.getInt("load_activity_count", 0);

        // Both conditions must hold, for example four launches after ten minutes shows nothing.
        if (distance >= 5 * 60 * 1000L && activityCount >= 5) {
            final InterstitialAd interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.ads_interstitial));
            interstitialAd.loadAd(new AdRequest.Builder().build());

            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // The ad is shown from the load callback, so a load that never completes
                    // leaves the counter and timestamp untouched and the check repeats on later
                    // launches.
                    interstitialAd.show();

                    //init
                    preferences.openEditor();

                    //set
                    preferences.editor.putLong("last_show_Ads", new Date().getTime()).commit();

                    //set
                    preferences.openEditor();
                    preferences.editor.putInt("load_activity_count", 0).commit();
                }
            });

        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
