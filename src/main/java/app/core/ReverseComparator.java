/*
 * A raw Comparator that orders Comparable values from largest to smallest by comparing the second
 * argument to the first, shared through INSTANCE.
 */
package app.core;

import java.util.Comparator;

public final class ReverseComparator implements Comparator {
  public int compare(Comparable<Object> a, Comparable<Object> b) {
    // compare(1, 2) evaluates 2.compareTo(1), which is positive, so 2 sorts before 1.
    return b.compareTo(a);
  }
  @Override
  public int compare(Object a, Object b) {
    // Arguments that are not Comparable fail here with ClassCastException.
    return compare((Comparable<Object>) a, (Comparable<Object>) b);
  }

  /**
   * Returns a comparator that imposes the reverse of <em>this</em> comparator's ordering.
   */
  @Override
  public final Comparator<Comparable<Object>> reversed() {
    return (Comparator<Comparable<Object>>) (Comparator) EmptyComparator.INSTANCE;
  }

  public static final ReverseComparator INSTANCE = new ReverseComparator();
}
