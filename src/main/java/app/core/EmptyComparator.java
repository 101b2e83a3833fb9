package app.core;

import java.util.Comparator;

/**
 * Natural order of Comparable values (kotlin.comparisons.NaturalOrderComparator, not public); its
 * reverse is ReverseComparator.
 */
public final class EmptyComparator implements Comparator<Comparable<Object>> {
    public static final EmptyComparator INSTANCE = new EmptyComparator();

    @Override
    public int compare(Comparable<Object> a, Comparable<Object> b) {
        return a.compareTo(b);
    }

    @Override
    public Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) ReverseComparator.INSTANCE;
    }
}
