/*
 * Runs once at process start to initialise the mobile ads SDK and set a named Realm database as
 * the default configuration.
 */
package limitless.android.androiddevelopment;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class ApplicationLoader extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this);
        try {
            // Realm setup runs inside try, so an exception here is caught and startup continues
            // without a default configuration.
            Realm.init(this);
            RealmConfiguration.Builder configurationBuilder = new RealmConfiguration.Builder();
            configurationBuilder.name("realmDataBaseTest");
            // Realm compares this schema version with the stored database on open.
            configurationBuilder.schemaVersion(1L);
            Realm.setDefaultConfiguration(configurationBuilder.build());

        } catch (Exception e) {
        }

    }
}
