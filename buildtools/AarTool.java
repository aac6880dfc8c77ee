import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Build step run by exec-maven-plugin in generate-sources (a Java 11+ single-file program, no
 * dependencies). Maven resolves AARs but puts none on a class path and cannot unpack them, so this:
 *
 * <ol>
 *   <li>unpacks each AAR (listed in dependency order by dependency:build-classpath) into
 *       target/aar/NAME: res/, assets/, AndroidManifest.xml, classes.jar, libs/*.jar;
 *   <li>copies the classes of classes.jar and libs/*.jar into target/classes (AARs of scope
 *       compile/runtime) or target/test-classes (test-only AARs, e.g. androidx.test:monitor), so
 *       that they are on the compile and test class paths; pre-AndroidX references
 *       (android.support.*) are renamed with Jetifier's own type map (jetifier-core's
 *       default.generated.config);
 *   <li>rewrites library res for aapt 1 (see {@link #fixResForAapt1});
 *   <li>runs aapt 1 on the app's res plus every library's res as overlays, writing R.java for the
 *       app package and (--extra-packages) for every library that has res/ or whose classes use
 *       their package's R, and the compiled resource apk for Robolectric.
 * </ol>
 *
 * <p>Stamps in target/aar keep re-runs cheap: an AAR is unpacked again only when its file changes,
 * aapt runs again only when its inputs change. Set AARTOOL_DEBUG=1 to list the R packages.
 */
public class AarTool {

  static final Pattern PACKAGE = Pattern.compile("<manifest[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);

  public static void main(String[] args) throws Exception {
    Map<String, String> o = new HashMap<>();
    for (int i = 0; i + 1 < args.length; i += 2) o.put(args[i].replaceFirst("^--", ""), args[i + 1]);
    long t0 = System.currentTimeMillis();

    List<Path> mainAars = readList(Paths.get(req(o, "main-aars")));
    List<Path> allAars = readList(Paths.get(req(o, "all-aars")));
    Path work = Paths.get(req(o, "work"));
    Path classes = Paths.get(req(o, "classes"));
    Path testClasses = Paths.get(req(o, "test-classes"));
    Path manifest = Paths.get(req(o, "manifest"));
    Path appRes = Paths.get(req(o, "res"));
    Path appAssets = o.containsKey("assets") ? Paths.get(o.get("assets")) : null;
    Path framework = Paths.get(req(o, "framework"));
    Path rOut = Paths.get(req(o, "r-out"));
    Path apk = Paths.get(req(o, "apk"));
    String aapt = o.getOrDefault("aapt", "aapt");
    Map<String, String> jetifier = o.containsKey("jetifier") ? loadJetifierMap(Paths.get(o.get("jetifier"))) : Map.of();

    if (!Files.isRegularFile(framework)) {
      fail("framework-res.apk not found at " + framework + " (apt-get install -y android-framework-res)");
    }
    Files.createDirectories(work);

    Set<Path> mainSet = new HashSet<>(mainAars);
    List<String> resDirs = new ArrayList<>();
    List<String> assetDirs = new ArrayList<>();
    Set<String> packages = new LinkedHashSet<>();
    Set<String> resPackages = new LinkedHashSet<>();
    Set<String> usedNames = new HashSet<>();
    int classCount = 0;
    int jetified = 0;
    StringBuilder stamps = new StringBuilder();
    for (Path aar : allAars) {
      boolean isMain = mainSet.contains(aar);
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      if (!usedNames.add(name)) name = name + "-" + Integer.toHexString(aar.toString().hashCode());
      Path dir = work.resolve(name);
      String stamp = aar.toAbsolutePath() + " " + Files.size(aar) + " " + Files.getLastModifiedTime(aar).toMillis()
          + " jetifier=" + jetifier.size() + " v3";
      Path stampFile = dir.resolve(".stamp");
      boolean changed = !Files.exists(stampFile) || !Files.readString(stampFile).equals(stamp);
      if (changed) {
        deleteTree(dir);
        unpack(aar, dir);
        if (Files.isDirectory(dir.resolve("res"))) fixResForAapt1(dir.resolve("res"), jetifier);
        Files.writeString(stampFile, stamp);
      }
      stamps.append(stamp).append('\n');
      // Classes go to target/classes or target/test-classes on every run (target/classes may be fresh).
      int[] counts = copyClasses(dir, isMain ? classes : testClasses, jetifier, isMain, changed);
      classCount += counts[0];
      jetified += counts[1];
      if (!isMain) continue; // test-only AARs: classes only
      Path m = dir.resolve("AndroidManifest.xml");
      if (Files.exists(m)) {
        Matcher pm = PACKAGE.matcher(Files.readString(m));
        if (pm.find()) {
          packages.add(pm.group(1));
          if (Files.isDirectory(dir.resolve("res"))) resPackages.add(pm.group(1));
        }
      }
      if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res").toString());
      if (Files.isDirectory(dir.resolve("assets"))) assetDirs.add(dir.resolve("assets").toString());
    }
    long tUnpack = System.currentTimeMillis() - t0;
    String appPackage = null;
    Matcher am = PACKAGE.matcher(Files.readString(manifest));
    if (am.find()) appPackage = am.group(1);
    packages.remove(appPackage);
    // R.java only for libraries with res/ and for packages whose R some library class uses
    // (android.R is the framework's): saves aapt and javac time (45 -> 20 R.java here).
    Set<String> manifestPackages = new LinkedHashSet<>(packages);
    R_PACKAGES.remove("android");
    packages.retainAll(R_PACKAGES);
    packages.addAll(resPackages);
    for (String p : R_PACKAGES) {
      if (!manifestPackages.contains(p) && !p.equals(appPackage)) {
        System.out.println("[AarTool] note: library code refers to " + p + ".R, not an AAR package; generating it too");
        packages.add(p);
      }
    }
    if (System.getenv("AARTOOL_DEBUG") != null) {
      System.out.println("[AarTool] manifest packages: " + manifestPackages);
      System.out.println("[AarTool] referenced R packages: " + R_PACKAGES);
    }

    // aapt 1: the first -S wins over later ones, so the app's res comes first, then libraries in
    // Maven's dependency order (a library before the libraries it depends on).
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", framework.toString(), "-J", rOut.toString(), "-F", apk.toString()));
    if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
    for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
    if (appAssets != null && Files.isDirectory(appAssets)) { cmd.add("-A"); cmd.add(appAssets.toString()); }
    for (String a : assetDirs) { cmd.add("-A"); cmd.add(a); }
    if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }

    String fingerprint = fingerprint(cmd, stamps.toString(), manifest, appRes, appAssets);
    Path fpFile = work.resolve("aapt.fingerprint");
    boolean upToDate = Files.exists(apk) && Files.isDirectory(rOut) && Files.exists(fpFile)
        && Files.readString(fpFile).equals(fingerprint);
    if (upToDate) {
      System.out.println("[AarTool] aapt: up to date");
    } else {
      deleteTree(rOut);
      Files.createDirectories(rOut);
      Files.createDirectories(apk.getParent());
      System.out.println("[AarTool] " + String.join(" ", cmd));
      Process p;
      try {
        p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
      } catch (IOException e) {
        fail("cannot run " + aapt + " (" + e.getMessage() + "): apt-get install -y aapt android-framework-res");
        return;
      }
      String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
      int rc = p.waitFor();
      if (!out.isBlank()) System.out.println(out.strip());
      if (rc != 0) fail("aapt failed with exit code " + rc);
      Files.writeString(fpFile, fingerprint);
    }
    System.out.printf("[AarTool] %d AARs (%d main), %d class files (%d jetified), %d library res dirs, %d R packages;"
        + " unpack+classes %d ms, total %d ms%n",
        allAars.size(), mainAars.size(), classCount, jetified, resDirs.size(), packages.size() + 1,
        tUnpack, System.currentTimeMillis() - t0);
  }

  // ---------------------------------------------------------------- AAR unpacking

  static void unpack(Path aar, Path dir) throws IOException {
    try (ZipFile z = new ZipFile(aar.toFile())) {
      for (ZipEntry e : java.util.Collections.list(z.entries())) {
        String n = e.getName();
        if (e.isDirectory()) continue;
        boolean keep = n.equals("AndroidManifest.xml") || n.equals("classes.jar") || n.equals("R.txt")
            || n.startsWith("res/") || n.startsWith("assets/") || (n.startsWith("libs/") && n.endsWith(".jar"));
        if (!keep) continue;
        Path target = dir.resolve(n).normalize();
        if (!target.startsWith(dir)) throw new IOException("bad entry " + n);
        Files.createDirectories(target.getParent());
        try (InputStream in = z.getInputStream(e)) {
          Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  static final Pattern R_REF = Pattern.compile(
      "((?:[A-Za-z0-9_]+/)+)R\\$(?:anim|animator|array|attr|bool|color|dimen|drawable|font|fraction|id|integer"
      + "|interpolator|layout|menu|mipmap|plurals|raw|string|style|styleable|transition|xml)(?![A-Za-z0-9_$])");

  /** Packages whose R class some library class refers to (only those get an R.java). */
  static final Set<String> R_PACKAGES = new java.util.TreeSet<>();

  /**
   * Copies the entries of classes.jar and libs/*.jar (class files, META-INF/services, ...) into
   * dest, jetifying class files; an existing file of the same size is kept unless the AAR changed.
   */
  static int[] copyClasses(Path dir, Path dest, Map<String, String> jetifier, boolean collectR, boolean force)
      throws IOException {
    List<Path> jars = new ArrayList<>();
    if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
    if (Files.isDirectory(dir.resolve("libs"))) {
      try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
        s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
      }
    }
    int n = 0;
    int jet = 0;
    for (Path jar : jars) {
      try (ZipFile z = new ZipFile(jar.toFile())) {
        for (ZipEntry e : java.util.Collections.list(z.entries())) {
          String name = e.getName();
          if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
          Path target = dest.resolve(name).normalize();
          if (!target.startsWith(dest)) throw new IOException("bad entry " + name);
          byte[] bytes;
          try (InputStream in = z.getInputStream(e)) { bytes = in.readAllBytes(); }
          if (name.endsWith(".class")) {
            n++;
            Matcher rm = R_REF.matcher(collectR ? new String(bytes, StandardCharsets.ISO_8859_1) : "");
            while (rm.find()) {
              String pkg = rm.group(1).replace('/', '.');
              R_PACKAGES.add(pkg.substring(0, pkg.length() - 1));
            }
            if (!jetifier.isEmpty() && containsSupportRef(bytes)) {
              byte[] j = jetifyClass(bytes, jetifier);
              if (j != bytes) { bytes = j; jet++; }
            }
          }
          if (!force && Files.exists(target) && Files.size(target) == bytes.length) continue; // already there
          Files.createDirectories(target.getParent());
          Files.write(target, bytes);
        }
      }
    }
    return new int[] {n, jet};
  }

  // ---------------------------------------------------------------- aapt 1 compatibility

  /**
   * AARs are built for aapt2; aapt 1 rejects three of its forms, rewritten here into equivalents:
   * {@code <id name="x"/>} in values (aapt 1: "Found tag id where item is expected"), a format on
   * an android: attribute inside declare-styleable ("Attribute android:translationX has already
   * been defined"), and a reference {@code @id/x} to an id that is declared later with
   * {@code @+id/x} ("No resource found that matches the given name"). Pre-AndroidX class names in
   * layouts are jetified as well.
   */
  static void fixResForAapt1(Path res, Map<String, String> jetifier) throws IOException {
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) {
      files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
    }
    for (Path f : files) {
      String dirName = f.getParent().getFileName().toString();
      String t = Files.readString(f);
      String o = t;
      if (dirName.startsWith("values")) {
        t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        t = t.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"\\s*/>", "<attr name=\"$1\"/>");
        t = t.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"\\s*/>", "<attr name=\"$1\"/>");
      } else {
        t = t.replace("\"@id/", "\"@+id/");
        if (!jetifier.isEmpty() && t.contains("android.support.")) t = jetifyString(t, jetifier);
      }
      if (!t.equals(o)) Files.writeString(f, t);
    }
  }

  // ---------------------------------------------------------------- mini Jetifier

  static Map<String, String> loadJetifierMap(Path jar) throws IOException {
    String text;
    try (ZipFile z = new ZipFile(jar.toFile())) {
      ZipEntry e = z.getEntry("default.generated.config");
      if (e == null) throw new IOException("no default.generated.config in " + jar);
      try (InputStream in = z.getInputStream(e)) { text = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }
    int start = text.indexOf("\"types\"", text.indexOf("\"map\""));
    int end = text.indexOf('}', start);
    Map<String, String> m = new HashMap<>();
    Matcher pm = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"([^\"]+)\"").matcher(text.substring(start, end));
    while (pm.find()) m.put(pm.group(1), pm.group(2));
    return m;
  }

  static final byte[][] SUPPORT_MARKERS = {
    "android/support/".getBytes(StandardCharsets.US_ASCII), "android/arch/".getBytes(StandardCharsets.US_ASCII),
    "android.support.".getBytes(StandardCharsets.US_ASCII), "android.arch.".getBytes(StandardCharsets.US_ASCII)};

  static boolean containsSupportRef(byte[] b) {
    for (byte[] m : SUPPORT_MARKERS) {
      outer:
      for (int i = 0; i + m.length <= b.length; i++) {
        for (int j = 0; j < m.length; j++) if (b[i + j] != m[j]) continue outer;
        return true;
      }
    }
    return false;
  }

  static final Pattern SLASH_NAME = Pattern.compile("(android/support/|android/arch/)[A-Za-z0-9_/$]+");
  static final Pattern DOT_NAME = Pattern.compile("(android\\.support\\.|android\\.arch\\.)[A-Za-z0-9_.$]+");

  /** Renames pre-AndroidX type names in a string (internal or dotted form, inner classes too). */
  static String jetifyString(String s, Map<String, String> map) {
    s = replaceAll(SLASH_NAME.matcher(s), n -> mapType(n, map));
    s = replaceAll(DOT_NAME.matcher(s), n -> {
      String m = mapType(n.replace('.', '/'), map);
      return m == null ? null : m.replace('/', '.');
    });
    return s;
  }

  static String mapType(String name, Map<String, String> map) {
    int dollar = name.indexOf('$');
    String outer = dollar < 0 ? name : name.substring(0, dollar);
    String mapped = map.get(outer);
    return mapped == null ? null : mapped + (dollar < 0 ? "" : name.substring(dollar));
  }

  static String replaceAll(Matcher m, java.util.function.Function<String, String> f) {
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      String r = f.apply(m.group());
      m.appendReplacement(sb, Matcher.quoteReplacement(r == null ? m.group() : r));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  /**
   * Rewrites the CONSTANT_Utf8 entries of a class file. Everything else in a class file refers to
   * the constant pool by index, so the rest is copied unchanged.
   */
  static byte[] jetifyClass(byte[] b, Map<String, String> map) throws IOException {
    DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(b));
    ByteArrayOutputStream bos = new ByteArrayOutputStream(b.length + 256);
    DataOutputStream out = new DataOutputStream(bos);
    out.writeInt(in.readInt()); // magic
    out.writeShort(in.readUnsignedShort()); // minor
    out.writeShort(in.readUnsignedShort()); // major
    int count = in.readUnsignedShort();
    out.writeShort(count);
    boolean changed = false;
    for (int i = 1; i < count; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        case 1: {
          String s = in.readUTF();
          String j = jetifyString(s, map);
          if (!j.equals(s)) changed = true;
          out.writeUTF(j);
          break;
        }
        case 3: case 4: out.writeInt(in.readInt()); break;
        case 5: case 6: out.writeLong(in.readLong()); i++; break;
        case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
        case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
        case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
        default: throw new IOException("unknown constant pool tag " + tag);
      }
    }
    if (!changed) return b;
    out.write(in.readAllBytes());
    out.flush();
    return bos.toByteArray();
  }

  // ---------------------------------------------------------------- helpers

  static String fingerprint(List<String> cmd, String stamps, Path manifest, Path res, Path assets) throws Exception {
    MessageDigest md = MessageDigest.getInstance("SHA-256");
    md.update(String.join("\u0000", cmd).getBytes(StandardCharsets.UTF_8));
    md.update(stamps.getBytes(StandardCharsets.UTF_8));
    List<Path> inputs = new ArrayList<>(List.of(manifest));
    for (Path d : Arrays.asList(res, assets)) {
      if (d != null && Files.isDirectory(d)) {
        try (Stream<Path> s = Files.walk(d)) { s.filter(Files::isRegularFile).sorted().forEach(inputs::add); }
      }
    }
    for (Path p : inputs) {
      md.update((p + " " + Files.size(p) + " " + Files.getLastModifiedTime(p).toMillis() + "\n").getBytes(StandardCharsets.UTF_8));
    }
    StringBuilder sb = new StringBuilder();
    for (byte x : md.digest()) sb.append(String.format("%02x", x));
    return sb.toString();
  }

  static List<Path> readList(Path f) throws IOException {
    if (!Files.exists(f)) return List.of();
    List<Path> r = new ArrayList<>();
    for (String s : Files.readString(f).trim().split(java.io.File.pathSeparator)) {
      if (!s.isBlank()) r.add(Paths.get(s.trim()));
    }
    return r;
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }

  static String req(Map<String, String> o, String k) {
    String v = o.get(k);
    if (v == null) fail("missing --" + k);
    return v;
  }

  static void fail(String msg) {
    System.err.println("[AarTool] ERROR: " + msg);
    System.exit(1);
  }
}
