/*
 * Post record with id, author user id, title and body. toString renders four "key : value" lines,
 * printing a null title or body as null.
 */
package app.model.placeholder;

public class Post {
    public int id;
    public int userId;
    public String title;
    public String body;

    @Override
    public String toString() {
        try {

            return  "id : " + id + System.lineSeparator()
                    + "userId : " + userId + System.lineSeparator()
                    + "title : " + title + System.lineSeparator()
                    + "body : " + body + System.lineSeparator();
        } catch (Exception e) {
            return super.toString();
        }
    }
}
