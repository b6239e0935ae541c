#!/usr/bin/env python3
"""The Android steps of the Maven build, which no served Maven plugin does with Debian's aapt.

  android.py unpack LIBS_TARGET
      Unzips every AAR in LIBS_TARGET/aar-files into LIBS_TARGET/aar/<name>, puts the classes of
      its classes.jar (and libs/*.jar) into LIBS_TARGET/classes, and rewrites its resources into
      the form that aapt 1 reads. AARs in LIBS_TARGET/test-aar give test-aar/<name>.jar. Classes
      built against the old support library get their references moved to AndroidX, as the
      Gradle build's Jetifier does.
  android.py aapt APP_TARGET LIBS_TARGET
      Writes a public.xml that pins every resource that the first commit's R files name and
      src/main/res holds to the id they give, links src/main/res with the AARs' resources
      (R.java for the app package, the AARs' packages and every project package that uses an R),
      packs APP_TARGET/resources.ap_ (with src/main/assets) and writes Robolectric's test_config.properties.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src", "main", "java")
RES = os.path.join(ROOT, "src", "main", "res")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
ASSETS = os.path.join(ROOT, "src", "main", "assets")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def extract_jar(jar, into):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if name.endswith("/") or name.startswith("META-INF/") and not name.startswith("META-INF/services/") \
                    and not name.endswith(".kotlin_module"):
                continue
            if name == "module-info.class" or name.endswith("/module-info.class"):
                continue
            z.extract(name, into)


# The support-library classes that libraries built before AndroidX name, and their AndroidX classes.
JETIFIED = [
    (b"android/support/v4/app/ActivityCompat", b"androidx/core/app/ActivityCompat"),
    (b"android/support/v4/app/ActivityOptionsCompat", b"androidx/core/app/ActivityOptionsCompat"),
    (b"android/support/v4/app/Fragment", b"androidx/fragment/app/Fragment"),
    (b"android/support/annotation/", b"androidx/annotation/"),
]


def jetify(path):
    """Rewrites the class file's constant pool strings that name support-library classes."""
    data = open(path, "rb").read()
    if b"android/support/" not in data:
        return
    out = bytearray(data[:10])
    count = int.from_bytes(data[8:10], "big")
    pos, index = 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = int.from_bytes(data[pos + 1:pos + 3], "big")
            text = data[pos + 3:pos + 3 + length]
            for old, new in JETIFIED:
                text = re.sub(re.escape(old) + rb"(?=[;$/]|$)" if not old.endswith(b"/") else re.escape(old), new, text)
            out += bytes([1]) + len(text).to_bytes(2, "big") + text
            pos += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 16: 3, 19: 3, 20: 3, 9: 5, 10: 5, 11: 5, 12: 5,
                    17: 5, 18: 5, 15: 4}[tag]
            out += data[pos:pos + size]
            pos += size
            if tag in (5, 6):
                index += 1
        index += 1
    out += data[pos:]
    open(path, "wb").write(bytes(out))


def rewrite_res(res):
    for path in glob.glob(os.path.join(res, "values*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        new = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
        new = re.sub(r"<id name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', new)
        new = re.sub(r"(<attr)\s+format=\"[^\"]*\"(\s+name=\"android:)", r"\1\2", new)
        new = re.sub(r"(<attr\s+name=\"android:[^\"]+\")\s+format=\"[^\"]*\"", r"\1", new)
        if new != text:
            open(path, "w", encoding="utf-8").write(new)
    for path in glob.glob(os.path.join(res, "layout*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        new = text.replace('"@id/', '"@+id/')
        if new != text:
            open(path, "w", encoding="utf-8").write(new)


def unpack(target):
    out = os.path.join(target, "aar")
    classes = os.path.join(target, "classes")
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(target, "aar-files", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        into = os.path.join(out, name)
        with zipfile.ZipFile(aar) as z:
            z.extractall(into)
        for jar in [os.path.join(into, "classes.jar")] + glob.glob(os.path.join(into, "libs", "*.jar")):
            if os.path.exists(jar):
                extract_jar(jar, classes)
        if os.path.isdir(os.path.join(into, "res")):
            rewrite_res(os.path.join(into, "res"))
    for path in glob.glob(os.path.join(classes, "**", "*.class"), recursive=True):
        jetify(path)
    for aar in sorted(glob.glob(os.path.join(target, "test-aar", "*.aar"))):
        with zipfile.ZipFile(aar) as z:
            open(aar[:-4] + ".jar", "wb").write(z.read("classes.jar"))


def first_commit_ids():
    """(type, name) -> id from the first commit's R$type.java and nested R.java files."""
    ids = {}
    for path in glob.glob(os.path.join(SRC, "**", "R*.java"), recursive=True):
        base = os.path.basename(path)
        text = open(path, encoding="utf-8").read()
        if base.startswith("R$"):
            kind = base[2:-5]
            for name, value in re.findall(r"public static final int (\w+) = (0x[0-9a-fA-F]+|\d+);", text):
                ids[(kind, name)] = int(value, 0)
        elif base == "R.java":
            for kind, body in re.findall(r"public static final class (\w+) \{(.*?)\n    \}", text, re.S):
                for name, value in re.findall(r"public static final int (\w+) = (0x[0-9a-fA-F]+|\d+);", body):
                    ids[(kind, name)] = int(value, 0)
    return ids


VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "bool": "bool", "integer": "integer",
              "style": "style", "string-array": "array", "integer-array": "array", "array": "array",
              "plurals": "plurals", "attr": "attr", "fraction": "fraction"}


def held_resources():
    held = set()
    if not os.path.isdir(RES):
        return held
    for folder in os.listdir(RES):
        kind = folder.split("-")[0]
        for f in os.listdir(os.path.join(RES, folder)):
            if kind != "values":
                held.add((kind, f.split(".")[0]))
                continue
            text = open(os.path.join(RES, folder, f), encoding="utf-8").read()
            for tag, name in re.findall(r"<([\w-]+)\s+name=\"([^\"]+)\"", text):
                if tag in VALUE_TAGS:
                    held.add((VALUE_TAGS[tag], name.replace(".", "_")))
            for kind2, name in re.findall(r"<item\s+type=\"(\w+)\"\s+name=\"([^\"]+)\"", text):
                held.add((kind2, name))
            for name, kind2 in re.findall(r"<item\s+name=\"([^\"]+)\"\s+type=\"(\w+)\"", text):
                held.add((kind2, name))
    return held


def write_public(into):
    ids = first_commit_ids()
    rows = []
    for kind, name in sorted(held_resources()):
        if (kind, name) in ids:
            source = find_style_name(name) if kind == "style" else name
            rows.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, source, ids[(kind, name)]))
    os.makedirs(os.path.join(into, "values"), exist_ok=True)
    with open(os.path.join(into, "values", "public.xml"), "w", encoding="utf-8") as f:
        f.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n%s\n</resources>\n" % "\n".join(rows))


def find_style_name(r_name):
    for path in glob.glob(os.path.join(RES, "values*", "*.xml")):
        for name in re.findall(r"<style\s+name=\"([^\"]+)\"", open(path, encoding="utf-8").read()):
            if name.replace(".", "_") == r_name:
                return name
    return r_name


def r_packages():
    """Every package whose R the code reads: imported R classes, and files that use R unqualified."""
    found = set()
    for path in glob.glob(os.path.join(SRC, "**", "*.*"), recursive=True):
        if not path.endswith((".kt", ".java")) or os.path.basename(path).startswith("R"):
            continue
        text = open(path, encoding="utf-8").read()
        found.update(re.findall(r"^import\s+([\w.]+)\.R(?:\s+as\s+\w+)?\s*;?\s*$", text, re.M))
        found.update(re.findall(r"^import\s+([\w.]+)\.R\.\w+", text, re.M))
        found.update(p for p in re.findall(r"\b((?:com|androidx)\.[\w.]+?)\.R\.\w+\.\w+", text) if "import" not in p)
        pkg = re.search(r"^package\s+([\w.]+)", text, re.M)
        if pkg and re.search(r"(?<![\w.])R\.\w+\.\w+", text) and not re.search(r"^import\s+[\w.]+\.R\s*;?\s*$", text, re.M):
            found.add(pkg.group(1))
    return found


def aapt(target, libs_target):
    gen_res = os.path.join(target, "generated-res")
    write_public(gen_res)
    res_dirs = [gen_res] + ([RES] if os.path.isdir(RES) else [])
    packages = set()
    for aar in sorted(glob.glob(os.path.join(libs_target, "aar", "*"))):
        manifest = os.path.join(aar, "AndroidManifest.xml")
        if os.path.exists(manifest):
            packages.add(re.search(r"package=\"([^\"]+)\"", open(manifest, encoding="utf-8").read()).group(1))
        if os.path.isdir(os.path.join(aar, "res")) and os.listdir(os.path.join(aar, "res")):
            res_dirs.append(os.path.join(aar, "res"))
    app_package = re.search(r"package=\"([^\"]+)\"", open(MANIFEST, encoding="utf-8").read()).group(1)
    packages |= r_packages()
    packages.discard(app_package)
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", MANIFEST,
           "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(target, "resources.ap_"),
           "--extra-packages", ":".join(sorted(packages))]
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    subprocess.run(cmd, check=True)
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
                % (os.path.join(target, "resources.ap_"), MANIFEST, app_package))


if __name__ == "__main__":
    if sys.argv[1] == "unpack":
        unpack(sys.argv[2])
    else:
        aapt(sys.argv[2], sys.argv[3])
