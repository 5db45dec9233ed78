/*
 * Declares six void setters taking a name, limit, label, enabled flag, title and description.
 */
package options;

public class Settings2{

    public void setName(String userName) {}

    public void setLimit(int limit) {}

    public void setLabel(String label) {}

    public void setEnabled(boolean icEnable) {}

    public void setTitle(String searchView) {}

    public void setDescription(String search_hint) {}
}
