#!/usr/bin/env python3
"""Build step between Maven's dependency copy and the compilers.

Maven puts no AAR on a class path and Debian's aapt (v1) can't read modern AAR resources, so:
 1. each AAR in <target>/aars has its classes.jar (and libs/*.jar) unpacked into <target>/classes;
 2. its res/ is copied to <target>/aar-res/<name>, rewritten into a form aapt v1 reads;
 3. aapt links the app's res with every library's into <target>/resources.ap_ and writes the app's R;
 4. each library gets its own R class from its R.txt, with the ids the link gave.
Usage: prepare.py <target dir>
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, "target"))
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.bravazo.online"
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
APP_RES = os.environ.get("APP_RES", os.path.join(ROOT, "src/main/res"))
AARS, AAR_RES = os.path.join(TARGET, "aars"), os.path.join(TARGET, "aar-res")
CLASSES, GEN = os.path.join(TARGET, "classes"), os.path.join(TARGET, "generated-sources/r")
MAX_API = 29


def unpack_aars():
    """Classes into target/classes, res into target/aar-res/<aar>; returns [(name, package, res, R.txt)]."""
    libs = []
    os.makedirs(CLASSES, exist_ok=True)
    for aar in sorted(os.listdir(AARS)):
        if not aar.endswith(".aar"):
            continue
        name = aar[:-4]
        out = os.path.join(AAR_RES, name)
        stamp = os.path.join(out, ".unpacked")
        with zipfile.ZipFile(os.path.join(AARS, aar)) as z:
            package = re.search(rb'package="([^"]+)"', z.read("AndroidManifest.xml")).group(1).decode()
            if not os.path.exists(stamp) or not os.path.exists(os.path.join(CLASSES, ".aars-unpacked-2")):
                shutil.rmtree(out, ignore_errors=True)
                os.makedirs(out)
                for entry in z.namelist():
                    if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                        jar = os.path.join(out, entry.replace("/", "_"))
                        with open(jar, "wb") as f:
                            f.write(z.read(entry))
                        with zipfile.ZipFile(jar) as j:
                            for c in j.namelist():
                                if (c.endswith(".class") and not c.startswith("META-INF/")) or c.endswith(".kotlin_module"):
                                    j.extract(c, CLASSES)
                        os.remove(jar)
                    elif entry.startswith("res/") and not entry.endswith("/"):
                        z.extract(entry, out)
                    elif entry == "R.txt":
                        z.extract(entry, out)
                rewrite_res(os.path.join(out, "res"))
                open(stamp, "w").close()
        res = os.path.join(out, "res")
        libs.append((name, package, res if os.path.isdir(res) else None, os.path.join(out, "R.txt")))
    open(os.path.join(CLASSES, ".aars-unpacked-2"), "w").close()
    return libs


def api_of(folder):
    m = re.search(r"-v(\d+)$", folder)
    return int(m.group(1)) if m else 0


def rewrite_res(res):
    """What aapt v1 can't read in a modern AAR's res, rewritten or dropped."""
    if not os.path.isdir(res):
        return
    for folder in os.listdir(res):
        if api_of(folder) > MAX_API:
            shutil.rmtree(os.path.join(res, folder))
    macros = {}
    for folder in os.listdir(res):
        if folder.startswith("values"):
            for f in os.listdir(os.path.join(res, folder)):
                text = open(os.path.join(res, folder, f), encoding="utf-8").read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
    for folder in os.listdir(res):
        for f in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, f)
            if not f.endswith(".xml"):
                continue
            text = orig = open(path, encoding="utf-8").read()
            if "aapt:attr" in text:
                text = orig = extract_inline(res, folder, f[:-4], text)
            for _ in range(3):
                text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            if folder.startswith("values"):
                text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                              r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
                text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
                text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", text)
                text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
            else:
                text = text.replace("@id/", "@+id/")
                text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
            if text != orig:
                open(path, "w", encoding="utf-8").write(text)


INLINE_FOLDER = {"vector": "drawable", "shape": "drawable", "selector": "drawable", "layer-list": "drawable",
                 "animated-vector": "drawable", "objectAnimator": "animator", "set": "animator",
                 "animator": "animator", "pathInterpolator": "interpolator"}


def extract_inline(res, folder, name, text):
    """AAPT2's inline <aapt:attr> resources, written out as files of their own (aapt v1 can't read them)."""
    from xml.dom import minidom
    doc = minidom.parseString(text.encode("utf-8"))
    count = 0
    while True:
        found = doc.getElementsByTagName("aapt:attr")
        if not found:
            break
        node = found[-1]
        child = next(c for c in node.childNodes if c.nodeType == c.ELEMENT_NODE)
        kind = INLINE_FOLDER.get(child.tagName, "drawable")
        if child.tagName == "gradient":   # a complex colour: aapt v1 has no such resource; a plain colour stands in
            node.parentNode.setAttribute(node.getAttribute("name"), "#ff888888")
            node.parentNode.removeChild(node)
            continue
        count += 1
        own = "%s__inline%d" % (name, count)
        child.setAttribute("xmlns:android", "http://schemas.android.com/apk/res/android")
        os.makedirs(os.path.join(res, kind), exist_ok=True)
        with open(os.path.join(res, kind, own + ".xml"), "w", encoding="utf-8") as out:
            out.write('<?xml version="1.0" encoding="utf-8"?>\n' + child.toxml())
        node.parentNode.setAttribute(node.getAttribute("name"), "@%s/%s" % (kind, own))
        node.parentNode.removeChild(node)
    root = doc.documentElement
    if root.hasAttribute("xmlns:aapt"):
        root.removeAttribute("xmlns:aapt")
    return doc.toxml()


def newest(paths):
    t = 0
    for p in paths:
        if os.path.isfile(p):
            t = max(t, os.path.getmtime(p))
        elif os.path.isdir(p):
            for d, _, fs in os.walk(p):
                for f in fs:
                    t = max(t, os.path.getmtime(os.path.join(d, f)))
    return t


def link(libs):
    apk, rtxt = os.path.join(TARGET, "resources.ap_"), os.path.join(TARGET, "R.txt")
    inputs = [MANIFEST, APP_RES, os.path.join(ROOT, "src/main/assets"), __file__] + [l[2] for l in libs if l[2]]
    if os.path.exists(apk) and os.path.exists(rtxt) and os.path.getmtime(apk) >= newest(inputs):
        return rtxt
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch", "--no-version-vectors",
           "-M", MANIFEST, "-I", FRAMEWORK, "-J", GEN, "-F", apk, "--output-text-symbols", TARGET,
           "-S", APP_RES]
    for _, _, res, _ in libs:
        if res:
            cmd += ["-S", res]
    if os.path.isdir(os.path.join(ROOT, "src/main/assets")):
        cmd += ["-A", os.path.join(ROOT, "src/main/assets")]
    subprocess.run(cmd, check=True)
    return rtxt


def library_r(libs, rtxt):
    linked = {}
    for line in open(rtxt):
        kind, typ, name, value = line.rstrip("\n").split(" ", 3)
        linked[(typ, name)] = (kind, value)
    for _, package, _, lib_rtxt in libs:
        if package == APP_PACKAGE or not os.path.exists(lib_rtxt):
            continue
        types = {}
        for line in open(lib_rtxt):
            parts = line.rstrip("\n").split(" ", 3)
            if len(parts) < 4:
                continue
            kind, typ, name, value = parts
            kind, value = linked.get((typ, name), (kind, value))
            types.setdefault(typ, []).append((kind, name, value))
        folder = os.path.join(GEN, *package.split("."))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, "R.java"), "w") as f:
            f.write("package %s;\n\npublic final class R {\n" % package)
            for typ, entries in types.items():
                f.write("  public static final class %s {\n" % typ)
                for kind, name, value in entries:
                    java_type = "int[]" if kind == "int[]" else "int"
                    f.write("    public static final %s %s = %s;\n" % (java_type, name, value))
                f.write("  }\n")
            f.write("}\n")


if __name__ == "__main__":
    libs = unpack_aars()
    library_r(libs, link(libs))
