#!/usr/bin/env bash
# Makes the app's resources with Debian's aapt:
#   - a copy of each AAR's res/ that this old aapt accepts (target/aar-res/<aar>/), made once per AAR;
#   - aapt package: the app manifest, src/main/res first, then every AAR's res as overlays, against
#     Debian's framework-res.apk; writes target/resources.ap_ (the packaged resources Robolectric reads)
#     and the symbol table R.txt;
#   - R.java from that R.txt under target/generated-sources/r: the full R for the app's own packages
#     (every resource), and for each AAR package with a non-empty R.txt an R holding that library's
#     symbols at the app's ids (a package that already has an R.java among the sources is skipped);
#   - target/test-classes/com/android/tools/test_config.properties for Robolectric.
# Usage: bash build/resources.sh <target dir> <framework-res.apk>
# A rerun with unchanged inputs does nothing.
set -euo pipefail
target=$(realpath -m "$1")
framework=$(realpath "$2")
root=$(cd "$(dirname "$0")/.." && pwd)
exec python3 - "$root" "$target" "$framework" <<'PY'
import hashlib, os, re, shutil, subprocess, sys

root, target, framework = sys.argv[1:4]
manifest = os.path.join(root, 'src/main/AndroidManifest.xml')
app_res = os.path.join(root, 'src/main/res')
unpacked = os.path.join(target, 'aar-unpacked')
fixed_root = os.path.join(target, 'aar-res')
gen = os.path.join(target, 'generated-sources/r')
apk = os.path.join(target, 'resources.ap_')
symbols_dir = os.path.join(target, 'resources-symbols')
config = os.path.join(target, 'test-classes/com/android/tools/test_config.properties')
source_roots = [os.path.join(root, p) for p in ('src/main/java', 'src/pending/java', 'stubs')]

# The app's own packages whose R the code reads (besides the manifest package).
OWN_PACKAGES = ['com.ms.engage', 'com.ms.assistantcore', 'com.chinalwb.are']
# An SDK level above Debian's framework-res.apk (API 29): such resource folders are left out.
MAX_SDK = 29

aars = sorted(d for d in os.listdir(unpacked) if os.path.isdir(os.path.join(unpacked, d))) \
    if os.path.isdir(unpacked) else []

def aar_package(name):
    m = re.search(r'package="([^"]+)"', open(os.path.join(unpacked, name, 'AndroidManifest.xml'),
                                             encoding='utf-8').read())
    return m.group(1)

def nonempty(path):
    return os.path.isfile(path) and os.path.getsize(path) > 0

# ---- inputs fingerprint: skip all work when nothing changed ----
def fingerprint():
    h = hashlib.sha1()
    h.update(open(os.path.join(root, 'build/resources.sh'), 'rb').read())
    h.update(framework.encode())
    for base in [app_res, manifest]:
        if os.path.isfile(base):
            st = os.stat(base); h.update(f'{base}{st.st_size}{st.st_mtime_ns}'.encode())
            continue
        for dp, dn, fn in os.walk(base):
            dn.sort()
            for f in sorted(fn):
                p = os.path.join(dp, f); st = os.stat(p)
                h.update(f'{p}{st.st_size}{st.st_mtime_ns}'.encode())
    for name in aars:
        h.update(name.encode())
    h.update(open(os.path.join(root, 'build/resources.sh'), 'rb').read())  # this script
    for sr in source_roots:  # packages that bring their own R.java
        for dp, dn, fn in os.walk(sr):
            if 'R.java' in fn:
                h.update(dp.encode())
    return h.hexdigest()

stamp = os.path.join(target, 'resources.stamp')
fp = fingerprint()
if os.path.isfile(stamp) and open(stamp).read() == fp and os.path.isfile(apk) and os.path.isfile(config):
    sys.exit(0)

# ---- fixed copies of the AARs' resources ----
LOCALE = re.compile(r'^[a-z]+-(?:[a-z]{2,3}(?:-r[A-Z]{2})?|b\+[A-Za-z0-9+]+)(?:-|$)')
def keep_dir(d):
    if LOCALE.match(d):
        return False  # translations: left out
    m = re.search(r'-v(\d+)$', d)
    if m and int(m.group(1)) > MAX_SDK:
        return False
    return not re.search(r'-(?:night|notnight)(?:-|$)', d) or d.startswith('values')

def fix_values(text, fw_attrs):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro\b[^>]*?/>', '', text)
    text = re.sub(r'<macro\b.*?</macro>', '', text, flags=re.S)
    # format= on a redeclared android: attribute
    text = re.sub(r'<attr\b[^>]*\bname="android:[^"]+"[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
    # a percentage is no dimension for this aapt
    text = re.sub(r'(<dimen\b[^>]*>)\s*[-0-9.]+%\s*(</dimen>)', r'\g<1>0dp\2', text)
    return drop_new_android(text, fw_attrs)

def drop_new_android(text, fw_attrs):
    # attributes and colours the API 29 framework lacks
    def item(m):
        return m.group(0) if m.group(1) in fw_attrs else ''
    text = re.sub(r'<item\s+name="android:(\w+)"[^>]*>.*?</item>', item, text, flags=re.S)
    text = re.sub(r'<attr\s+name="android:(\w+)"\s*/>', item, text)
    def attr(m):
        return m.group(0) if m.group(1) in fw_attrs else ''
    text = re.sub(r'\s+android:(\w+)="[^"]*"', attr, text)
    text = re.sub(r'\?android:attr/(\w+)', lambda m: m.group(0) if m.group(1) in fw_attrs else '@null', text)
    text = re.sub(r'@android:color/system_\w+', '#FF808080', text)
    text = re.sub(r'\?android:(?!attr/)(\w+)', lambda m: m.group(0) if m.group(1) in fw_attrs else '@null', text)
    return text

def fix_layout(text, fw_attrs):
    # this aapt resolves @id/ only after its definition: declare every id where it is used
    text = re.sub(r'"@id/', '"@+id/', text)
    return drop_new_android(text, fw_attrs)

def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x0101\w{4} android:attr/(\w+)', out))

fw_attrs = None
overlay_dirs = []
for name in aars:
    res = os.path.join(unpacked, name, 'res')
    if not os.path.isdir(res):
        continue
    dest = os.path.join(fixed_root, name)
    if not os.path.isfile(os.path.join(dest, '.done')):
        if fw_attrs is None:
            fw_attrs = framework_attrs()
        shutil.rmtree(dest, ignore_errors=True)
        macros = {}  # <macro name="a">value</macro>: @macro/a is replaced by its value
        for d in os.listdir(res):
            if d.startswith('values'):
                for f in os.listdir(os.path.join(res, d)):
                    if f.endswith('.xml'):
                        t = open(os.path.join(res, d, f), encoding='utf-8').read()
                        macros.update(re.findall(r'<macro\s+name="(\w+)"\s*>([^<]*)</macro>', t))
        def expand(text):
            for _ in range(5):
                text = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), '@null').strip(), text)
            return text
        for d in sorted(os.listdir(res)):
            if not keep_dir(d):
                continue
            os.makedirs(os.path.join(dest, 'res', d), exist_ok=True)
            for f in os.listdir(os.path.join(res, d)):
                src, dst = os.path.join(res, d, f), os.path.join(dest, 'res', d, f)
                if not f.endswith('.xml'):
                    shutil.copyfile(src, dst)
                    continue
                text = expand(open(src, encoding='utf-8').read())
                if d.startswith('values'):
                    text = fix_values(text, fw_attrs)
                elif d.startswith('layout'):
                    text = fix_layout(text, fw_attrs)
                else:
                    text = drop_new_android(text, fw_attrs)
                open(dst, 'w', encoding='utf-8').write(text)
        os.makedirs(os.path.join(dest, 'res'), exist_ok=True)
        open(os.path.join(dest, '.done'), 'w').close()
    overlay_dirs.append(os.path.join(dest, 'res'))

# ---- packages whose R is generated ----
own_r = set()
for sr in source_roots:
    for dp, dn, fn in os.walk(sr):
        if 'R.java' in fn or 'R.kt' in fn:
            own_r.add(os.path.relpath(dp, sr).replace(os.sep, '.'))
main_package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
libraries = {}
for name in aars:
    rtxt = os.path.join(unpacked, name, 'R.txt')
    if nonempty(rtxt):
        pkg = aar_package(name)
        if pkg not in own_r and pkg not in OWN_PACKAGES and pkg != main_package:
            libraries.setdefault(pkg, []).append(rtxt)

# ---- aapt ----
os.makedirs(symbols_dir, exist_ok=True)
os.makedirs(os.path.join(symbols_dir, 'java'), exist_ok=True)
cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '-M', manifest, '-I', framework,
       '-S', app_res]
for d in overlay_dirs:
    cmd += ['-S', d]
cmd += ['-F', apk + '.tmp', '-m', '-J', os.path.join(symbols_dir, 'java'), '--output-text-symbols', symbols_dir]
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode != 0:
    sys.stderr.write(r.stdout + r.stderr)
    sys.exit(r.returncode)
os.replace(apk + '.tmp', apk)

# ---- R.java ----
symbols = []  # (java type, res type, name, value)
for line in open(os.path.join(symbols_dir, 'R.txt'), encoding='utf-8'):
    m = re.match(r'(int\[\]|int) (\w+) (\w+) (.*)$', line.strip())
    if m:
        symbols.append(m.groups())
by_key = {(t, n): (jt, v) for jt, t, n, v in symbols}

# Styleables keep the android: attributes that the API 29 framework lacks (lStar ...): the libraries read
# their indices, and the runtime framework (SDK 35) has them, at the ids each library's R.txt gives.
def parse_ids(v):
    return [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', v)]
extra = {}
for name in aars:
    rtxt = os.path.join(unpacked, name, 'R.txt')
    if not nonempty(rtxt):
        continue
    arrays, indices = {}, {}
    for line in open(rtxt, encoding='utf-8'):
        m = re.match(r'(int\[\]|int) styleable (\w+) (.*)$', line.strip())
        if m:
            (arrays if m.group(1) == 'int[]' else indices)[m.group(2)] = m.group(3)
    for s, v in arrays.items():
        ids = parse_ids(v)
        for child, idx in indices.items():
            if child.startswith(s + '_android_') and ('styleable', child) not in by_key \
                    and ('styleable', s) in by_key and int(idx) < len(ids):
                extra.setdefault(s, {})[child] = ids[int(idx)]
arrays_app = sorted((n for (t, n), (jt, v) in by_key.items() if t == 'styleable' and jt == 'int[]'),
                    key=len)
owner = {}
for (t, n), (jt, v) in by_key.items():
    if t == 'styleable' and jt == 'int':
        for a in arrays_app:
            if n.startswith(a + '_'):
                owner[n] = a  # the longest array name that prefixes the index name
for s, children in extra.items():
    jt, v = by_key[('styleable', s)]
    ids = parse_ids(v)
    named = {n: ids[int(by_key[('styleable', n)][1])] for (t, n) in by_key
             if t == 'styleable' and by_key[('styleable', n)][0] == 'int' and owner.get(n) == s}
    named.update(children)
    new_ids = sorted(set(ids) | set(children.values()))
    symbols = [x for x in symbols if not (x[1] == 'styleable' and (x[2] == s or x[2] in named))]
    symbols.append(('int[]', 'styleable', s, '{ ' + ', '.join('0x%08x' % a for a in new_ids) + ' }'))
    for n, a in named.items():
        symbols.append(('int', 'styleable', n, str(new_ids.index(a))))
by_key = {(t, n): (jt, v) for jt, t, n, v in symbols}

def field(jt, name, value, final=True):
    mod = 'public static final ' if final else 'public static '
    if jt == 'int[]':
        return f'    {mod}int[] {name} = {value.replace(" ", "")};\n'.replace('{', '{ ').replace('}', ' }')
    return f'    {mod}int {name} = {value};\n'

def write_r(pkg, entries, final=True, string_holder=False):
    types = {}
    for jt, t, n, v in entries:
        types.setdefault(t, []).append((jt, n, v))
    out = [f'/* Made by build/resources.sh from the ids aapt assigned. */\npackage {pkg};\n\n'
           'public final class R {\n']
    for t in sorted(types):
        if t == 'string' and string_holder:
            # com.ms.engage.R$string is a class of its own in the sources (R$string.java), so this R
            # reaches the string ids through a field: R.string.x reads the same id as R$string.x.
            out.append('  /** The string ids, read as R.string.x. */\n'
                       '  public static final class StringIds {\n')
            for jt, n, v in types[t]:
                out.append(f'    public final int {n} = {v};\n')
            out.append('  }\n  public static final StringIds string = new StringIds();\n')
            continue
        out.append(f'  public static final class {t} {{\n')
        for jt, n, v in types[t]:
            out.append('  ' + field(jt, n, v, final))
        out.append('  }\n')
    out.append('}\n')
    d = os.path.join(gen, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    text = ''.join(out)
    p = os.path.join(d, 'R.java')
    if not os.path.isfile(p) or open(p, encoding='utf-8').read() != text:
        open(p, 'w', encoding='utf-8').write(text)

if os.path.isdir(gen):
    shutil.rmtree(gen)
for pkg in [main_package] + OWN_PACKAGES:
    if pkg in own_r:
        continue
    write_r(pkg, symbols, string_holder=os.path.isfile(os.path.join(
        root, 'src/main/java', *pkg.split('.'), 'R$string.java')) or os.path.isfile(os.path.join(
        root, 'src/pending/java', *pkg.split('.'), 'R$string.java')))
for pkg, files in sorted(libraries.items()):
    entries, seen = [], set()
    for rtxt in files:
        for line in open(rtxt, encoding='utf-8'):
            m = re.match(r'(int\[\]|int) (\w+) (\w+) ', line.strip() + ' ')
            if m and (m.group(2), m.group(3)) not in seen and (m.group(2), m.group(3)) in by_key:
                seen.add((m.group(2), m.group(3)))
                jt, v = by_key[(m.group(2), m.group(3))]
                entries.append((jt, m.group(2), m.group(3), v))
    write_r(pkg, entries, final=False)

# ---- Robolectric's view of the resources ----
os.makedirs(os.path.dirname(config), exist_ok=True)
open(config, 'w', encoding='utf-8').write(
    f'android_resource_apk={apk}\nandroid_merged_manifest={manifest}\n'
    f'android_custom_package={main_package}\n')
open(stamp, 'w').write(fp)
PY
