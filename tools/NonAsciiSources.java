import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * usage: java tools/NonAsciiSources.java OUT.jar DIR
 * Puts every file under DIR into OUT.jar, with each _uXXXX in its path turned into that character:
 * a source whose type name is not ASCII keeps an ASCII file name, whatever the machine's locale.
 */
public class NonAsciiSources {
    public static void main(String[] args) throws IOException {
        Path dir = Path.of(args[1]);
        List<Path> files;
        try (Stream<Path> walk = Files.walk(dir)) {
            files = walk.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[0]))) {
            for (Path file : files) {
                Matcher m = Pattern.compile("_u([0-9a-f]{4})").matcher(dir.relativize(file).toString().replace('\\', '/'));
                StringBuffer name = new StringBuffer();
                while (m.find()) {
                    m.appendReplacement(name, String.valueOf((char) Integer.parseInt(m.group(1), 16)));
                }
                m.appendTail(name);
                out.putNextEntry(new ZipEntry(name.toString()));
                out.write(Files.readAllBytes(file));
                out.closeEntry();
            }
        }
    }
}
