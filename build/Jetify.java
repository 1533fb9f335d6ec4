// Points the support-library class names in AAR classes (SmartRefreshLayout is published against the support
// library) at their androidx / material twins, as Android's jetifier does: rewrites the class files' UTF-8 constants.
import java.io.*;
import java.nio.file.*;
import java.util.stream.Stream;

/**
 * main walks a directory and rewrites each class file in place; rewrite parses only the constant
 * pool and copies every byte after it unchanged.
 */
public class Jetify {
    /**
     * Pairs are applied in order with String.replace, so a specific name must come before its
     * package prefix: "android/support/v4/view/ViewPager" first becomes
     * "androidx/viewpager/widget/ViewPager", which the later "android/support/v4/view/" pair then
     * no longer matches.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    };

    public static void main(String[] args) throws IOException {
        try (Stream<Path> files = Files.walk(Paths.get(args[0]))) {
            // Casting the method reference to Iterable lets a for-each loop run over the stream,
            // so the Files calls inside can throw IOException straight out of main.
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                byte[] out = rewrite(Files.readAllBytes(p));
                // A null result means no constant changed, and such a file is not rewritten.
                if (out != null) Files.write(p, out);
            }
        }
    }

    static byte[] rewrite(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buf);
        // Copies the magic number, then the minor and major version together as one int.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        // Pool entries are numbered from 1 to count-1.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1:
                    String s = in.readUTF(), t = s;
                    for (String[] m : MAP) t = t.replace(m[0], m[1]);
                    changed |= !t.equals(s);
                    out.writeUTF(t);
                    break;
                // Long and double entries take two pool slots, so the extra i++ skips the unused
                // one.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                default: out.writeShort(in.readUnsignedShort());
            }
        }
        if (!changed) return null;
        // Index references after the pool stay valid because the entry count and order are
        // unchanged; writeUTF has already written each new string length.
        in.transferTo(out);
        return buf.toByteArray();
    }
}
