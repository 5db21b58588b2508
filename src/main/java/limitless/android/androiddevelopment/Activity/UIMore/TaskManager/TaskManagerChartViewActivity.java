/*
 * Builds a pie chart of four fixed task categories by sending JavaScript strings through the
 * AnyChart library, then attaches the chart to its view. onCreate first wires the layout, the
 * toolbar and the click targets. It then adds the data, title and animation calls, each addressed
 * to the same pie through its JS base name, and passes the pie to chartView last. The options menu
 * adds one settings item that is always shown, and the home button closes the screen.
 */
package limitless.android.androiddevelopment.Activity.UIMore.TaskManager;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import app.runtime.AppUtils;

import com.anychart.APIlib;
import com.anychart.AnyChartView;
import com.anychart.JsObject;
import com.anychart.chart.common.dataentry.DataEntry;
import com.anychart.chart.common.dataentry.ValueDataEntry;
import com.anychart.charts.Pie;

import java.util.ArrayList;
import java.util.Locale;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The pie's chart data and settings are built as strings that start with pie.getJsBase(), so every call
 * below targets the same chart that is handed to chartView.
 */
public class TaskManagerChartViewActivity extends BaseActivity implements View.OnClickListener {

    public AnyChartView chartView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_manager_chart_view);

        setSupportActionBar(findViewById(R.id.toolbar));
        AppUtils.setLightStatusBar(this);

        findViewById(R.id.linearLayout_1).setOnClickListener(this);
        findViewById(R.id.linearLayout_2).setOnClickListener(this);
        findViewById(R.id.linearLayout_3).setOnClickListener(this);
        findViewById(R.id.linearLayout_4).setOnClickListener(this);

        chartView = findViewById(R.id.anyChartView);
        // The string is the JS expression that creates the chart; every later call reaches the
        // same chart through pie.getJsBase().
        Pie pie = new Pie("anychart.pie()");

        // The sample values are fixed: Travel 20, Music 30, Food 10 and Work 60, which total 120,
        // so Work is half of the pie.
        ArrayList<DataEntry> itemDataEntries = new ArrayList<>();
        itemDataEntries.add(new ValueDataEntry("Travel", 20));
        itemDataEntries.add(new ValueDataEntry("Music", 30));
        itemDataEntries.add(new ValueDataEntry("Food", 10));
        itemDataEntries.add(new ValueDataEntry("Work", 60));

        // Build the JS array of the entries for the pie's data call
        StringBuilder dataBuilder = new StringBuilder("[");
        // Each entry is written in its JS form followed by ", ", and the closing bracket is added
        // after the loop.
        for (DataEntry entry : itemDataEntries) {
            dataBuilder.append(entry.generateJs());
            dataBuilder.append(", ");
        }
        dataBuilder.setLength(dataBuilder.length() - 1);
        dataBuilder.append("]");
        // The JsObject is not stored; only its construction with the data call string is used
        // here.
        new JsObject(String.format(Locale.US, pie.getJsBase() + ".data(%s)", dataBuilder.toString()));

        String title = "Your tasks in chart view";
        String titleValue = title;
        APIlib api = APIlib.getInstance();
        // An empty title skips the check and is sent unchanged.
        if (!TextUtils.isEmpty(title)) {
            boolean isJson;
            // The title counts as JSON if it parses as an object or, failing that, as an array;
            // only when both parses fail is it treated as plain text.
            try {
                new JSONObject(title);
                isJson = true;
            } catch (JSONException e) {
                try {
                    new JSONArray(title);
                    isJson = true;
                } catch (JSONException e1) {
                    isJson = false;
                }
            }
            // Plain text is quoted for JS, JSON and functions are passed as they are
            if (!isJson && !title.trim().toLowerCase().substring(0, 8).equals("function")) {
                titleValue = "'" + title + "'";
            }
        }
        api.addJSLine(String.format(Locale.US, pie.getJsBase() + ".title(%s);", titleValue));
        // %s formats the boolean true as "true", giving <base>.animation(true);.
        APIlib.getInstance().addJSLine(String.format(Locale.US, pie.getJsBase() + ".animation(%s);", true));

        // The pie is attached only after its data, title and animation lines have been added.
        chartView.setChart(pie);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu.add with only a title gives the item no explicit id, so onOptionsItemSelected does
        // not match it and passes it to the superclass.
        MenuItem item = menu.add("Setting");
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        item.setIcon(R.drawable.ic_settings_outline_24dp);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int select = item.getItemId();
        // The home button closes the screen, and every item, home included, is still passed to the
        // superclass.
        if (select == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }
}
