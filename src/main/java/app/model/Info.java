/*
 * Plain data holder for a name, path, URL and size, with no behavior.
 */
package app.model;

public class Info {

    public String name;
    public String path;
    public String url;
    public int size;


}
