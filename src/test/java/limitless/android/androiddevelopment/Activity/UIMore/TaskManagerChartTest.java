/*
 * Starts the task-manager chart screen under Robolectric and checks two things: the chart script
 * the screen builds, and the light status-bar flag it sets on its content.
 */
package limitless.android.androiddevelopment.Activity.UIMore;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anychart.AnyChartView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import limitless.android.androiddevelopment.Activity.UIMore.TaskManager.TaskManagerChartViewActivity;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TaskManagerChartTest {
    @Test
    public void theChartGetsThePieWithItsEntriesTitleAndAnimation() {
        TaskManagerChartViewActivity activity = Robolectric.setupActivity(TaskManagerChartViewActivity.class);
        // The cast chain takes the chart view's first child as a TextView holding the generated
        // script, so the script can be matched as plain text.
        String script = ((TextView) ((ViewGroup) activity.chartView).getChildAt(0)).getText().toString();
        // The backreference \1 ties every later call to the same pie variable, whose numeric
        // suffix varies between runs. (?s) lets the dots span the newlines. The trailing comma
        // after the last data entry is part of the expected text.
        assertTrue(script, script.matches("(?s)(pie\\d+) = anychart\\.pie\\(\\);\n"
                + "\\1\\.data\\(\\[\\{x: 'Travel', value: 20\\}, \\{x: 'Music', value: 30\\}, "
                + "\\{x: 'Food', value: 10\\}, \\{x: 'Work', value: 60\\},\\]\\);\n"
                + "\\1\\.title\\('Your tasks in chart view'\\);\n"
                + "\\1\\.animation\\(true\\);"));
        int flags = activity.findViewById(android.R.id.content).getSystemUiVisibility();
        // The light-status-bar bit must be set in the content view's system UI visibility flags.
        assertTrue((flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
    }
}
