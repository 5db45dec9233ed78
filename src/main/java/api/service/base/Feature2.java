/*
 * Holds a feature's id, JSON properties and label. It tracks two separate visibility states: the
 * visible field and a visibility entry inside the properties object.
 */
package api.service.base;

import com.google.gson.JsonObject;

import com.google.gson.JsonNull;

public class Feature2 {
    public JsonObject properties;
    public String label;
    public String id;
    /**
     * Independent of the visibility entry in properties: setVisible changes this field, and
     * setVisibility changes only the JSON.
     */
    public boolean visible = false;

    public Feature2(String id, JsonObject properties) {
        this.id = id;
        this.properties = properties;
    }

    public JsonObject getProperties() {
        return this.properties;
    }

    public String getLabel() {
        return this.label;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Returns null when the stored value is a JsonNull. The key must be present.
     */
    public Boolean getVisibility() {
        if (properties.get("visibility") instanceof JsonNull) {
            return null;
        }

        return properties.get("visibility").getAsBoolean();
    }

    public boolean isVisible() {
        return visible;
    }

    // SETTERS

    public void setLabel(String label) {
        this.label = label;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setVisibility(boolean visible) {
        // Writes into the properties object the constructor stored without copying, replacing any
        // JsonNull; getVisibility then returns this value.
        this.properties.addProperty("visibility", visible);
    }
}
