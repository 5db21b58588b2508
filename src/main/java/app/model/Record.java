package app.model;

import e.a.f0.n;
import e.a.n0;
import io.realm.RealmObject;

public class Record extends RealmObject implements n0 {

    public int id;


    public String title;

    public String description;

    public String label;

    /**
     * Both constructors run the same instanceof n check before any field is touched.
     */
    public Record(){
        if (this instanceof n) {
            ((n)this).f();
        }
    }
    public Record(int id, String title, String description, String label) {
        if (this instanceof n) {
            ((n)this).f();
        }
        // The fields are assigned through the setters, in the order id, title, description, label.
        setId(id);
        setTitle(title);
        setDescription(description);
        setLabel(label);
    }

    /**
     * Each setter stores its value as given; null strings are kept as null.
     */
    public void setId(int id){
        this.id = id;
    }

    // Returns the id
    @Override
    public int d() {
        return id;
    }

    public void setTitle(String title){

        this.title = title;
    }

    // Returns the title
    @Override
    public String e() {
        return title;
    }

    public void setDescription(String description){
        this.description = description;
    }

    // Returns the description
    @Override
    public String b() {
        return description;
    }

    public void setLabel(String label){
        this.label = label;
    }

    // Returns the label
    @Override
    public String a() {
        return label;
    }

    public int getId() {
        return id;
    }

    // The screen's name, number and address are stored as title, description and label.
    public String getName() {
        return title;
    }

    public String getNumber() {
        return description;
    }

    public String getAddress() {
        return label;
    }
}
