/*
 * Turns a ChordItem's integer sequence into a {value, count} pair; buildPair chooses the counting
 * helper from the item's flags, checking pairable before repeating.
 */
package app.core;

public class PatternHelper {

    /**
     * 跳过序列开头的 -1 项，返回剩余项的数量
     */
    public int countTrailingRepeats(ChordItem item) {
        int[] seq = item.getValues();
        int count;
        // Example: {-1, -1, 5, 7} checks seq[0] and seq[1], both -1, stops at seq[2] and gives 2;
        // at least one value other than -1 is needed or the index runs past the end.
        for (count = seq.length; seq[seq.length - count] == -1; count--) {
        }
        return count;
    }

    /**
     * 判断序列末项是否等于 item 的值
     */
    public boolean endsWithValue(ChordItem item) {
        int[] seq = item.getValues();
        // Needs a non-empty sequence.
        return seq[seq.length - 1] == item.getValue();
    }

    /**
     * 构建 {value, count}
     * @return int[2]{value, count}，可配对但不满足条件时返回 null
     */
    public int[] buildPair(ChordItem item) {
        int[] pair = new int[2];
        // An item that is both pairable and repeating takes this branch, the only one that can
        // return null.
        if (item.isPairable()) {
            int matchCount = countMatchingTail(item);
            if (endsWithValue(item) && matchCount > 1) {
                pair[0] = item.getValue();
                pair[1] = matchCount;
                return pair;
            }
            return null;
        } else if (item.isRepeating()) {
            pair[0] = item.getValue();
            pair[1] = countTrailingRepeats(item);
            return pair;
        } else {
            pair[0] = item.getValue();
            pair[1] = 6;
            return pair;
        }
    }

    /**
     * 统计序列尾部与末项相同的数量；存在备用序列时，
     * 在第一个相同位置按备用序列是否也相同直接给出结果
     */
    public int countMatchingTail(ChordItem item) {
        int[] seq = item.getValues();
        int[] alt = item.getAltSequence();

        int count;
        int len = seq.length;
        // Without alt, {3, 5, 5, 5} matches at offsets 1 and 2, fails at offset 3 against 3, and
        // returns 3; with alt, the first match returns 2 or 1 from alt's last two entries, so the
        // result never exceeds 2. Empty or single-entry sequences return 1.
        for (count = 1; count < len && seq[len - 1] == seq[len - 1 - count]; count++) {
            if (alt != null) {
                return alt[alt.length - 1] == alt[alt.length - 1 - count] ? count + 1 : count;
            }
        }
        return count;
    }
}
