/*
 * Node in a tree of selectable options, with an id, name, validity, child options and a mutable
 * selected flag.
 */
package app.core;

import java.util.List;

public interface SelectOption {
    List<SelectOption> getOptions();
    void addOption(SelectOption child);

    String getId();
    String getName();
    boolean isValid();

    boolean hasSecondOptions();

    boolean getIsSelected();
    void setIsSelected(boolean is);
}
