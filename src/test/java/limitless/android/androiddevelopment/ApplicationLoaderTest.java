/*
 * Checks that Robolectric starts the app with ApplicationLoader as its application, and that this
 * startup leaves Realm's default configuration pointing at the test file name with schema version
 * 1.
 */
package limitless.android.androiddevelopment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ApplicationLoaderTest {
    @Test
    public void startSetsTheRealmConfiguration() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ApplicationLoader);
        RealmConfiguration configuration = Realm.getDefaultConfiguration();
        assertEquals("realmDataBaseTest", configuration.getRealmFileName());
        assertEquals(1L, configuration.getSchemaVersion());
    }
}
