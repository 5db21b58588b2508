/*
 * User record whose address is kept as a plain Object, so it holds whatever structure the decoder
 * produced.
 */
package app.model.placeholder;

public class User {
    public int id;
    public String name;
    public String username;
    public String email;
    public Object address;
    public String phone;
    public String website;

    @Override
    public String toString() {
        try {

            // The address is printed through its own toString. If that throws, the catch returns
            // Object's default form for the whole user instead.
            return  "id : " + id + System.lineSeparator()
                    + "name : " + name + System.lineSeparator()
                    + "username : " + username + System.lineSeparator()
                    + "email : " + email + System.lineSeparator()
                    + "address : " + address + System.lineSeparator()
                    + "phone : " + phone + System.lineSeparator()
                    + "website : " + website + System.lineSeparator();
        } catch (Exception e) {
            return super.toString();
        }
    }

}
