/*
 * Starts StringActivity and FilesActivity under Robolectric, which runs each through its startup,
 * and checks the texts they put in their views: one string resource, the items of a string array
 * and the lines of a raw file.
 */
package limitless.android.androiddevelopment.Activity.UserInterface.Resources;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import limitless.android.androiddevelopmentjava.R;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ResourceScreensTest {
    /**
     * Every expected line ends with this separator, the last one too, so each item must be
     * followed by it. On a JVM whose separator is \r\n the expected text changes with it.
     */
    private static final String N = System.lineSeparator();

    @Test
    public void stringScreenShowsTheStringAndTheArrayLines() {
        StringActivity activity = Robolectric.setupActivity(StringActivity.class);
        assertEquals("This text is read from a string resource",
                ((TextView) activity.findViewById(R.id.textView_string)).getText().toString());
        assertEquals("Android" + N + "Java" + N + "Kotlin" + N + "Resources" + N,
                ((TextView) activity.findViewById(R.id.textView_stringArray)).getText().toString());
    }

    @Test
    public void filesScreenShowsTheRawFileLines() {
        FilesActivity activity = Robolectric.setupActivity(FilesActivity.class);
        assertEquals("This file is a raw resource." + N + "It is read line by line" + N
                        + "and shown in one text view." + N,
                ((TextView) activity.findViewById(R.id.textView)).getText().toString());
    }
}
