package app.model.placeholder;

public class Todo {
    public int userId;
    public int id;
    public String title;
    public boolean completed;

    @Override
    public String toString() {
        try {

            // Builds four "key : value" lines.
            return  "userId : " + userId + System.lineSeparator()
                    + "id : " + id + System.lineSeparator()
                    + "title : " + title + System.lineSeparator()
                    + "completed : " + completed + System.lineSeparator();
        } catch (Exception e) {
            return super.toString();
        }
    }
}
