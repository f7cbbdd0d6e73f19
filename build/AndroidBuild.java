// The Android steps of the Maven build, run by exec-maven-plugin in generate-sources:
// unpacks the AARs that maven-dependency-plugin gathered into target/aars (their classes into
// target/classes, test-only ones into target/test-classes), merges their manifests into the app's,
// runs Debian's aapt over the app's and the libraries' res to make R.java and the resource APK,
// and writes the test_config.properties through which Robolectric finds them.
// Usage: java build/AndroidBuild.java <project dir> <framework-res.apk>

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Namespace URIs used to match attributes by URI rather than by prefix, so any prefix a library
 * uses works; this relies on parse being namespace-aware.
 */
public class AndroidBuild {
    static final String ANDROID = "http://schemas.android.com/apk/res/android";
    static final String TOOLS = "http://schemas.android.com/tools";

    public static void main(String[] args) throws Exception {
        // The project path is made absolute so that every path passed to aapt or written to the
        // properties file does not depend on the working directory.
        Path base = Paths.get(args[0]).toAbsolutePath().normalize(), target = base.resolve("target");
        String frameworkRes = args[1];
        // An AAR in aars/all counts as a main dependency only if its file name also appears in
        // aars/main; if that folder is missing, every AAR is treated as test-only.
        Set<String> mainAars = names(target.resolve("aars/main"));
        List<Path> libs = new ArrayList<>();
        try (DirectoryStream<Path> all = Files.newDirectoryStream(target.resolve("aars/all"), "*.aar")) {
            for (Path aar : all) libs.add(aar);
        }
        // Sorting fixes the order of the -S folders and of the manifests passed to merge. Since
        // mergeInto keeps the first value it meets for an attribute, the alphabetically earlier
        // library wins a conflict.
        Collections.sort(libs);

        Path unpacked = target.resolve("aar");
        List<String> resDirs = new ArrayList<>(), packages = new ArrayList<>();
        List<Path> manifests = new ArrayList<>();
        for (Path aar : libs) {
            boolean main = mainAars.contains(aar.getFileName().toString());
            Path dir = unpacked.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
            Path classesOut = target.resolve(main ? "classes" : "test-classes");
            // The marker is created only after the unzip, the class copy and the res rewrite all
            // succeed, so a run that fails midway redoes the whole library. While the marker
            // exists, none of the three steps runs again.
            if (!Files.exists(dir.resolve(".done"))) {
                unzip(aar, dir, n -> true);
                // Jar entries with the same path overwrite each other in the order that jars
                // returns them; each jar's module-info.class and META-INF/MANIFEST.MF are left
                // out.
                for (Path jar : jars(dir))
                    unzip(jar, classesOut, n -> !n.endsWith("module-info.class") && !n.equals("META-INF/MANIFEST.MF"));
                fixRes(dir.resolve("res"));
                Files.createFile(dir.resolve(".done"));
            }
            // Test-only AARs contribute classes but no res folders, manifest entries or packages.
            if (!main) continue;
            if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res").toString());
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                manifests.add(manifest);
                // Each non-empty package is collected once. The list becomes --extra-packages, so
                // aapt also writes an R class in each of those packages.
                String pkg = parse(manifest).getDocumentElement().getAttribute("package");
                if (!pkg.isEmpty() && !packages.contains(pkg)) packages.add(pkg);
            }
        }

        Path merged = target.resolve("AndroidManifest.xml");
        String appPackage = merge(base.resolve("src/main/AndroidManifest.xml"), manifests, merged);
        // The app's own package is removed from that list even if a library declares it, because
        // the merged manifest already names it.
        packages.remove(appPackage);

        Path gen = target.resolve("generated-sources/r"), apk = target.resolve("resources.apk");
        Files.createDirectories(gen);
        // -f overwrites an existing resources.apk, -m creates package folders under -J, -I
        // resolves android: references against framework-res, and --auto-add-overlay lets library
        // res folders add resources that src/main/res lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
            "-M", merged.toString(), "-I", frameworkRes, "-S", base.resolve("src/main/res").toString()));
        for (String res : resDirs) { cmd.add("-S"); cmd.add(res); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        // The packages are joined with colons, so [a.b, c.d] becomes a.b:c.d; with no library
        // packages the argument is an empty string.
        cmd.addAll(List.of("--extra-packages", String.join(":", packages), "-J", gen.toString(), "-F", apk.toString()));
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero exit stops the build before R.java is patched or the properties file is
        // written.
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // core reads R.styleable.ColorStateListItem_android_lStar, an API 31 attribute dropped above.
        try (var files = Files.walk(gen)) {
            // An R.java that has ColorStateListItem_lStar but no android_ form gets
            // ColorStateListItem_android_lStar, aliasing the same value, right after the first
            // such declaration. The not-contains test stops a rerun from adding it twice.
            for (Path r : (Iterable<Path>) files.filter(p -> p.toString().endsWith("R.java"))::iterator) {
                String text = Files.readString(r);
                if (text.contains("ColorStateListItem_lStar") && !text.contains("ColorStateListItem_android_lStar")) {
                    text = text.replaceFirst("(public static final int ColorStateListItem_lStar=\\d+;)",
                        "$1\n        public static final int ColorStateListItem_android_lStar=ColorStateListItem_lStar;");
                    Files.writeString(r, text);
                }
            }
        }

        // Written under test-classes so that it lands on the test classpath at
        // com/android/tools/test_config.properties.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + merged + "\nandroid_resource_apk=" + apk
            + "\nandroid_custom_package=" + appPackage + "\n");
    }

    static Set<String> names(Path dir) throws IOException {
        Set<String> out = new HashSet<>();
        if (Files.isDirectory(dir)) try (DirectoryStream<Path> s = Files.newDirectoryStream(dir)) {
            for (Path p : s) out.add(p.getFileName().toString());
        }
        return out;
    }

    /**
     * classes.jar comes first and libs jars follow in directory order, so a libs jar overwrites a
     * classes.jar entry with the same path. An AAR with neither gives an empty list.
     */
    static List<Path> jars(Path dir) throws IOException {
        List<Path> out = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) out.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) try (DirectoryStream<Path> s = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) {
            for (Path p : s) out.add(p);
        }
        return out;
    }

    /** Unpacks the entries of [zip] that [keep] accepts into [dir]. */
    static void unzip(Path zip, Path dir, java.util.function.Predicate<String> keep) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Entries whose normalized path leaves dir, such as ../x, are skipped. Folders are
                // created only for kept files, so empty folders in the archive are not recreated.
                Path out = dir.resolve(e.getName()).normalize();
                if (e.isDirectory() || !keep.test(e.getName()) || !out.startsWith(dir)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Rewrites what aapt v1 rejects in the libraries' resources, as they ship them. */
    static void fixRes(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (var files = Files.walk(res)) {
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                // Four rewrites apply in turn. An id element with only a name becomes an item of
                // type id; format is dropped from declarations of android: attributes, whether it
                // comes before or after the name. Declarations of android:lStar are deleted, and
                // every android:lStar attribute is stripped.
                String text = Files.readString(f), fixed = text
                    .replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                    .replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"")
                    .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                    .replaceAll("<attr name=\"android:lStar\"\\s*/>", "")
                    .replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
                if (!fixed.equals(text)) Files.writeString(f, fixed);
            }
        }
    }

    static Document parse(Path file) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        return f.newDocumentBuilder().parse(file.toFile());
    }

    /**
     * Merges the libraries' permissions and application components into the app's manifest: same-named
     * elements are merged, ${applicationId} is filled in and tools: attributes are dropped.
     */
    static String merge(Path appManifest, List<Path> libs, Path out) throws Exception {
        Document app = parse(appManifest);
        Element root = app.getDocumentElement();
        // The package is read before any merging; it is also the value that replaces
        // ${applicationId}.
        String pkg = root.getAttribute("package");
        Element application = first(root, "application");
        for (Path lib : libs) {
            Element libRoot = parse(lib).getDocumentElement();
            // Only direct children of a library's root are read. Other top-level tags, and the
            // attributes of the library's own application element, are not carried over.
            for (Node n = libRoot.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (!(n instanceof Element)) continue;
                Element e = (Element) n;
                switch (e.getTagName()) {
                    case "uses-permission": case "permission": case "uses-feature":
                        mergeInto(root, e, app);
                        break;
                    case "application":
                        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
                            if (c instanceof Element) mergeInto(application, (Element) c, app);
                        break;
                    default:
                }
            }
        }
        // Runs after all libraries are merged, so placeholders and tools: attributes brought in
        // from libraries are handled too.
        clean(root, pkg);
        root.removeAttributeNS("http://www.w3.org/2000/xmlns/", "tools");
        var t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.transform(new DOMSource(app), new StreamResult(out.toFile()));
        return pkg;
    }

    static void mergeInto(Element parent, Element libElement, Document app) {
        String node = libElement.getAttributeNS(TOOLS, "node");
        // A tools:node value that starts with remove skips the element together with its children.
        if (node.startsWith("remove")) return;
        String name = libElement.getAttributeNS(ANDROID, "name");
        Element same = null;
        // Matches on tag and android:name. The loop never breaks, so the last match is used, and
        // an element without android:name never matches and is always appended.
        for (Node n = parent.getFirstChild(); n != null && !name.isEmpty(); n = n.getNextSibling())
            if (n instanceof Element && ((Element) n).getTagName().equals(libElement.getTagName())
                && name.equals(((Element) n).getAttributeNS(ANDROID, "name"))) same = (Element) n;
        if (same == null) {
            parent.appendChild(app.importNode(libElement, true));
            return;
        }
        NamedNodeMap attrs = libElement.getAttributes();
        // Only namespaced attributes that the existing element lacks are copied, so the app's
        // values win first and then those of earlier libraries.
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr a = (Attr) attrs.item(i);
            if (a.getNamespaceURI() != null && !same.hasAttributeNS(a.getNamespaceURI(), a.getLocalName()))
                same.setAttributeNS(a.getNamespaceURI(), a.getName(), a.getValue());
        }
        // Children merge by the same rule one level down: a named meta-data merges with its match,
        // while an unnamed intent-filter is appended again.
        for (Node c = libElement.getFirstChild(); c != null; c = c.getNextSibling())
            if (c instanceof Element) mergeInto(same, (Element) c, app);
    }

    static void clean(Element e, String pkg) {
        NamedNodeMap attrs = e.getAttributes();
        // Runs backwards because removing an attribute shifts the later indexes of the live map.
        // With pkg a.b, ${applicationId}.provider becomes a.b.provider.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            if (TOOLS.equals(a.getNamespaceURI())) e.removeAttributeNode(a);
            else if (a.getValue().contains("${applicationId}")) a.setValue(a.getValue().replace("${applicationId}", pkg));
        }
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
            if (c instanceof Element) clean((Element) c, pkg);
    }

    /**
     * Searches direct children only and throws when the app's manifest has no such element.
     */
    static Element first(Element parent, String tag) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && ((Element) n).getTagName().equals(tag)) return (Element) n;
        throw new IllegalStateException("no <" + tag + "> in the app's manifest");
    }
}
