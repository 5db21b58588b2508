package app.model.placeholder;

public class Photo {


    @Override
    public String toString() {
        try {

            // Builds five "key : value" lines; a null is written as the text null.
            return  "albumId : 0" + System.lineSeparator()
                    + "id : 0" + System.lineSeparator()
                    + "title : " + null + System.lineSeparator()
                    + "url : " + null + System.lineSeparator()
                    + "thumbnailUrl : " + null + System.lineSeparator();
        } catch (Exception e) {
            return super.toString();
        }
    }
}
