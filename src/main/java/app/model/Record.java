package app.model;

import io.realm.RealmObject;
import io.realm.app_model_RecordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Record extends RealmObject implements app_model_RecordRealmProxyInterface {

    public int id;


    public String title;

    public String description;

    public String label;

    /**
     * Both constructors run the same instanceof RealmObjectProxy check before any field is touched.
     */
    public Record(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }
    public Record(int id, String title, String description, String label) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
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
    public int realmGet$id() {
        return id;
    }

    public void setTitle(String title){

        this.title = title;
    }

    // Returns the title
    @Override
    public String realmGet$title() {
        return title;
    }

    public void setDescription(String description){
        this.description = description;
    }

    // Returns the description
    @Override
    public String realmGet$description() {
        return description;
    }

    public void setLabel(String label){
        this.label = label;
    }

    // Returns the label
    @Override
    public String realmGet$label() {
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
