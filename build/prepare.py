#!/usr/bin/env python3
"""Runs before the compilers (mvn generate-sources).

1. Unpacks the AARs that dependency:copy-dependencies put in target/aars: classes into
   target/classes, res/ and the manifest into target/aar/<name>/; deletes the app's own classes
   that an earlier build left in target/classes.
2. Copies each AAR's res/ into target/aar-res/<name>/, rewritten where Debian's aapt (v1, API 29)
   rejects it, and runs aapt over src/main/res and them: the R classes (the app's packages, and each
   library's, cut to the names in its R.txt) and target/resources.ap_ for Robolectric.
3. Links the files to compile into target/built-src: all of src/main/java, less the files that
   build/not-built.txt names (all of them but the R pieces when the argument is true).
"""
import os, re, shutil, struct, subprocess, sys, zipfile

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
        entries = []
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
                                entries.append(c)
                                if c.endswith('.class') and not c.startswith('android/support/'):
                                    data = open(path, 'rb').read()
                                    fixed = jetify(data)
                                    if fixed is not data:
                                        open(path, 'wb').write(fixed)
        open(os.path.join(out, '.entries'), 'w').write('\n'.join(entries))
        open(stamp, 'w').close()
    return libs


def clear_own_classes(libs):
    """Deletes the app's compiled classes from target/classes, keeping the AARs', so that no file
    compiles against the classes of a file that the build now leaves out."""
    classes = os.path.join(T, 'classes')
    keep = set()
    for lib in libs:
        keep.update(open(os.path.join(lib, '.entries')).read().split('\n'))
    for dirpath, _, files in os.walk(classes):
        for f in files:
            path = os.path.join(dirpath, f)
            if os.path.relpath(path, classes) not in keep:
                os.remove(path)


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
    # an index of a platform attr newer than API 29 (ColorStateListItem_android_lStar), dropped with the
    # attr, reads the library's own attr of that name (ColorStateListItem_lStar), which the library uses alike
    for name in sorted(symbols or ()):
        m = re.match(r'(\w+)_android_(\w+)$', name)
        if m and not any(re.search(r'\bint %s\b' % name, l) for l in out):
            for i, l in enumerate(out):
                if re.search(r'\bint %s_%s\b' % m.groups(), l):
                    out.insert(i + 1, l.replace('%s_%s' % m.groups(), name))
                    break
    return '\n'.join(out) + '\n'


# aapt v1 insists that attr be the package's first type (0x7f01), while public.xml pins the ids that the
# first commit's R pieces hold, where anim is 0x7f01 and attr 0x7f04. So aapt gets a copy of the resources
# whose public.xml has those two type ids swapped, and the swap is undone in its output: the R classes,
# and every resource id in resources.arsc and the binary XML files of the package.
def type_swap(res):
    public = os.path.join(res, 'values', 'public.xml')
    if not os.path.exists(public):
        return None
    m = re.search(r'<public type="attr" name="[^"]+" id="0x7f([0-9a-f]{2})', open(public).read())
    if not m or int(m.group(1), 16) == 1:
        return None
    return {1: int(m.group(1), 16), int(m.group(1), 16): 1}


def swap_id(value, swap):
    if value >> 24 == 0x7f and (value >> 16) & 0xff in swap:
        return (value & 0xff00ffff) | swap[(value >> 16) & 0xff] << 16
    return value


def swapped_res(res, swap):
    out = os.path.join(T, 'res-app')
    shutil.rmtree(out, ignore_errors=True)
    shutil.copytree(res, out)
    public = os.path.join(out, 'values', 'public.xml')
    text = re.sub(r'0x7f[0-9a-f]{6}', lambda m: '0x%08x' % swap_id(int(m.group(0), 16), swap), open(public).read())
    open(public, 'w').write(text)
    return out


def swap_values(data, swap, at_value):
    """Swaps the ids in the Res_value whose dataType byte is at at_value (data follows it)."""
    if data[at_value] in (1, 2, 7, 8):  # reference, attribute, dynamic reference, dynamic attribute
        v = struct.unpack_from('<I', data, at_value + 1)[0]
        struct.pack_into('<I', data, at_value + 1, swap_id(v, swap))


def swap_arsc(data, swap):
    data = bytearray(data)
    pos = struct.unpack_from('<H', data, 2)[0]
    while pos < len(data):
        ctype, hsize, size = struct.unpack_from('<HHI', data, pos)
        if ctype == 0x0200:  # package
            type_strings = pos + struct.unpack_from('<I', data, pos + 268)[0]
            count, _, _, _, _ = struct.unpack_from('<IIIII', data, type_strings + 8)
            offsets = type_strings + struct.unpack_from('<H', data, type_strings + 2)[0]
            names = [struct.unpack_from('<I', data, offsets + 4 * i)[0] for i in range(count)]
            for a, b in swap.items():
                if a <= count and b <= count:
                    struct.pack_into('<I', data, offsets + 4 * (a - 1), names[b - 1])
            sub = pos + hsize
            while sub < pos + size:
                stype, shsize, ssize = struct.unpack_from('<HHI', data, sub)
                if stype in (0x0201, 0x0202) and data[sub + 8] in swap:
                    data[sub + 8] = swap[data[sub + 8]]
                if stype == 0x0201:
                    entry_count, entries_start = struct.unpack_from('<II', data, sub + 12)
                    for i in range(entry_count):
                        offset = struct.unpack_from('<I', data, sub + shsize + 4 * i)[0]
                        if offset == 0xffffffff:
                            continue
                        entry = sub + entries_start + offset
                        esize, flags = struct.unpack_from('<HH', data, entry)
                        if flags & 1:  # a bag: parent, then name and value pairs
                            parent, n = struct.unpack_from('<II', data, entry + 8)
                            struct.pack_into('<I', data, entry + 8, swap_id(parent, swap))
                            for k in range(n):
                                item = entry + esize + 12 * k
                                struct.pack_into('<I', data, item, swap_id(struct.unpack_from('<I', data, item)[0], swap))
                                swap_values(data, swap, item + 7)
                        else:
                            swap_values(data, swap, entry + esize + 3)
                sub += ssize
        pos += size
    return bytes(data)


def swap_xml(data, swap):
    data = bytearray(data)
    pos = struct.unpack_from('<H', data, 2)[0]
    while pos < len(data):
        ctype, hsize, size = struct.unpack_from('<HHI', data, pos)
        if ctype == 0x0180:  # resource map
            for at in range(pos + hsize, pos + size, 4):
                struct.pack_into('<I', data, at, swap_id(struct.unpack_from('<I', data, at)[0], swap))
        elif ctype == 0x0102:  # start element: its attributes
            ext = pos + hsize
            start, asize, count = struct.unpack_from('<HHH', data, ext + 8)
            for k in range(count):
                swap_values(data, swap, ext + start + asize * k + 15)
        elif ctype == 0x0104:  # CDATA
            swap_values(data, swap, pos + hsize + 7)
        pos += size
    return bytes(data)


def swap_apk(apk, swap):
    with zipfile.ZipFile(apk) as z:
        entries = [(info, z.read(info)) for info in z.infolist()]
    with zipfile.ZipFile(apk, 'w') as z:
        for info, data in entries:
            if info.filename == 'resources.arsc':
                data = swap_arsc(data, swap)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                data = swap_xml(data, swap)
            z.writestr(info, data)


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
    swap = type_swap(res)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-J', gen, '-F', apk + '.tmp',
           '--extra-packages', ':'.join(extra), '-S', swapped_res(res, swap) if swap else res]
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
            if swap:
                java = re.sub(r'0x7f[0-9a-f]{6}', lambda m: '0x%08x' % swap_id(int(m.group(0), 16), swap), java)
            os.makedirs(os.path.join(r_out, os.path.dirname(rel)), exist_ok=True)
            open(os.path.join(r_out, rel), 'w', encoding='utf-8').write(java)
    if swap:
        swap_apk(apk + '.tmp', swap)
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
    clear_own_classes(libs)
    lib_dirs, packages = library_res(libs)
    aapt(lib_dirs, packages)
    test_config()
    built_src(len(sys.argv) > 1 and sys.argv[1] == 'true')
