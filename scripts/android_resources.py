#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): Maven can't use AARs, so this unpacks each AAR that
copy-dependencies left in target/aars into target/classes, and compiles src/main/res together with
every AAR's res/ with Debian's aapt into target/resources.ap_, writing an R.java for each AAR
package that has resources. The committed mk.a1.a1tv.R and androidx.cardview.R stay the R classes
of those two packages; src/main/res/values/public.xml keeps their ids.
"""
import glob, os, re, shutil, subprocess, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
target = 'target'
gen = os.path.join(target, 'generated-sources', 'r')
work = os.path.join(target, 'aar-res')
shutil.rmtree(gen, ignore_errors=True)
shutil.rmtree(work, ignore_errors=True)
os.makedirs(os.path.join(target, 'classes'), exist_ok=True)

res_dirs, packages = [], []
for aar in sorted(glob.glob(os.path.join(target, 'aars', '*.aar'))):
    name = os.path.basename(aar)[:-4]
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                with zipfile.ZipFile(z.open(entry)) as jar:
                    jar.extractall(os.path.join(target, 'classes'),
                                   [n for n in jar.namelist() if not n.startswith('META-INF/')])
        res = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
        if not res:
            continue
        z.extractall(os.path.join(work, name), res)
        package = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
    res_dirs.append(os.path.join(work, name, 'res'))
    if package not in ('mk.a1.a1tv', 'androidx.cardview'):
        packages.append(package)

# aapt1 predates three forms that newer AARs use: <id name=.../>, format= on an android: attr,
# and @id/ references to ids that are not declared in values (aapt1 takes no forward reference).
declared, referenced = set(), set()
for res in res_dirs + ['src/main/res']:
    for path in glob.glob(os.path.join(res, '*', '*.xml')):
        with open(path, encoding='utf-8') as f:
            text = f.read()
        fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        fixed = re.sub(r'<attr [^>]*name="android:[^>]*>',
                       lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), fixed)
        if fixed != text and res != 'src/main/res':
            with open(path, 'w', encoding='utf-8') as f:
                f.write(fixed)
        declared.update(re.findall(r'<item[^>]*type="id"[^>]*name="(\w+)"', fixed))
        declared.update(re.findall(r'<item[^>]*name="(\w+)"[^>]*type="id"', fixed))
        referenced.update(re.findall(r'"@id/(\w+)"', fixed))
ids = os.path.join(work, 'ids', 'res')
os.makedirs(os.path.join(ids, 'values'))
with open(os.path.join(ids, 'values', 'ids.xml'), 'w') as f:
    f.write('<resources>\n%s</resources>\n' % ''.join(
        '    <item type="id" name="%s"/>\n' % i for i in sorted(referenced - declared)))
res_dirs.append(ids)

os.makedirs(gen)
command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
           '-I', FRAMEWORK, '-J', gen, '-F', os.path.join(target, 'resources.ap_'), '-S', 'src/main/res']
for res in res_dirs:
    command += ['-S', res]
command += ['--extra-packages', ':'.join(sorted(set(packages)))]
subprocess.run(command, check=True)
os.remove(os.path.join(gen, 'mk', 'a1', 'a1tv', 'R.java'))
