/*
 * Album record with owner, id and title. toString renders three "key : value" lines, each ending
 * in the platform line separator.
 */
package app.model.placeholder;

public class Album {
    public int userId;
    public int id;
    public String title;

    @Override
    public String toString() {
        try {

            return  "userId : " + userId + System.lineSeparator()
                    + "id : " + id + System.lineSeparator()
                    + "title : " + title + System.lineSeparator();
        } catch (Exception e) {
            return super.toString();
        }
    }
}
