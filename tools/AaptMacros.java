// Build step for aapt v1, which does not know aapt2's <macro> resources (Material Components use them):
// in each unpacked AAR under the given directory, drop the <macro> entries and write their values
// wherever the AAR's resources say @macro/<name>.
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

public class AaptMacros {
    private static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
    private static final Pattern USE = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    public static void main(String[] args) throws IOException {
        List<Path> resDirs;
        // Depth 3 reaches res folders up to three levels down, such as dir/aar/res. Each one is
        // handled on its own.
        try (Stream<Path> s = Files.find(Paths.get(args[0]), 3, (p, a) -> a.isDirectory() && p.getFileName().toString().equals("res"))) {
            resDirs = s.collect(Collectors.toList());
        }
        for (Path res : resDirs) {
            List<Path> xmls;
            try (Stream<Path> s = Files.walk(res)) {
                xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
            }
            // Macros are gathered per res folder, so one AAR's names never fill in another's uses.
            Map<String, String> macros = new HashMap<>();
            for (Path p : xmls) {
                Matcher m = MACRO.matcher(Files.readString(p, StandardCharsets.UTF_8));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
            if (macros.isEmpty()) continue;
            for (Path p : xmls) {
                String text = Files.readString(p, StandardCharsets.UTF_8);
                String fixed = MACRO.matcher(text).replaceAll("");
                // A macro value may itself name a macro, so replacement repeats. The cap of 10
                // passes stops cycles and unknown names, which are left as written.
                for (int depth = 0; depth < 10 && USE.matcher(fixed).find(); depth++) {
                    // quoteReplacement keeps a $ or \ in a value literal.
                    fixed = USE.matcher(fixed).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
                }
                // Only changed files are rewritten.
                if (!fixed.equals(text)) Files.writeString(p, fixed, StandardCharsets.UTF_8);
            }
        }
    }
}
