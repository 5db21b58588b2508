/*
 * Holds one comment with its post id, own id, author name, email and body. toString renders these
 * as text, and on any exception it falls back to Object's default form.
 */
package app.model.placeholder;

public class Comment {
    public int postId;
    public int id;
    public String name;
    public String email;
    public String body;

    @Override
    public String toString() {
        try {

            // Builds five "key : value" lines, a null as the text null.
            return  "postId : " + postId + System.lineSeparator()
                    + "id : " + id + System.lineSeparator()
                    + "name : " + name + System.lineSeparator()
                    + "email : " + email + System.lineSeparator()
                    + "body : " + body + System.lineSeparator();
        } catch (Exception e) {
            return super.toString();
        }
    }
}
