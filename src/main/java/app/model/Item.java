package app.model;

import java.util.ArrayList;
import java.util.List;

public class Item {
    public String name;
    public int priority;
    public boolean enabled;
    public boolean active;
    public boolean visible;
    public List<Option> options;
    public Class<?> type;

    /**
     * Defaults: priority -1, every flag false, type null, and options an empty list rather than
     * null.
     */
    public Item() {
        name = "";
        priority = -1;
        enabled = false;
        visible = false;
        options = new ArrayList<>();
        type = null;
        active = false;
    }

    /**
     * The argument order is enabled, active, options, type, then visible last, so the booleans are
     * easy to swap.
     */
    public Item(String name, int priority, boolean enabled, boolean active, List<Option> options, Class<?> type, boolean visible) {
        this.name = name;
        this.priority = priority;
        this.enabled = enabled;
        this.visible = visible;
        // The caller's list is stored without copying, so later changes to it show here, and null
        // stays null.
        this.options = options;
        this.type = type;
        this.active = active;
    }

    public static class Option {
        public String label;
        public boolean selected;
        public Class<?> valueType;

        public Option() {
            label = "";
            selected = false;
            valueType = null;
        }

        public Option(String label, boolean selected, Class<?> valueType) {
            this.label = label;
            this.selected = selected;
            this.valueType = valueType;
        }
    }
}
