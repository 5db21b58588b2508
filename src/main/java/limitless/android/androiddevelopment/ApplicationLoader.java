package limitless.android.androiddevelopment;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import e.a.p;
import e.a.t;

public class ApplicationLoader extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Ads are initialised before this try, so an exception in the setup below never keeps them
        // from starting.
        MobileAds.initialize(this);
        try {
            p.a(this);
            t.a_2 configurationBuilder = new t.a_2();
            configurationBuilder.a("realmDataBaseTest");
            configurationBuilder.a(1L);
            p.b(configurationBuilder.a());

        } catch (Exception e) {
        }

    }
}
