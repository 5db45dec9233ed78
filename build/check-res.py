#!/usr/bin/env python3
"""Lists every resource name that src/main/java uses and that the generated R lacks.

Usage: python3 build/check-res.py [buildDir]   (buildDir defaults to target; run after generate-sources)
Reads R.<type>.<name> (com.behrouzbiryani.R and the other names the code imports it under: the 2FA
SDK's R, app.map.core.R, ViewIds, Styleable(s)) and the layouts of kotlinx.android.synthetic imports,
then <buildDir>/generated-sources/r/com/behrouzbiryani/R.java. Prints the missing names; exit 1 if any.
"""
import os
import re
import sys

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
build = sys.argv[1] if len(sys.argv) > 1 else os.path.join(base, 'target')
src = os.path.join(base, 'src', 'main', 'java')
r_java = os.path.join(build, 'generated-sources', 'r', 'com', 'behrouzbiryani', 'R.java')

# Names under which files read one of R's classes, whether imported as missing classes or as aliases.
CLASS_NAMES = {'ViewIds': 'id', 'Styleable': 'styleable', 'Styleables': 'styleable'}
R_REF = re.compile(r'(?<![\w.])(?:com\.behrouzbiryani\.|com\.drabedor\.android\.twofa\.)?R\.([a-z]+)\.(\w+)')
ALIAS = re.compile(r'^import com\.behrouzbiryani\.R\.([a-z]+) as (\w+)', re.M)
SYNTHETIC = re.compile(r'^import kotlinx\.android\.synthetic\.main\.(\w+)', re.M)

used = {}
for root, _, files in os.walk(src):
    for f in files:
        if not f.endswith(('.kt', '.java')):
            continue
        path = os.path.join(root, f)
        text = open(path, encoding='utf-8', errors='replace').read()
        rel = os.path.relpath(path, src)
        names = dict(CLASS_NAMES)
        names.update({alias: rtype for rtype, alias in ALIAS.findall(text)})
        refs = R_REF.findall(text)
        for alias, rtype in names.items():
            if re.search(r'^import [\w.]+\.%s;?$|^import [\w.]+ as %s$' % (alias, alias), text, re.M):
                refs += [(rtype, n) for n in re.findall(r'(?<![\w.])%s\.(\w+)' % alias, text)]
        refs += [('layout', n) for n in SYNTHETIC.findall(text)]
        for ref in refs:
            used.setdefault(ref, rel)

have = set()
if os.path.exists(r_java):
    rtype = None
    for line in open(r_java, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            rtype = m.group(1)
        m = re.match(r'\s*public static final int(?:\[\])? (\w+)', line)
        if m and rtype:
            have.add((rtype, m.group(1)))
else:
    sys.exit('no %s: run mvn generate-sources (or build/android.sh) first' % r_java)

missing = sorted(ref for ref in used if ref not in have)
for rtype, name in missing:
    print('R.%s.%s -- %s' % (rtype, name, used[(rtype, name)]))
print('%d resource names used, %d missing' % (len(used), len(missing)))
sys.exit(1 if missing else 0)
