package app.model.placeholder;

public class Comment {


    @Override
    public String toString() {
        try {

            // Builds five "key : value" lines; a null is written as the text null.
            return  "postId : 0" + System.lineSeparator()
                    + "id : 0" + System.lineSeparator()
                    + "name : " + null + System.lineSeparator()
                    + "email : " + null + System.lineSeparator()
                    + "body : " + null + System.lineSeparator();
        } catch (Exception e) {
            return super.toString();
        }
    }
}
