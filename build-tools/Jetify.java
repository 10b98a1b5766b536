import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;

/**
 * Points the classes of pre-AndroidX AARs at AndroidX (what Jetifier does in a Gradle build): every
 * class-file name under the given folders that starts with a support-library prefix below is
 * rewritten to its AndroidX name, in place. Only constant-pool UTF-8 entries change.
 * Usage: java build-tools/Jetify.java <classes dir> <package folder>...
 * (the served SmartRefreshLayout kernel, io.github.scwang90, still names android.support).
 */
public class Jetify {
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws IOException {
        Path root = Paths.get(args[0]);
        int changed = 0;
        for (int i = 1; i < args.length; i++) {
            Path dir = root.resolve(args[i]);
            if (!Files.isDirectory(dir)) continue;
            List<Path> files = new ArrayList<>();
            try (var walk = Files.walk(dir)) {
                walk.filter(p -> p.toString().endsWith(".class")).forEach(files::add);
            }
            for (Path file : files) {
                byte[] in = Files.readAllBytes(file);
                byte[] out = rewrite(in);
                if (out != null) {
                    Files.write(file, out);
                    changed++;
                }
            }
        }
        System.out.println("Jetify: " + changed + " classes rewritten");
    }

    static String map(String s) {
        if (!s.contains("android/support/")) return s;
        for (String[] m : MAP) s = s.replace(m[0], m[1]);
        return s;
    }

    /** The class file with its UTF-8 constants mapped, or null when nothing changes. */
    static byte[] rewrite(byte[] in) throws IOException {
        DataInputStream din = new DataInputStream(new ByteArrayInputStream(in));
        ByteArrayOutputStream bout = new ByteArrayOutputStream(in.length + 256);
        DataOutputStream out = new DataOutputStream(bout);
        out.writeInt(din.readInt());   // magic
        out.writeInt(din.readInt());   // minor, major
        int count = din.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        for (int i = 1; i < count; i++) {
            int tag = din.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: {
                    String s = din.readUTF();
                    String m = map(s);
                    changed |= !m.equals(s);
                    out.writeUTF(m);
                    break;
                }
                case 7: case 8: case 16: case 19: case 20:
                    out.writeShort(din.readUnsignedShort());
                    break;
                case 15:
                    out.writeByte(din.readUnsignedByte());
                    out.writeShort(din.readUnsignedShort());
                    break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    out.writeInt(din.readInt());
                    break;
                case 5: case 6:
                    out.writeLong(din.readLong());
                    i++;
                    break;
                default:
                    throw new IOException("unknown constant tag " + tag);
            }
        }
        if (!changed) return null;
        din.transferTo(out);
        out.flush();
        return bout.toByteArray();
    }
}
