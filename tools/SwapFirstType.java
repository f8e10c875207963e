import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * A build step after aapt. Debian's aapt keeps resource type 1 for attr, while the app's numeric
 * ids give type 1 to another type (anim: 0x7f01002c). This swaps type 1 and the named type in the
 * resource APK's table (the type names and the ids of their chunks) and in R.java. The app
 * declares no attrs, so no value refers to type 1 before the swap.
 *
 * Usage: java tools/SwapFirstType.java TYPE RESOURCE_APK R_JAVA
 */
public final class SwapFirstType {
    private static final int STRING_POOL = 0x0001, PACKAGE = 0x0200, TYPE = 0x0201, TYPE_SPEC = 0x0202;

    public static void main(String[] args) throws IOException {
        Path apk = Path.of(args[1]), rJava = Path.of(args[2]);
        List<ZipEntry> entries = new ArrayList<>();
        List<byte[]> contents = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(apk))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                entries.add(e);
                contents.add(in.readAllBytes());
            }
        }
        int type = 0;
        try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(apk))) {
            for (int i = 0; i < entries.size(); i++) {
                byte[] data = contents.get(i);
                ZipEntry entry = new ZipEntry(entries.get(i).getName());
                if (entry.getName().equals("resources.arsc")) {
                    type = swap(ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN), args[0]);
                    // The table stays uncompressed, as aapt writes it.
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    entry.setMethod(ZipEntry.STORED);
                    entry.setSize(data.length);
                    entry.setCrc(crc.getValue());
                }
                out.putNextEntry(entry);
                out.write(data);
            }
        }
        String other = String.format("=0x7f%02x", type);
        Matcher m = Pattern.compile("=0x7f01|" + other).matcher(Files.readString(rJava));
        StringBuilder r = new StringBuilder();
        while (m.find()) {
            m.appendReplacement(r, m.group().equals(other) ? "=0x7f01" : other);
        }
        Files.writeString(rJava, m.appendTail(r).toString());
    }

    /** Swaps type 1 and the named type in the table; returns the named type's former id. */
    private static int swap(ByteBuffer table, String name) {
        int pkg = table.getShort(2);
        while (table.getShort(pkg) != PACKAGE) {
            pkg += table.getInt(pkg + 4);
        }
        int pkgEnd = pkg + table.getInt(pkg + 4);
        // The type names: a string pool whose index i names type i + 1.
        int pool = pkg + table.getInt(pkg + 8 + 4 + 256);
        if (table.getShort(pool) != STRING_POOL) {
            throw new IllegalStateException("no type names");
        }
        int count = table.getInt(pool + 8);
        int strings = pool + table.getInt(pool + 20);
        int offsets = pool + table.getShort(pool + 2);
        int type = 0;
        for (int i = 0; i < count && type == 0; i++) {
            // aapt writes them in UTF-8, each short: its length in characters, then in bytes.
            int at = strings + table.getInt(offsets + 4 * i);
            if (name.equals(new String(table.array(), at + 2, table.get(at + 1), StandardCharsets.UTF_8))) {
                type = i + 1;
            }
        }
        if (type == 0) {
            throw new IllegalStateException("no type " + name);
        }
        int first = table.getInt(offsets);
        table.putInt(offsets, table.getInt(offsets + 4 * (type - 1)));
        table.putInt(offsets + 4 * (type - 1), first);
        for (int chunk = pkg + table.getShort(pkg + 2); chunk < pkgEnd; chunk += table.getInt(chunk + 4)) {
            int kind = table.getShort(chunk);
            if (kind == TYPE || kind == TYPE_SPEC) {
                int id = table.get(chunk + 8);
                table.put(chunk + 8, (byte) (id == 1 ? type : id == type ? 1 : id));
            }
        }
        return type;
    }
}
