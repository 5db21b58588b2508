/*
 * Holds one users row, with a constructor taking all four columns and an empty one for setting
 * fields afterwards.
 */
package app.sqlite.helper;

public class UserRecord
{
    public int uuid;
    public String name;
    public String description;
    public String job;

    public UserRecord(int uuid, String name, String description, String job)
    {
        this.uuid = uuid;
        this.name = name;
        this.description = description;
        this.job = job;
    }

    public UserRecord() {}
}
