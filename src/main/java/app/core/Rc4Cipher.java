/*
 * Implements the RC4 stream cipher. initState runs key scheduling over a 256-entry table, and
 * xorWithState generates keystream bytes and XORs them into the data in place. Rc4State carries
 * the table and both indexes, so feeding consecutive chunks through one state continues a single
 * keystream.
 */
package app.core;

/**
 * RC4加密
 */
public class Rc4Cipher {

    public static byte[] xorWithState(byte[] data, Rc4State state) {
        if (data == null || state == null) {
            return null;
        }

        int m, n;
        int i, j;
        i = state.index;
        j = state.secondIndex;

        for (int id = 0; id < data.length; id++) {
            // Saving i and j after the loop lets a later call on the same state resume the
            // keystream where this one stopped.
            i = (i + 1) % 256;
            j = (state.sbox[i] + j) % 256;
            m = state.sbox[i];
            state.sbox[i] = state.sbox[j];
            state.sbox[j] = m;
            n = (state.sbox[i] + state.sbox[j]) % 256;
            // The byte is sign-extended for the XOR, but the cast keeps only the low 8 bits, so
            // every byte value comes out correct.
            data[id] = (byte) ((data[id] ^ state.sbox[n]));
        }

        state.index = i;
        state.secondIndex = j;
        return data;
    }

    public static class Rc4State {
        public int index;
        public int secondIndex;
        public int[] sbox = new int[256];

        public Rc4State() {
        }
    }

    public static Rc4State initState(String key) {
        Rc4State state;
        int i, j, n;

        if (key == null) {
            return null;
        }
        state = new Rc4State();
        try {
            for (n = 0; n < 256; n++) {
                state.sbox[n] = n;
            }
            state.index = 0;
            state.secondIndex = 0;
            i = j = 0;

            while (i < 256) {
                // Key characters repeat cyclically. An empty key makes % 0 throw
                // ArithmeticException, which the catch turns into a null result.
                j = (key.charAt(i % key.length()) + state.sbox[i] + j) % 256;
                n = state.sbox[i];
                state.sbox[i] = state.sbox[j];
                state.sbox[j] = n;
                i++;
            }

            return state;
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] decrypt(byte[] data) {
        if (data == null) {
            return null;
        }

        // A fresh state is built from this fixed key on every call, so each call starts the
        // keystream from the beginning. Because XOR undoes itself, the same call also encrypts.
        final String key = "QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn3j5JELI8H6wtACbUnZ5cc3aYTsTRbmkAkRJeYbtx92LPBWm7nBO9UIl7y5i5MQNmUZNf5QENurR5tGyo7yJ2G0MBjWvy6iAtlAbacKP0SwOUeUWx5dsBdyhxa7Id1APtybSdDgicBDuNjI0mlZFUzZSS9dmN8lBD0WTVOMz0pRZbR3cysomRXOO1ghqjJdTcyDIxzpNAEszN8RMGjrzyU7Hjbmwi6YNK";

        Rc4State state = initState(key);
        if (state == null) {
            return null;
        }

        // The input array is changed in place and returned; copy it first if the original bytes
        // are still needed.
        return xorWithState(data, state);
    }
}
