package app.model.placeholder;

public class Todo {


    @Override
    public String toString() {
        try {

            // Builds four lines; completed is always written as false.
            return  "userId : 0" + System.lineSeparator()
                    + "id : 0" + System.lineSeparator()
                    + "title : " + null + System.lineSeparator()
                    + "completed : false" + System.lineSeparator();
        } catch (Exception e) {
            return super.toString();
        }
    }
}
