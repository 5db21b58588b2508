package app.model.placeholder;

public class Post {


    @Override
    public String toString() {
        try {

            // Builds four lines, each ending with System.lineSeparator().
            return  "id : 0" + System.lineSeparator()
                    + "userId : 0" + System.lineSeparator()
                    + "title : " + null + System.lineSeparator()
                    + "body : " + null + System.lineSeparator();
        } catch (Exception e) {
            return super.toString();
        }
    }
}
