/*
 * Empty interface that RoomDaoImpl implements; it declares no methods.
 */
package app.room.dao;

public interface RoomDao {
}
