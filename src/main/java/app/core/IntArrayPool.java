/*
 * ArrayAdapter for int[] that reports 4 bytes per element, the size of a Java int, allocates plain
 * new arrays and tags itself "IntegerArrayPool".
 */
package app.core;

public final class IntArrayPool implements ArrayAdapter<int[]> {
    @Override
    public int getElementSize() {
        return 4;
    }

    @Override
    public int[] newArray(int length) {
        return new int[length];
    }

    @Override
    public int getLength(int[] arr) {
        return arr.length;
    }

    @Override
    public String getTag() {
        return "IntegerArrayPool";
    }
}
