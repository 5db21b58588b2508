/*
 * Models a main-menu entry: either a plain row pointing at one screen class, or a group whose
 * Option children each point at their own class. Every field is public and mutable.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public class Item {
    public String name;
    public int iconId;
    public boolean isNew;
    /**
     * hasOptions is set by the caller and is not derived from options, so a group can have an
     * empty list and a plain row a filled one.
     */
    public boolean hasOptions;
    /**
     * expanded is view state kept on the model. The no-argument constructor sets it false, and the
     * full constructor takes it as its last argument.
     */
    public boolean expanded;
    public List<Option> options;
    /**
     * The screen class to open. CategoryFragment.group leaves it null for groups.
     */
    public Class<?> activity;

    /**
     * Defaults: iconId -1, every flag false, activity null, and options an empty list rather than
     * null.
     */
    public Item() {
        name = "";
        iconId = -1;
        isNew = false;
        expanded = false;
        options = new ArrayList<>();
        activity = null;
        hasOptions = false;
    }

    /**
     * The argument order is isNew, hasOptions, options, activity, then expanded last, so the
     * booleans are easy to swap.
     */
    public Item(String name, int iconId, boolean isNew, boolean hasOptions, List<Option> options, Class<?> activity, boolean expanded) {
        this.name = name;
        this.iconId = iconId;
        this.isNew = isNew;
        this.expanded = expanded;
        // The caller's list is stored without copying, so later changes to it show here, and null
        // stays null.
        this.options = options;
        this.activity = activity;
        this.hasOptions = hasOptions;
    }

    /**
     * A sub-entry of a group with its own label, isNew flag and screen class. It has no icon and
     * no further options.
     */
    public static class Option {
        public String name;
        public boolean isNew;
        public Class<?> activity;

        public Option() {
            name = "";
            isNew = false;
            activity = null;
        }

        public Option(String name, boolean isNew, Class<?> activity) {
            this.name = name;
            this.isNew = isNew;
            this.activity = activity;
        }
    }
}
