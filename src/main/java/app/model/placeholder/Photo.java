/*
 * Photo record with its album id, id, title, image URL and thumbnail URL. toString renders them as
 * text, falling back to Object's default form if anything throws.
 */
package app.model.placeholder;

public class Photo {
    public int albumId;
    public int id;
    public String title;
    public String url;
    public String thumbnailUrl;

    @Override
    public String toString() {
        try {

            // Builds five "key : value" lines, a null as the text null.
            return  "albumId : " + albumId + System.lineSeparator()
                    + "id : " + id + System.lineSeparator()
                    + "title : " + title + System.lineSeparator()
                    + "url : " + url + System.lineSeparator()
                    + "thumbnailUrl : " + thumbnailUrl + System.lineSeparator();
        } catch (Exception e) {
            return super.toString();
        }
    }
}
