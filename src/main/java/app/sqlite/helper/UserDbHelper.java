/*
 * Opens the SQLite file test.sqlite at version 1 and, when the file is first created, builds the
 * users table from the column-name fields; upgrades do nothing.
 */
package app.sqlite.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class UserDbHelper extends SQLiteOpenHelper
{
    //Variables Declaration
    public SQLiteDatabase database;
    public String tableName = "users";

    public String uuidColumn = "uuid";
    public String nameColumn = "name";
    public String descriptionColumn = "description";
    public String jobColumn = "job";

    /**
     * Built during field initialisation from the fields above, so changing a column-name field
     * later does not change this SQL.
     */
    public String createTableSql = "CREATE TABLE IF NOT EXISTS "+tableName+
            "(" + uuidColumn + " INTEGER PRIMARY KEY AUTOINCREMENT, "+
            nameColumn + " TEXT, " +
            descriptionColumn + " TEXT, " +
            jobColumn + " TEXT);";

    public UserDbHelper(Context context)
    {
        super(context, "test.sqlite", null,1);
    }


    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase)
    {
        sqLiteDatabase.execSQL(createTableSql);

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion)
    {

    }
}
