/*
 * Gives a small screen for inserting, reading by id, listing, deleting by id and clearing Record
 * objects in the default Realm database. onCreate builds a RealmHolder, which opens one Realm
 * instance. It then wires five buttons to onClick, which checks the text fields and sends each
 * action to the matching holder method. Results come back as a toast or a message dialog. The
 * holder's Realm stays open for the life of the activity and is closed in onDestroy, so every
 * holder call must happen between those two callbacks. Ids are not typed in on insert; the holder
 * assigns the next one from the largest stored id.
 */
package limitless.android.androiddevelopment.Activity.Basic.Database;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.runtime.AppUtils;
import app.util.InputUtils;

import app.model.Record;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import limitless.android.androiddevelopment.Activity.BaseActivity;
import limitless.android.androiddevelopmentjava.R;

public class RealmTestActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set once in onCreate and used by onClick and onDestroy. The null check in onDestroy covers
     * the case where onCreate never got this far.
     */
    public RealmHolder holder;

    public AppCompatEditText nameInput;
    public AppCompatEditText numberInput;
    public AppCompatEditText addressInput;

    public AppCompatEditText idReadInput;
    public AppCompatEditText idDeleteInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_realm_test);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Created before any click listener is registered, so onClick always finds an open holder.
        holder = new RealmHolder();

        nameInput = findViewById(R.id.editText_nameInsert);
        addressInput = findViewById(R.id.editText_addressInsert);
        numberInput = findViewById(R.id.editText_numberInsert);

        idReadInput = findViewById(R.id.editText_idRead);
        idDeleteInput = findViewById(R.id.editText_idDelete);

        // All five buttons share this activity as their listener, and onClick tells them apart by
        // view id.
        findViewById(R.id.button_insert).setOnClickListener(this);
        findViewById(R.id.button_read).setOnClickListener(this);
        findViewById(R.id.button_delete).setOnClickListener(this);
        findViewById(R.id.button_readAll).setOnClickListener(this);
        findViewById(R.id.button_deleteAll).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_insert:
                // The fields are checked in order name, number, address. Only the first empty one
                // gets an error mark, and nothing is inserted until all three hold text.
                if (InputUtils.isEmpty(nameInput)) {
                    nameInput.setError(getString(R.string.empty));
                } else if (InputUtils.isEmpty(numberInput)) {

                    numberInput.setError(getString(R.string.empty));
                } else if (InputUtils.isEmpty(addressInput)) {

                    addressInput.setError(getString(R.string.empty));
                } else {

                    holder.insertData(nameInput.getText().toString(),
                            numberInput.getText().toString(),
                            addressInput.getText().toString());
                    AppUtils.showToast(this, "insert");
                }
                break;

            case R.id.button_read:
                if (InputUtils.isEmpty(idReadInput)) {

                    idReadInput.setError(getString(R.string.empty));
                } else {

                    // Any non-empty text is parsed as an int before the lookup; text that is no
                    // int gets an error mark.
                    int id;
                    try {
                        id = Integer.valueOf(idReadInput.getText().toString());
                    } catch (NumberFormatException e) {
                        idReadInput.setError(getString(R.string.error));
                        break;
                    }
                    // A null result means no stored record has this id.
                    Record record = holder.loadData(id);
                    if (record == null) {

                        AppUtils.showToast(this, "not found");
                    } else {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("Id : ")
                                .append(record.getId())
                                .append("\nName : ")
                                .append(record.getName())
                                .append("\nNumber : ")
                                .append(record.getNumber())
                                .append("\nAddress : ")
                                .append(record.getAddress());
                        // The dialog title is the id text exactly as typed, not the parsed number.
                        AppUtils.showMessageDialog(getSupportFragmentManager(),
                                idReadInput.getText().toString(), stringBuilder.toString());
                    }
                }
                break;

            case R.id.button_readAll:
                // Gives every stored Record; an empty result leads to the "No data" toast instead
                // of an empty dialog.
                RealmResults<Record> realmResults = holder.loadAllData();
                if (realmResults.size() > 0) {

                    StringBuilder stringBuilder = new StringBuilder();
                    // Each record ends with three line separators, which leaves two blank lines
                    // between records in the dialog.
                    for (Record record : realmResults) {
                        stringBuilder.append("Id : ")
                                .append(record.getId())
                                .append(System.lineSeparator())
                                .append("Name : ")
                                .append(record.getName())
                                .append(System.lineSeparator())
                                .append("Number : ")
                                .append(record.getNumber())
                                .append(System.lineSeparator())
                                .append("Address : ")
                                .append(record.getAddress())
                                .append(System.lineSeparator())
                                .append(System.lineSeparator())
                                .append(System.lineSeparator());
                    }
                    AppUtils.showMessageDialog(getSupportFragmentManager(),
                            "All data", stringBuilder.toString());
                } else {

                    AppUtils.showToast(this, "No data");
                }
                break;

            case R.id.button_delete:
                if (InputUtils.isEmpty(idDeleteInput)) {

                    idDeleteInput.setError(getString(R.string.empty));
                } else {

                    // Parsed the same way as the read id; a non-numeric value gets an error mark
                    // and skips the delete.
                    int id;
                    try {
                        id = Integer.valueOf(idDeleteInput.getText().toString());
                    } catch (NumberFormatException e) {
                        idDeleteInput.setError(getString(R.string.error));
                        break;
                    }
                    // An id with no matching record still runs and commits an empty transaction,
                    // and the toast appears either way.
                    holder.deleteData(id);
                    AppUtils.showToast(this, "Delete");
                }
                break;

            case R.id.button_deleteAll:
                holder.deleteAllData();
                AppUtils.showToast(this, "Clear all");
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item gets no id of its own, so onOptionsItemSelected recognises it by comparing its
        // title with the same string.
        MenuItem item = menu.add(getString(R.string.title_info));
        item.setIcon(R.drawable.ic_info_outline_white_24dp);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the Realm instance opened in the holder's constructor; any holder call made
        // after this point would use a closed Realm.
        if (holder != null && holder.realm != null) {
            holder.realm.close();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen. Both branches still fall through to the superclass
        // handler.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getTitle().equals(getString(R.string.title_info))) {
            AppUtils.showMessageDialog(getSupportFragmentManager(),
                    getString(R.string.title_realm_database),
                    getString(R.string.info_realm_database));
        }
        return super.onOptionsItemSelected(item);
    }

    /**********************************************************************************************
     * Realm holder
     *********************************************************************************************/
    public class RealmHolder {

        /**
         * The single Realm instance shared by every holder method. It is opened on the thread that
         * runs onCreate, so all calls must come from that thread.
         */
        public Realm realm;

        public RealmHolder() {
            // Realm.init has to run before getDefaultInstance; the default configuration is not
            // available until it does.
            Realm.init(RealmTestActivity.this);
            realm = Realm.getDefaultInstance();
        }

        /**
         * Insert Data
         */
        void insertData(final String name, final String number, final String address) {
            // Example: stored ids 1, 2 and 5 give a max of 5, so the new record gets id 6. An
            // empty table gives a null max, so the first record gets id 1.
            int maxId = 1;

            // The new id is one past the largest stored id
            Number currentIdNum = realm.where(Record.class).max("id");
            if (currentIdNum != null) {
                maxId = currentIdNum.intValue() + 1;
            }

            // The max query runs before the write transaction opens, and only the copy happens
            // inside it.
            realm.beginTransaction();
            final Record record = new Record(maxId, name, number, address);
            // The plain Record built above is copied into the database; the object passed in is
            // not itself stored.
            realm.copyToRealm(record);
            realm.commitTransaction();
        }

        /**
         * Load data by id
         */
        public Record loadData(final int id) {
            // findFirst returns the first match, or null when no record has this id.
            return realm
                    .where(Record.class)
                    .equalTo("id", id)
                    .findFirst();
        }

        /**
         * Load All data
         */
        public RealmResults<Record> loadAllData() {
            // The results are a live query over every Record. When nothing is stored they are
            // empty rather than null.
            return realm.where(Record.class).findAll();
        }

        /**
         * Delete data
         */
        public void deleteData(final int id) {
            // The lookup runs inside the write transaction because deleteFromRealm only works
            // while a transaction is open.
            realm.beginTransaction();
            final Record record = realm
                    .where(Record.class)
                    .equalTo("id", id)
                    .findFirst();
            if (record != null) {
                RealmObject.deleteFromRealm(record);
            }
            realm.commitTransaction();
        }

        /**
         * Delete all
         */
        public void deleteAllData() {
            realm.beginTransaction();
            // Removes every object of the Record class in a single write, whatever its id.
            realm.delete(Record.class);
            realm.commitTransaction();
        }
    }
}
