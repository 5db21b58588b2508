/*
 * Row of the RoomModel table; a uuid of 0 lets the insert generate one.
 */
package app.room.dao;

public class RoomModel
{
    public int uuid;

    public String name;
    public String description;
    public String job;
}
