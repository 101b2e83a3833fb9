// Build step (run by prepare-android.sh): what Android's Jetifier does for an AAR built on the
// pre-AndroidX support library. Rewrites the support-library class names in the constant pools
// of the .class files under the given folder to their AndroidX names. Usage: java Jetify.java DIR
import java.io.*;
import java.nio.file.*;
import java.util.regex.*;

public class Jetify {
    /**
     * The order matters. OLD tries its alternatives in this order, so
     * "android/support/v4/view/ViewPager" matches the first entry and goes to androidx/viewpager
     * before the broader "android/support/v4/view/" prefix, which would send it to
     * androidx/core/view.
     */
    private static final String[][] MAP = {
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/content/", "androidx/core/content/"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/annotation/", "androidx/annotation/"},
    };
    private static final Pattern OLD;

    static {
        StringBuilder sb = new StringBuilder();
        // The keys are joined with "|" in MAP order, each quoted so that it matches only as
        // literal text.
        for (String[] m : MAP) sb.append(sb.length() == 0 ? "" : "|").append(Pattern.quote(m[0]));
        OLD = Pattern.compile(sb.toString());
    }

    public static void main(String[] args) throws IOException {
        try (var files = Files.walk(Paths.get(args[0]))) {
            // The cast turns the stream's iterator into an Iterable for the for-each loop. Each
            // .class file is overwritten in place with its rewritten bytes.
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                Files.write(p, rewrite(Files.readAllBytes(p)));
            }
        }
    }

    private static String map(String s) {
        Matcher m = OLD.matcher(s);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            for (String[] e : MAP) {
                // Each match is the text of exactly one MAP key, because OLD was built from those
                // keys. quoteReplacement keeps any "$" or "\" in a target literal.
                if (e[0].equals(m.group())) m.appendReplacement(out, Matcher.quoteReplacement(e[1]));
            }
        }
        return m.appendTail(out).toString();
    }

    /** Copies the class file, changing only its UTF-8 constants. */
    private static byte[] rewrite(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // These two ints are the magic number, then the minor and major version. Both are copied
        // unchanged.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // The pool count is one more than the number of entries, since index 0 is unused. That is
        // why the loop starts at 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                // readUTF and writeUTF use the length-prefixed modified UTF-8 of class files, so a
                // renamed constant gets its new length written ahead of it.
                case 1: out.writeUTF(map(in.readUTF())); break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                // Long and double constants take two pool slots, so i skips the next one.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                // A method handle is a one-byte kind followed by a two-byte index.
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                // The size of an unknown tag cannot be known, so the rest of the pool cannot be
                // read.
                default: throw new IOException("constant tag " + tag);
            }
        }
        // Everything after the pool refers to constants by index. Since no entries are added or
        // removed, those indexes still hold and the remainder is copied as it is.
        in.transferTo(out);
        return bytes.toByteArray();
    }
}
