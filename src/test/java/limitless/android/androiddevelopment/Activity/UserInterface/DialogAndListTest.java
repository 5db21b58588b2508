/*
 * Drives the dialog demo screen and the list demo screen under Robolectric. Results are read from
 * CardToasts.latest(), from the next started intent, or from the adapters' item lists. open()
 * clicks a launcher button, drains the main looper and returns the newest dialog. holder() forces
 * a layout pass so that a row's ViewHolder exists. Each step must show its dialog or toast before
 * the next assertion reads the latest one.
 */
package limitless.android.androiddevelopment.Activity.UserInterface;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.list.ListSwipeCallback;
import app.dialog.list.ListSwipeCallbackNoMove;
import limitless.android.androiddevelopment.Activity.UserInterface.List.List2Activity;
import limitless.android.androiddevelopment.CardToasts;
import limitless.android.androiddevelopmentjava.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DialogAndListTest {
    /**
     * The main looper is drained before the lookup so that any work posted by the click has run.
     * getLatestDialog returns whichever dialog was shown last, and the cast fails if that is not
     * an AlertDialog.
     */
    private static AlertDialog open(DialogActivity activity, int button) {
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void eachDialogHandsItsAnswerToItsListener() {
        DialogActivity activity = Robolectric.setupActivity(DialogActivity.class);
        // The alert is reopened for each of the three buttons, and every button must dismiss it.
        for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
            AlertDialog alert = open(activity, R.id.button_alert);
            alert.getButton(which).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(alert.isShowing());
        }

        AlertDialog list = open(activity, R.id.button_list);
        // Position 1 of the single-choice list yields "Kotlin". Position 2 of the multi-choice
        // list toggles "Python", and the toast carries its new checked state.
        shadowOf(list.getListView()).performItemClick(1);
        assertEquals("Kotlin", CardToasts.latest());

        AlertDialog multi = open(activity, R.id.button_multiChoice);
        shadowOf(multi.getListView()).performItemClick(2);
        assertEquals("Python true", CardToasts.latest());

        AlertDialog openUrl = open(activity, R.id.button_openUrl);
        openUrl.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button of the URL dialog must start an activity whose data string is the
        // guide page's address.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://developer.android.com/guide/topics/ui/dialogs", view.getDataString());

        activity.findViewById(R.id.button_date).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month index 4 appears as 5 in the toast. onClick is
        // called directly to take the positive path without a view click.
        date.updateDate(2024, 4, 9);
        date.onClick(date, DialogInterface.BUTTON_POSITIVE);
        assertEquals("2024/5/9", CardToasts.latest());

        activity.findViewById(R.id.button_time).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The toast prints hour and minute without zero padding, so 9 and 5 read "9:5".
        time.updateTime(9, 5);
        time.onClick(time, DialogInterface.BUTTON_POSITIVE);
        assertEquals("9:5", CardToasts.latest());
    }

    /**
     * Measuring with unspecified specs (0) and laying out at 480x2000 makes the RecyclerView bind
     * its rows. findViewHolderForAdapterPosition returns null for a position that was not laid
     * out.
     */
    private static RecyclerView.ViewHolder holder(List2Activity activity, int list, int position) {
        RecyclerView recycler = activity.findViewById(list);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 480, 2000);
        return recycler.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void listClickShowsTheItemAndSwipesRemoveRows() {
        List2Activity activity = Robolectric.setupActivity(List2Activity.class);
        shadowOf(activity.listView).performItemClick(2);
        assertEquals("Kotlin", CardToasts.latest());

        // A left swipe on row 1 must remove that row, taking the list from five items to four with
        // "Java" gone.
        new ListSwipeCallback(activity, 0, ItemTouchHelper.LEFT, activity.swipeAdapter)
                .onSwiped(holder(activity, R.id.recyclerView_swipe, 1), ItemTouchHelper.LEFT);
        assertEquals(4, activity.swipeAdapter.items.size());
        assertFalse(activity.swipeAdapter.items.contains("Java"));

        ListSwipeCallbackNoMove noMove = new ListSwipeCallbackNoMove(activity, 0, ItemTouchHelper.RIGHT, activity.swipeOnlyAdapter);
        RecyclerView.ViewHolder first = holder(activity, R.id.recyclerView_swipeOnly, 0);
        // The no-move callback must refuse a drag between rows 0 and 1. After a right swipe on row
        // 0, the first item must still be "Java".
        assertFalse(noMove.onMove(null, first, holder(activity, R.id.recyclerView_swipeOnly, 1)));
        noMove.onSwiped(first, ItemTouchHelper.RIGHT);
        assertEquals("Java", activity.swipeOnlyAdapter.items.get(0));

        // A fresh holder is fetched after the swipe, and clicking row 0 must toast that row's
        // text.
        holder(activity, R.id.recyclerView_swipeOnly, 0).itemView.performClick();
        assertEquals("Java", CardToasts.latest());
    }
}
