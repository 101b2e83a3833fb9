/*
 * Immutable holder of two values with value-based equality. equals compares each component
 * null-safely with Intrinsics.areEqual, and hashCode combines the components consistently with it.
 * Both getter pairs read the same two fields, and toString prints "(first, second)". Serialization
 * only succeeds if both components are serializable.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * 用于接收一对值的数据
 *
 * @param <A> 第一个值类型
 * @param <B> 第二个值类型
 * @property first 第一个值
 * @property second 第二个值
 */
public final class Pair<A, B> implements Serializable {

        public final A first;

        public final B second;

        public Pair(A first, B second) {
            this.first = first;
            this.second = second;
        }

        public final A getFirstValue() {
            return first;
        }

        public final A getFirst() {
            return first;
        }

        public final B getSecond() {
            return second;
        }


        public final B getSecondValue() {
            return second;
        }


        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Type arguments are erased, so any two Pairs with equal components are equal,
            // whatever their declared types.
            if (!(other instanceof Pair)) {
                return false;
            }
            Pair<?, ?> pair = (Pair<?, ?>) other;
            if (!Intrinsics.areEqual(first, pair.first)) {
                return false;
            }
            if (!Intrinsics.areEqual(second, pair.second)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            A localA = first;
            int i = 0;
            int j;
            if (localA == null) {
                j = 0;
            } else {
                j = localA.hashCode();
            }

            // A null component hashes to 0. Example: hashes 2 and 5 give 31*2+5 = 67.
            j = 31 * j;
            B localB = second;
            if (localB != null) {
                i = localB.hashCode();
            }

            return j + i;
        }


        @Override
        public String toString() {
            return "(" + this.first + ", " + this.second + ')';
        }
    }
