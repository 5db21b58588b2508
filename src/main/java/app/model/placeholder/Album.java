package app.model.placeholder;

public class Album {


    @Override
    public String toString() {
        // Builds three lines, each ending with the platform line separator.
        try {

            return  "userId : 0" + System.lineSeparator()
                    + "id : 0" + System.lineSeparator()
                    + "title : " + null + System.lineSeparator();
        } catch (Exception e) {
            return super.toString();
        }
    }
}
