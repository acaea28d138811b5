#!/usr/bin/env python3
"""Flattens the library graph for android-libs/pom.xml.

Google's POMs name AAR dependencies without <type>aar</type>, so Maven can't follow them. This
walks the POMs the way Gradle would (newest version of each artifact wins), and prints one
<dependency> per artifact, typed aar or jar, each with its own transitive dependencies excluded.
Usage: build/resolve-deps.py  (reads build/roots.txt, rewrites the list in pom.xml)
"""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPOS = ['https://repo1.maven.org/maven2', 'https://dl.google.com/dl/android/maven2']
CACHE = os.path.expanduser('~/.cache/resolve-deps')
NS = '{http://maven.apache.org/POM/4.0.0}'


def fetch(path):
    local = os.path.join(CACHE, path.replace('/', '_'))
    if os.path.exists(local):
        data = open(local, 'rb').read()
        return data or None
    data = b''
    for repo in REPOS:
        try:
            data = urllib.request.urlopen(f'{repo}/{path}', timeout=30).read()
            break
        except Exception:
            pass
    os.makedirs(CACHE, exist_ok=True)
    open(local, 'wb').write(data)
    return data or None


def vkey(v):
    parts = re.split(r'[.\-]', v)
    return [(0, int(p), '') if p.isdigit() else (-1, 0, p) for p in parts]


class Pom:
    def __init__(self, g, a, v):
        self.g, self.a, self.v = g, a, v
        data = fetch(f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom")
        if data is None:  # the registry serves only some versions: take the next one it has
            meta = fetch(f"{g.replace('.', '/')}/{a}/maven-metadata.xml") or b''
            served = sorted(re.findall(r'<version>([^<]+)</version>', meta.decode()), key=vkey)
            later = [s for s in served if vkey(s) >= vkey(v)] or served
            if not later:
                raise SystemExit(f'no pom for {g}:{a}:{v}')
            print(f'<!-- {g}:{a}:{v} is not served; took {later[0]} -->', file=sys.stderr)
            self.v = v = later[0]
            data = fetch(f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom")
        root = ET.fromstring(re.sub(rb'xmlns="[^"]*"', b'', data, count=1))
        self.root = root
        self.props = {'project.version': v, 'version': v, 'project.groupId': g}
        self.managed = {}
        parent = root.find('parent')
        if parent is not None:
            p = Pom(parent.findtext('groupId'), parent.findtext('artifactId'), parent.findtext('version'))
            self.props = {**p.props, **self.props, 'project.parent.version': p.v}
            self.managed = dict(p.managed)
        for prop in root.find('properties') or []:
            self.props[prop.tag] = (prop.text or '').strip()
        for d in root.findall('dependencyManagement/dependencies/dependency'):
            dg, da, dv = (self.sub(d.findtext(k)) for k in ('groupId', 'artifactId', 'version'))
            if d.findtext('scope') == 'import':
                self.managed.update(Pom(dg, da, dv).managed)
            else:
                self.managed[(dg, da)] = (dv, d.findtext('scope'))
        self.packaging = root.findtext('packaging') or 'jar'

    def sub(self, s):
        for _ in range(5):
            s = re.sub(r'\$\{([^}]+)\}', lambda m: self.props.get(m.group(1), m.group(0)), s or '')
        return s.strip()

    def deps(self):
        for d in self.root.findall('dependencies/dependency'):
            g, a = self.sub(d.findtext('groupId')), self.sub(d.findtext('artifactId'))
            managed_version, managed_scope = self.managed.get((g, a), (None, None))
            if (d.findtext('scope') or managed_scope) in ('test', 'provided', 'system') or d.findtext('optional') == 'true':
                continue
            v = self.sub(d.findtext('version')) or managed_version
            if v:
                yield g, a, v.strip('[]()').split(',')[0]


def main(roots):
    chosen, poms, queue, out = {}, {}, [], []
    pinned = {}
    for r in roots:
        g, a, v = r.split(':')
        pinned[(g, a)] = v
        queue.append((g, a, v))
    while queue:
        g, a, v = queue.pop()
        key = (g, a)
        if key in pinned and v != pinned[key]:
            v = pinned[key]
        if key in chosen and vkey(chosen[key]) >= vkey(v):
            continue
        pom = Pom(g, a, v)
        if key in chosen and vkey(chosen[key]) >= vkey(pom.v):
            continue
        chosen[key], poms[key] = pom.v, pom
        queue.extend(pom.deps())
    for (g, a), v in sorted(chosen.items()):
        pom = poms[(g, a)]
        if pom.packaging == 'pom':
            continue
        kind = 'aar' if pom.packaging == 'aar' else 'jar'
        # Maven can't put an AAR on a class path: build/prepare.py unpacks its classes into target/classes
        typ = '\n      <type>aar</type>\n      <scope>provided</scope>' if kind == 'aar' else ''
        out.append(f'''    <dependency>
      <groupId>{g}</groupId>
      <artifactId>{a}</artifactId>
      <version>{v}</version>{typ}
      <exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>
    </dependency>
''')
    top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
    pom = open(os.path.join(top, 'pom.xml')).read()
    begin, end = '    <!-- libraries: begin -->\n', '    <!-- libraries: end -->'
    pom = pom[:pom.index(begin) + len(begin)] + ''.join(out) + pom[pom.index(end):]
    open(os.path.join(top, 'pom.xml'), 'w').write(pom)


if __name__ == '__main__':
    top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
    main([l.strip() for l in open(os.path.join(top, 'build/roots.txt')) if l.strip() and not l.startswith('#')])
