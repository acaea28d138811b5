#!/usr/bin/env python3
"""Runs before the compilers (mvn generate-sources).

1. Unpacks the AARs that dependency:copy-dependencies put in target/aars: classes into
   target/classes, res/ and the manifest into target/aar/<name>/.
2. Copies each AAR's res/ into target/aar-res/<name>/, rewritten where Debian's aapt (v1, API 29)
   rejects it, and runs aapt over src/main/res and them: the R classes (the app's packages, and each
   library's, cut to the names in its R.txt) and target/resources.ap_ for Robolectric.
3. Links the files to compile into target/built-src: all of src/main/java, less the files that
   build/not-built.txt names (all of them but the R pieces when the argument is true).
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src/main/java')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# The app's own packages whose R the code uses; the R pieces of the first commit stand in them.
OWN_PACKAGES = ['com.vallelia.common', 'com.calnonia.chr', 'com.pellalia.media']
R_PIECE = re.compile(r'(^|/)R\$\w+\.java$')


def newer(src, dst):
    return not os.path.exists(dst) or os.path.getmtime(src) > os.path.getmtime(dst)


# Some AARs (SmartRefreshLayout, OkDownload) were built against the old support library; as Gradle's
# Jetifier does, their classes are rewritten to name the androidx classes instead.
JETIFY = [
    (b'android/support/annotation/', b'androidx/annotation/'),
    (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
    (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    (b'android/support/v4/content/ContextCompat', b'androidx/core/content/ContextCompat'),
    (b'android/support/v4/graphics/ColorUtils', b'androidx/core/graphics/ColorUtils'),
    (b'android/support/v4/view/animation/', b'androidx/interpolator/view/animation/'),
    (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
    (b'android/support/v4/view/', b'androidx/core/view/'),
    (b'android/support/v4/widget/NestedScrollView', b'androidx/core/widget/NestedScrollView'),
    (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView'),
]
CP_SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    """Rewrites the class names in a class file's constant pool by JETIFY."""
    if b'android/support/' not in data:
        return data
    out, pos, count, i = [data[:10]], 10, int.from_bytes(data[8:10], 'big'), 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = int.from_bytes(data[pos + 1:pos + 3], 'big')
            text = data[pos + 3:pos + 3 + length]
            for old, new in JETIFY:
                text = text.replace(old, new)
            out.append(bytes([1]) + len(text).to_bytes(2, 'big') + text)
            pos += 3 + length
        else:
            out.append(data[pos:pos + 1 + CP_SIZES[tag]])
            pos += 1 + CP_SIZES[tag]
            i += 1 if tag in (5, 6) else 0
        i += 1
    out.append(data[pos:])
    return b''.join(out)


def unpack_aars():
    aars = os.path.join(T, 'aars')
    classes = os.path.join(T, 'classes')
    libs = []
    for name in sorted(os.listdir(aars)):
        aar, out = os.path.join(aars, name), os.path.join(T, 'aar', name[:-4])
        libs.append(out)
        stamp = os.path.join(out, '.unpacked')
        if not newer(aar, stamp) and not newer(__file__, stamp):
            continue
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry.startswith(('res/', 'assets/')) or entry in ('AndroidManifest.xml', 'R.txt'):
                    z.extract(entry, out)
                elif entry == 'classes.jar' or re.match(r'libs/[^/]+\.jar$', entry):
                    jar = z.extract(entry, out)
                    with zipfile.ZipFile(jar) as j:
                        for c in j.namelist():
                            if not re.search(r'^META-INF/(versions/|.*\.(SF|RSA|DSA)$)|module-info\.class$', c):
                                path = j.extract(c, classes)
                                if c.endswith('.class') and not c.startswith('android/support/'):
                                    data = open(path, 'rb').read()
                                    fixed = jetify(data)
                                    if fixed is not data:
                                        open(path, 'wb').write(fixed)
        open(stamp, 'w').close()
    return libs


def package_of(manifest):
    m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
    return m.group(1) if m else None


# aapt v1 knows API 29: drop what newer platforms add, and write newer syntax the old way.
NEW_QUALIFIER = re.compile(r'-v(\d+)$')


def framework_attrs():
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+)', dump))


def strip_new_attrs(text, known):
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else '', text)
    text = re.sub(r'\s*<attr name="android:(\w+)"\s*/>', lambda m: m.group(0) if m.group(1) in known else '', text)
    return re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: m.group(0) if m.group(1) in known else '', text)


def dedupe_attrs(styleable):
    seen, lines = set(), []
    for line in styleable.group(0).split('\n'):
        m = re.match(r'\s*<attr name="([^"]+)"\s*/>', line)
        if m and m.group(1) in seen:
            continue
        seen.add(m and m.group(1))
        lines.append(line)
    return '\n'.join(lines)


def fix_res(src, dst, known):
    macros = {}
    for dirpath, _, files in os.walk(src):
        for f in files:
            if f.endswith('.xml'):
                for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>',
                                              open(os.path.join(dirpath, f), encoding='utf-8').read()):
                    macros[name] = value.strip()
    for dirpath, _, files in os.walk(src):
        folder = os.path.basename(dirpath)
        m = NEW_QUALIFIER.search(folder)
        if m and int(m.group(1)) > 29:
            continue
        out = os.path.join(dst, os.path.relpath(dirpath, src))
        os.makedirs(out, exist_ok=True)
        for f in files:
            s, d = os.path.join(dirpath, f), os.path.join(out, f)
            if not f.endswith('.xml'):
                shutil.copyfile(s, d)
                continue
            text = open(s, encoding='utf-8').read()
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = strip_new_attrs(text, known)
            text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
            text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                          r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            if folder.startswith('layout'):  # aapt v1 wants @+id where an id is used before its view
                text = text.replace('"@id/', '"@+id/')
            text = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe_attrs, text, flags=re.S)
            open(d, 'w', encoding='utf-8').write(text)


def library_res(libs):
    dirs, packages, known = [], {}, None
    for lib in libs:
        res = os.path.join(lib, 'res')
        manifest = os.path.join(lib, 'AndroidManifest.xml')
        rtxt = os.path.join(lib, 'R.txt')
        if os.path.exists(manifest) and os.path.exists(rtxt) and os.path.getsize(rtxt):
            packages.setdefault(package_of(manifest), []).append(rtxt)
        if not os.path.isdir(res):
            continue
        out = os.path.join(T, 'aar-res', os.path.basename(lib))
        stamp = out + '.done'
        if newer(os.path.join(lib, '.unpacked'), stamp):
            shutil.rmtree(out, ignore_errors=True)
            known = known or framework_attrs()
            fix_res(res, out, known)
            open(stamp, 'w').close()
        dirs.append(out)
    return dirs, packages


def tree_mtime(path):
    return max((os.path.getmtime(os.path.join(d, f)) for d, _, fs in os.walk(path) for f in fs), default=0)


def cut_r(java, symbols=None):
    """Drops the comments of an R class, and keeps only the fields that one library's R.txt names."""
    out, keep = [], True
    for line in re.sub(r'/\*.*?\*/', '', java, flags=re.S).splitlines():
        stripped = line.strip()
        m = re.match(r'public static (?:final )?int(?:\[\])? (\w+)', stripped)
        if m:
            keep = symbols is None or m.group(1) in symbols
        elif re.match(r' {0,4}}', line) or stripped.startswith(('public static final class', 'public final class', 'package')):
            keep = True
        if keep and stripped:
            out.append(line)
    return '\n'.join(out) + '\n'


def aapt(lib_dirs, packages):
    res = os.path.join(ROOT, 'src/main/res')
    manifest = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
    apk = os.path.join(T, 'resources.ap_')
    gen, r_out = os.path.join(T, 'r-gen'), os.path.join(T, 'generated-sources/r')
    inputs = max([tree_mtime(res), os.path.getmtime(manifest), os.path.getmtime(__file__)] +
                 [os.path.getmtime(d + '.done') for d in lib_dirs])
    if os.path.exists(apk) and os.path.getmtime(apk) >= inputs and os.path.isdir(r_out):
        return
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    extra = sorted(set(OWN_PACKAGES) | set(packages) - {'com.calnonia.main'})
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-J', gen, '-F', apk + '.tmp',
           '--extra-packages', ':'.join(extra), '-S', res]
    for d in lib_dirs:
        cmd += ['-S', d]
    if os.path.isdir(os.path.join(ROOT, 'src/main/assets')):
        cmd += ['-A', os.path.join(ROOT, 'src/main/assets')]
    done = subprocess.run(cmd, capture_output=True, text=True)
    if done.returncode:
        sys.stderr.write(done.stderr[-20000:])
        raise SystemExit('aapt failed')
    shutil.rmtree(r_out, ignore_errors=True)
    for dirpath, _, files in os.walk(gen):
        for f in files:
            rel = os.path.relpath(os.path.join(dirpath, f), gen)
            package = os.path.dirname(rel).replace('/', '.')
            java = open(os.path.join(dirpath, f), encoding='utf-8').read()
            symbols = None
            if package in packages and package not in OWN_PACKAGES:
                symbols = set()
                for rtxt in packages[package]:
                    symbols |= {l.split()[2] for l in open(rtxt) if len(l.split()) > 2}
            java = cut_r(java, symbols)
            os.makedirs(os.path.join(r_out, os.path.dirname(rel)), exist_ok=True)
            open(os.path.join(r_out, rel), 'w', encoding='utf-8').write(java)
    os.replace(apk + '.tmp', apk)


def test_config():
    path = os.path.join(T, 'test-classes/com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    lines = ['android_merged_manifest=' + os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
             'android_resource_apk=' + os.path.join(T, 'resources.ap_'),
             'android_custom_package=com.calnonia.main']
    if os.path.isdir(os.path.join(ROOT, 'src/main/assets')):
        lines.append('android_merged_assets=' + os.path.join(ROOT, 'src/main/assets'))
    open(path, 'w').write('\n'.join(lines) + '\n')


def built_src(build_all):
    listed = os.path.join(ROOT, 'build/not-built.txt')
    left_out = set() if not os.path.exists(listed) else {
        l.strip() for l in open(listed) if l.strip() and not l.startswith('#')}
    out = os.path.join(T, 'built-src')
    shutil.rmtree(out, ignore_errors=True)
    for dirpath, _, files in os.walk(SRC):
        for f in files:
            rel = os.path.relpath(os.path.join(dirpath, f), SRC)
            if R_PIECE.search(rel) or (rel in left_out and not build_all):
                continue
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            os.symlink(os.path.join(SRC, rel), os.path.join(out, rel))


if __name__ == '__main__':
    libs = unpack_aars()
    lib_dirs, packages = library_res(libs)
    aapt(lib_dirs, packages)
    test_config()
    built_src(len(sys.argv) > 1 and sys.argv[1] == 'true')
