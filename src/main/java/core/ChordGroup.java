package core;

import java.util.List;

/** One group of an expandable list: the group's data, its children and whether it is open. */
public class ChordGroup<G, C> {
    public final G group;
    public final List<C> children;
    public boolean expanded;

    public ChordGroup(G group, List<C> children, boolean expanded) {
        this.group = group;
        this.children = children;
        this.expanded = expanded;
    }
}
