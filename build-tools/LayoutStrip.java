import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Run with the JDK's single-file launcher: java LayoutStrip.java RES_DIR
 * Does the data-binding layout step of an Android build that aapt (v1) does not do: in each layout under
 * RES_DIR whose root is a data-binding {@code <layout>}, drops the wrapper and its {@code <data>} block and
 * moves the wrapper's namespace declarations onto the root view (which carries tag "layout/NAME_0").
 */
public class LayoutStrip {
    private static final Pattern LAYOUT_OPEN = Pattern.compile("<layout\\b([^>]*)>");
    private static final Pattern XMLNS = Pattern.compile("xmlns:\\w+=\"[^\"]*\"");

    public static void main(String[] args) throws IOException {
        try (Stream<Path> files = Files.walk(Paths.get(args[0]))) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.getParent() != null && f.getParent().getFileName().toString().startsWith("layout")
                    && f.toString().endsWith(".xml"))::iterator) {
                String s = new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
                Matcher open = LAYOUT_OPEN.matcher(s);
                if (!open.find()) continue;
                StringBuilder ns = new StringBuilder();
                Matcher x = XMLNS.matcher(open.group(1));
                while (x.find()) ns.append(' ').append(x.group());
                String body = s.substring(open.end(), s.lastIndexOf("</layout>"));
                body = body.replaceAll("(?s)<data\\b[^>]*/>|<data\\b.*?</data>", "");
                String plain = Pattern.compile("(?s)<!--.*?-->").matcher(body).replaceAll(m -> " ".repeat(m.group().length()));
                Matcher root = Pattern.compile("<([\\w.]+)").matcher(plain);
                if (!root.find()) continue;
                int at = root.end();
                String head = s.substring(0, open.start());
                String rootTag = body.substring(at, body.indexOf('>', at));
                StringBuilder add = new StringBuilder();
                for (String decl : ns.toString().trim().split(" ")) {
                    if (!decl.isEmpty() && !rootTag.contains(decl.substring(0, decl.indexOf('=')))) add.append(' ').append(decl);
                }
                Files.write(p, (head + body.substring(0, at) + add + body.substring(at)).getBytes(StandardCharsets.UTF_8));
            }
        }
    }
}
