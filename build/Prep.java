// Build step run by Maven before the compilers (see pom.xml):
// 1. copies src/main/java and stubs/java, less the files listed in build/not-built.txt, to target/src
//    (and src/test/java, less the listed tests, to target/test-src);
// 2. unpacks the classes of each AAR under target/aar into target/classes and copies its res/ to target/aar-res,
//    mending what Debian's aapt (v1) cannot read in newer AAR resources;
// 3. runs aapt, which writes R.java for the app and the libraries into target/src and the resource apk that
//    Robolectric loads into target/resources.ap_.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class Prep {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static Path root, target;
    static Set<String> androidAttrs = new HashSet<>();
    static Set<String> androidRes = new HashSet<>();

    public static void main(String[] args) throws Exception {
        // The root is the first argument, or the working directory when none is given, made
        // absolute so every later path resolves from it.
        root = Paths.get(args.length > 0 ? args[0] : ".").toAbsolutePath().normalize();
        target = root.resolve("target");
        // The order matters: copySources empties target/src, and runAapt later writes R.java into
        // that same folder, so running aapt first would lose the generated classes.
        copySources();
        List<String[]> libs = unpackAars();
        runAapt(libs);
    }

    static void copySources() throws IOException {
        // Skip-list entries are paths relative to the root with forward slashes, such as
        // src/main/java/a/B.java. Surrounding spaces are trimmed, and blank lines and lines
        // starting with # are ignored.
        Set<String> skip = new HashSet<>();
        Path list = root.resolve("build/not-built.txt");
        if (Files.exists(list)) {
            for (String l : Files.readAllLines(list)) {
                l = l.trim();
                if (!l.isEmpty() && !l.startsWith("#")) skip.add(l);
            }
        }
        // Both output trees are rebuilt on each run, so a file that was deleted, or newly added to
        // the skip list, does not linger from an earlier copy.
        deleteTree(target.resolve("src"));
        deleteTree(target.resolve("test-src"));
        // src/main/java and stubs/java land in the same target/src tree. Stubs are copied second,
        // so a stub with the same relative path replaces the main file.
        for (String dir : new String[] {"src/main/java", "stubs/java", "src/test/java"}) {
            Path from = root.resolve(dir);
            Path out = target.resolve(dir.equals("src/test/java") ? "test-src" : "src");
            // A missing source folder is skipped rather than treated as an error.
            if (!Files.isDirectory(from)) continue;
            try (Stream<Path> s = Files.walk(from)) {
                for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                    // The key checked against the skip list is relative to the root, not to the
                    // source folder. Backslashes become slashes, so list entries match either
                    // separator.
                    String rel = root.relativize(p).toString().replace('\\', '/');
                    if (skip.contains(rel)) continue;
                    // The destination keeps the path below its source folder, so
                    // src/main/java/a/B.java becomes target/src/a/B.java.
                    Path dest = out.resolve(from.relativize(p).toString());
                    Files.createDirectories(dest.getParent());
                    Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** Returns {package, res folder} of each AAR that has resources. */
    static List<String[]> unpackAars() throws IOException {
        List<String[]> libs = new ArrayList<>();
        Path aars = target.resolve("aar");
        Path classes = target.resolve("classes");
        Path resOut = target.resolve("aar-res");
        // Only aar-res is cleared. target/classes is created if needed but kept, so unpacked
        // classes are added beside whatever is already there.
        deleteTree(resOut);
        Files.createDirectories(classes);
        // Without an aar folder there are no libraries, and loadAndroidAttrs and fixRes are never
        // reached.
        if (!Files.isDirectory(aars)) return libs;
        List<Path> files;
        try (Stream<Path> s = Files.list(aars)) {
            // Sorting fixes the order of the AARs. It decides which AAR's copy of a duplicated
            // class file wins, since later ones overwrite it, and it sets the order of the library
            // resource folders given to aapt.
            files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : files) {
            // The file name without .aar names the AAR's folder under aar-res, so foo-1.0.aar
            // gives aar-res/foo-1.0.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            String pkg = null;
            Path res = resOut.resolve(name);
            boolean hasRes = false;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // The main classes.jar and any jar under libs/ are unpacked into the same
                    // classes folder.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) { unjar(in, classes); }
                    } else if (n.equals("AndroidManifest.xml")) {
                        String m = new String(zip.getInputStream(e).readAllBytes(), "UTF-8");
                        // The first package="..." attribute in the manifest text gives the
                        // library's package.
                        Matcher mm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
                        if (mm.find()) pkg = mm.group(1);
                    } else if (n.startsWith("res/")) {
                        // Entry names keep their res/ prefix, so files land under
                        // aar-res/<name>/res/, the folder that is recorded in libs.
                        Path dest = res.resolve(n);
                        Files.createDirectories(dest.getParent());
                        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING); }
                        hasRes = true;
                    }
                }
            }
            // An AAR with resources but no package in its manifest is left out of libs, so its
            // copied resources are neither fixed nor passed to aapt. An AAR without resources
            // still contributes its classes.
            if (hasRes && pkg != null) libs.add(new String[] {pkg, res.resolve("res").toString()});
        }
        if (libs.isEmpty()) return libs;
        // The framework names must be loaded before any fixRes call, since the fix steps test
        // against androidAttrs or androidRes.
        loadAndroidAttrs();
        for (String[] lib : libs) fixRes(Paths.get(lib[1]));
        return libs;
    }

    static void unjar(InputStream in, Path classes) throws IOException {
        // Copies the entries of one jar stream into the classes folder, passing class files
        // through jetify.
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Because && binds tighter than ||, this skips directories and every META-INF entry
            // except .kotlin_module files and entries under META-INF/services/.
            if (e.isDirectory() || n.startsWith("META-INF/") && !n.endsWith(".kotlin_module") && !n.startsWith("META-INF/services/")) continue;
            Path dest = classes.resolve(n);
            Files.createDirectories(dest.getParent());
            // Classes under android/ or androidx/ are written unchanged. Every other class goes
            // through jetify, which returns the same bytes when they contain no support-library
            // name.
            if (n.endsWith(".class") && !n.startsWith("androidx/") && !n.startsWith("android/")) {
                // On a ZipInputStream, readAllBytes reads only the current entry, not the rest of
                // the jar.
                Files.write(dest, jetify(zin.readAllBytes()));
            } else {
                Files.copy(zin, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // Libraries still built against the support library (SmartRefreshLayout 2.x, every version served)
    // name android.support classes, which an app reaches through Jetifier: as Jetifier does, the class
    // names in their constant pools are renamed to the AndroidX ones.
    static final String[][] JETIFY = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
    };

    static byte[] jetify(byte[] b) throws IOException {
        // ISO-8859-1 maps each byte to one char, so this is a plain byte search. A class that
        // never mentions android/support/ is returned as the same array.
        if (!new String(b, "ISO-8859-1").contains("android/support/")) return b;
        // Only the CONSTANT_Utf8 entries of the constant pool are rewritten. The entry count stays
        // the same, so every index in the rest of the class still points to the right entry.
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(b.length + 256);
        DataOutputStream out = new DataOutputStream(bytes);
        // The magic number and the minor and major versions are copied as two ints.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // Pool indices run from 1 to count-1, the class file format's numbering.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1:
                    byte[] utf = new byte[in.readUnsignedShort()];
                    in.readFully(utf);
                    // A Utf8 entry is length-prefixed bytes. Round-tripping through ISO-8859-1
                    // keeps every non-ASCII byte, so only the ASCII names change, and the new
                    // length is written before the bytes.
                    String t = new String(utf, "ISO-8859-1");
                    // The order in JETIFY matters. android/support/v4/view/ViewPager is tried
                    // before the android/support/v4/view/ prefix, so it becomes
                    // androidx/viewpager/widget/ViewPager rather than
                    // androidx/core/view/ViewPager. Descriptors such as
                    // Landroid/support/v4/view/ViewPager; change the same way.
                    for (String[] m : JETIFY) t = t.replace(m[0], m[1]);
                    utf = t.getBytes("ISO-8859-1");
                    out.writeShort(utf.length);
                    out.write(utf);
                    break;
                // Long and Double entries take two pool slots, so the index skips the next one.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                // Integer, Float, member reference, name-and-type and dynamic entries hold four
                // bytes and are copied unchanged.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                // A method handle holds a one-byte kind followed by a two-byte index.
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                // Class, String, MethodType, Module and Package entries hold one two-byte index.
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                // Any other tag stops the build rather than copying a pool whose entries would no
                // longer line up.
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        // Everything after the pool (access flags, fields, methods, attributes) is copied as is,
        // because it refers to the pool only by index.
        out.write(in.readAllBytes());
        return bytes.toByteArray();
    }

    static void loadAndroidAttrs() throws IOException {
        // Fills androidRes and androidAttrs from aapt's dump of the framework apk. A name such as
        // android:attr/textColor in the output adds attr/textColor to androidRes and textColor to
        // androidAttrs. Error output is merged in and scanned the same way.
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), "UTF-8");
        Matcher m = Pattern.compile("android:(\\w+)/([A-Za-z0-9_.]+)").matcher(out);
        while (m.find()) {
            androidRes.add(m.group(1) + "/" + m.group(2));
            if (m.group(1).equals("attr")) androidAttrs.add(m.group(2));
        }
    }

    /**
     * For values-v31 the groups are values and 31; for drawable-night-v33 they are drawable-night
     * and 33.
     */
    static final Pattern VERSION = Pattern.compile("^(.*)-v(\\d+)$");

    static void fixRes(Path res) throws IOException {
        // Rewrites one library's res folder in three passes. Versioned folders above API 29 are
        // folded into their base folders, then each XML file is fixed, then macros are inlined.
        if (!Files.isDirectory(res)) return;
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
        // Folders for API levels above 29: keep only what the default folder lacks.
        for (Path dir : dirs) {
            Matcher m = VERSION.matcher(dir.getFileName().toString());
            // A folder without a -vN suffix, or with N of 29 or less, stays as it is.
            if (!m.matches() || Integer.parseInt(m.group(2)) <= 29) continue;
            Path base = res.resolve(m.group(1));
            // The base folder may not exist yet, for example when only drawable-v31 is shipped, so
            // it is created to receive the files.
            Files.createDirectories(base);
            if (m.group(1).startsWith("values")) {
                Set<String> known = new HashSet<>();
                try (Stream<Path> s = Files.list(base)) {
                    // known holds the type/name keys of every resource already in the base folder,
                    // including a values-from file written for an earlier versioned folder.
                    for (Path f : (Iterable<Path>) s::iterator) known.addAll(names(Files.readString(f)));
                }
                StringBuilder extra = new StringBuilder();
                try (Stream<Path> s = Files.list(dir)) {
                    for (Path f : (Iterable<Path>) s::iterator) {
                        for (String el : topElements(Files.readString(f))) {
                            String key = key(el);
                            // For example, values-v31 holds style/A and color/B while values
                            // already has style/A, so only the color element is kept. Adding each
                            // key to known also drops a second copy found in another file of the
                            // same folder.
                            if (key != null && !known.contains(key)) { extra.append(el).append('\n'); known.add(key); }
                        }
                    }
                }
                // Nothing is written when every resource already exists in the base folder. The
                // file is named after its source folder, such as values-from-values-v31.xml, and
                // declares the android, app and tools namespaces that moved elements may use.
                if (extra.length() > 0)
                    Files.writeString(base.resolve("values-from-" + dir.getFileName() + ".xml"),
                            "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources xmlns:android=\"http://schemas.android.com/apk/res/android\" xmlns:app=\"http://schemas.android.com/apk/res-auto\" xmlns:tools=\"http://schemas.android.com/tools\">\n" + extra + "</resources>\n");
            } else {
                try (Stream<Path> s = Files.list(dir)) {
                    for (Path f : (Iterable<Path>) s::iterator) {
                        Path d = base.resolve(f.getFileName());
                        // Files already in the base folder win; a versioned file is copied only
                        // when its name is free.
                        if (!Files.exists(d)) Files.copy(f, d);
                    }
                }
            }
            // The versioned folder is deleted after merging, so aapt never sees it.
            deleteTree(dir);
        }
        // This walk also reaches the values-from files written above, so merged elements get the
        // same fixes.
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                String dir = f.getParent().getFileName().toString();
                String text = Files.readString(f);
                // fixValues runs only on files in values folders; the two android fixes below run
                // on every XML file.
                String fixed = dir.startsWith("values") ? fixValues(text) : text;
                // Only attribute values that begin with @id/ change.
                // android:layout_below="@id/title" becomes "@+id/title", which declares the id
                // even if no file does.
                if (dir.startsWith("layout")) fixed = fixed.replaceAll("\"@id/", "\"@+id/");
                fixed = dropUnknownAndroidAttributes(fixed);
                fixed = replaceUnknownAndroidRefs(fixed);
                // A file is rewritten only when a fix changed it.
                if (!fixed.equals(text)) Files.writeString(f, fixed);
            }
        }
        // Macros: inline each @macro/x with its value.
        Map<String, String> macros = MACROS;
        // When no macro has been recorded at all, @macro/ references are left as written;
        // otherwise a name not recorded becomes @null.
        if (!macros.isEmpty()) {
            try (Stream<Path> s = Files.walk(res)) {
                for (Path f : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                    String text = Files.readString(f);
                    if (!text.contains("@macro/")) continue;
                    Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(text);
                    StringBuffer sb = new StringBuffer();
                    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
                    m.appendTail(sb);
                    Files.writeString(f, sb.toString());
                }
            }
        }
    }

    /**
     * Both sets are filled while fixing and kept across libraries. LOCAL_ATTRS records which
     * android_X attrs already carry a format declaration.
     */
    static final Map<String, String> MACROS = new HashMap<>();
    static final Set<String> LOCAL_ATTRS = new HashSet<>();

    /**
     * Applied to each values file. Macro definitions are recorded and removed, a percentage dimen
     * such as 50% becomes 16dp, id elements become item type="id", style items with unknown
     * android attrs are removed, and declare-styleable bodies are normalised.
     */
    static String fixValues(String text) {
        // <macro name="x">value</macro>: remembered, then removed
        Matcher mm = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(text);
        while (mm.find()) MACROS.put(mm.group(1), mm.group(2).trim());
        // The definitions are removed only after the loop above has recorded each one in MACROS.
        text = text.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
        // aapt v1 takes no fractions as dimensions
        text = text.replaceAll("(<dimen name=\"[^\"]+\">)\\s*[0-9.]+%\\s*(</dimen>)", "$116dp$2");
        // <id name="x"/> -> <item type="id" name="x"/>
        text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // The open-and-close form <id name="x"></id> becomes the same item as the self-closing
        // form.
        text = text.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // unknown android: items in styles
        Matcher im = Pattern.compile("<item name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>[\\s\\S]*?</item>)").matcher(text);
        // A style item whose android: name is not in androidAttrs is removed along with its body.
        // With androidAttrs empty, every such item goes.
        StringBuffer sb = new StringBuffer();
        while (im.find()) im.appendReplacement(sb, androidAttrs.contains(im.group(1)) ? Matcher.quoteReplacement(im.group()) : "");
        im.appendTail(sb);
        text = sb.toString();
        // declare-styleable: unknown android:X becomes a local attr android_X; duplicate attrs dropped
        Matcher dm = Pattern.compile("(<declare-styleable[^>]*>)([\\s\\S]*?)(</declare-styleable>)").matcher(text);
        sb = new StringBuffer();
        while (dm.find()) {
            String body = dm.group(2);
            Set<String> seen = new HashSet<>();
            Matcher am = Pattern.compile("<attr\\s[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>[\\s\\S]*?</attr>)").matcher(body);
            StringBuffer b = new StringBuffer();
            while (am.find()) {
                String n = am.group(1);
                String el = am.group();
                // If android:fooBar is unknown it becomes android_fooBar. The first styleable to
                // declare it, across all libraries, carries the wide format and later ones
                // reference it bare, so the attr is defined only once.
                if (n.startsWith("android:") && !androidAttrs.contains(n.substring(8))) {
                    String local = "android_" + n.substring(8);
                    el = LOCAL_ATTRS.add(local) ? "<attr name=\"" + local + "\" format=\"reference|string|integer|float|color|dimension|boolean|fraction\"/>" : "<attr name=\"" + local + "\"/>";
                    n = local;
                } else if (n.startsWith("android:")) {
                    // A known framework attr is reduced to a bare reference, which drops any
                    // format or child values it had.
                    el = "<attr name=\"" + n + "\"/>";
                }
                // seen is kept per styleable. After renaming, a second attr with the same name in
                // the same styleable is removed.
                am.appendReplacement(b, seen.add(n) ? Matcher.quoteReplacement(el) : "");
            }
            am.appendTail(b);
            dm.appendReplacement(sb, Matcher.quoteReplacement(dm.group(1) + b + dm.group(3)));
        }
        dm.appendTail(sb);
        return sb.toString();
    }

    /** A reference to a framework resource newer than API 29 becomes a plain value. */
    static String replaceUnknownAndroidRefs(String text) {
        // @android:color/foo missing from androidRes becomes #ff808080; @android:dimen/foo becomes
        // 0dp, @android:integer/foo becomes 0, and any other missing kind becomes @null.
        // ?android:attr/foo is checked as attr/foo. Known names and every id reference stay as
        // written.
        Matcher m = Pattern.compile("([@?])android:(\\w+)/([A-Za-z0-9_.]+)").matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String type = m.group(1).equals("?") ? "attr" : m.group(2);
            String name = m.group(1).equals("?") && !m.group(2).equals("attr") ? m.group(2) + "/" + m.group(3) : m.group(3);
            String rep = m.group();
            if (!androidRes.contains(type + "/" + m.group(3)) && !type.equals("id")) {
                rep = type.equals("color") ? "#ff808080" : type.equals("dimen") ? "0dp" : type.equals("integer") ? "0" : "@null";
            }
            m.appendReplacement(sb, Matcher.quoteReplacement(rep));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static String dropUnknownAndroidAttributes(String text) {
        // Each match includes the whitespace before the attribute, so removing it leaves no double
        // spaces. With androidAttrs empty, every attribute is kept.
        Matcher m = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"").matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) m.appendReplacement(sb, androidAttrs.isEmpty() || androidAttrs.contains(m.group(1)) || m.group(1).equals("xmlns") ? Matcher.quoteReplacement(m.group()) : "");
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Matches one element that has a name attribute, up to its own closing tag (the \1
     * back-reference) or its self-closing end. Matching resumes after each match, so items inside
     * a style belong to the style's match rather than standing alone.
     */
    static final Pattern TOP = Pattern.compile("<(\\w[\\w-]*)\\s[^>]*?name=\"[^\"]+\"[^>]*?(/>|>[\\s\\S]*?</\\1>)");

    static List<String> topElements(String text) {
        List<String> out = new ArrayList<>();
        Matcher m = TOP.matcher(text);
        while (m.find()) out.add(m.group());
        return out;
    }

    static String key(String el) {
        // <style name="A"> gives style/A, <item type="id" name="x"/> gives id/x, and an item
        // without a type gives item/x. The result is null when the element does not start with a
        // tag and name.
        Matcher m = Pattern.compile("^<(\\w[\\w-]*)\\s[^>]*?name=\"([^\"]+)\"").matcher(el);
        if (!m.find()) return null;
        String tag = m.group(1);
        if (tag.equals("item")) {
            Matcher t = Pattern.compile("type=\"([^\"]+)\"").matcher(el);
            if (t.find()) tag = t.group(1);
        }
        return tag + "/" + m.group(2);
    }

    static Set<String> names(String text) {
        // Collects the keys of the named elements in one file, in the same form used for the known
        // set.
        Set<String> out = new HashSet<>();
        for (String el : topElements(text)) { String k = key(el); if (k != null) out.add(k); }
        return out;
    }

    static void runAapt(List<String[]> libs) throws Exception {
        // App resources come first, then each library's folder in libs order. --auto-add-overlay
        // lets a later folder add resources that the earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", root.resolve("src/main/AndroidManifest.xml").toString()));
        Path appRes = root.resolve("src/main/res");
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        // LinkedHashSet keeps the libs order and lists a package only once when two AARs share it.
        Set<String> extra = new LinkedHashSet<>();
        for (String[] lib : libs) {
            cmd.add("-S"); cmd.add(lib[1]);
            extra.add(lib[0]);
        }
        // aapt writes an R class for each colon-separated extra package, beside the app's own.
        if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
        Path assets = root.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // -I links against the same framework apk the names were dumped from, -J writes R.java
        // into target/src, and -F writes the resource apk.
        cmd.addAll(List.of("-I", FRAMEWORK, "-J", target.resolve("src").toString(), "-F", target.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        // A nonzero exit stops the build and reports aapt's exit code.
        if (rc != 0) throw new IllegalStateException("aapt failed: " + rc);
    }

    static void deleteTree(Path p) throws IOException {
        // A missing path is a no-op. The reverse-sorted walk deletes every child before its
        // parent, because Files.delete needs a folder to be empty.
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}
