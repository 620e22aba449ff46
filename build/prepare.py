#!/usr/bin/env python3
"""Run by Maven in generate-sources: puts the AARs' classes on the class paths, makes R with aapt.

- each AAR copied to target/aars/main (target/aars/test: test-only ones) is unpacked into target/aar/;
  its classes.jar and libs/*.jar go into target/classes (test ones into target/test-classes);
- one aapt run over src/main/res and every AAR's res makes the app's R and target/android/resources.ap_;
- each library with an R.txt gets an R class in its own package, with the ids of the merged table.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack_jar(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if name.endswith("/") or name.startswith("META-INF/") and not name.startswith("META-INF/services/"):
                continue
            out = os.path.join(dest, name)
            if os.path.exists(out):
                continue
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(jar.read(name))


def unpack_aars(folder, classes, aar_root, skip=()):
    libs = []
    if not os.path.isdir(folder):
        return libs
    for name in sorted(os.listdir(folder)):
        if not name.endswith(".aar") or name in skip:
            continue
        dest = os.path.join(aar_root, name[:-4])
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(folder, name)) as aar:
            aar.extractall(dest)
            for entry in aar.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    unpack_jar(aar.read(entry), classes)
        libs.append(dest)
    return libs


def read_symbols(path):
    """R.txt lines: 'int[] styleable Foo { 0x1, 0x2 }' or 'int attr bar 0x7f010000'."""
    symbols = []
    with open(path) as f:
        for line in f:
            parts = line.strip().split(" ", 3)
            if len(parts) == 4:
                symbols.append(parts)
    return symbols


def write_r(package, symbols, merged, out_root):
    by_type = {}
    for jtype, rtype, name, _ in symbols:
        key = (rtype, name)
        if key in merged:
            by_type.setdefault(rtype, {})[name] = (jtype, merged[key][1])
    if not by_type:
        return
    path = os.path.join(out_root, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("/* made by build/prepare.py from the library's R.txt and the merged ids */\n")
        f.write("package %s;\n\npublic final class R {\n" % package)
        for rtype in sorted(by_type):
            f.write("  public static final class %s {\n" % rtype)
            for name, (jtype, value) in sorted(by_type[rtype].items()):
                if jtype == "int[]":
                    f.write("    public static final int[] %s = %s;\n" % (name, value))
                else:
                    f.write("    public static final int %s = %s;\n" % (name, value))
            f.write("  }\n")
        f.write("}\n")


def main():
    base, target = sys.argv[1], sys.argv[2]
    classes = os.path.join(target, "classes")
    test_classes = os.path.join(target, "test-classes")
    aar_root = os.path.join(target, "aar")
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    main_dir = os.path.join(target, "aars", "main")
    libs = unpack_aars(main_dir, classes, aar_root)
    main_names = set(os.listdir(main_dir)) if os.path.isdir(main_dir) else set()
    unpack_aars(os.path.join(target, "aars", "test"), test_classes, os.path.join(target, "aar-test"),
                skip=main_names)

    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    android = os.path.join(target, "android")
    os.makedirs(gen)
    os.makedirs(android, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
           "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"),
           "-S", os.path.join(base, "src", "main", "res")]
    for lib in libs:
        if os.path.isdir(os.path.join(lib, "res")):
            cmd += ["-S", os.path.join(lib, "res")]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-J", gen, "--output-text-symbols", android,
            "-F", os.path.join(android, "resources.ap_")]
    subprocess.run(cmd, check=True)

    merged = {(rtype, name): (jtype, value)
              for jtype, rtype, name, value in read_symbols(os.path.join(android, "R.txt"))}
    app_package = re.search(r'package="([^"]+)"',
                            open(os.path.join(base, "src", "main", "AndroidManifest.xml")).read()).group(1)
    per_package = {}
    for lib in libs:
        rtxt = os.path.join(lib, "R.txt")
        manifest = os.path.join(lib, "AndroidManifest.xml")
        if not os.path.isfile(rtxt) or not os.path.isfile(manifest):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
        if package != app_package:
            per_package.setdefault(package, []).extend(read_symbols(rtxt))
    for package, symbols in per_package.items():
        write_r(package, symbols, merged, gen)


if __name__ == "__main__":
    main()
