package app.model.placeholder;

public class User {


    @Override
    public String toString() {
        try {

            // Builds seven "key : value" lines, each ending with the platform separator; a null is
            // written as the text null.
            return  "id : 0" + System.lineSeparator()
                    + "name : " + null + System.lineSeparator()
                    + "username : " + null + System.lineSeparator()
                    + "email : " + null + System.lineSeparator()
                    + "address : " + null + System.lineSeparator()
                    + "phone : " + null + System.lineSeparator()
                    + "website : " + null + System.lineSeparator();
        } catch (Exception e) {
            return super.toString();
        }
    }

}
