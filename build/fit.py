#!/usr/bin/env python3
"""Finds the first-commit files that don't compile yet and writes them to build/not-built.txt.

Starts from every file, compiles (mvn compile, build/not-built.txt left out), leaves out each file
that the compilers name in an error, with the files that import a class only those declare, and
compiles again, until the build passes. Run it after filling gaps: the list only shrinks.
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
LIST = os.path.join(ROOT, 'build/not-built.txt')
HEADER = ('# The first-commit files (under src/main/java) that the build leaves out: they don\'t compile yet.\n'
          '# Written by build/fit.py; the list only shrinks. The R pieces (R$*.java) stay out for good (README).\n')
ERROR = re.compile(r'^\[ERROR\] (?:file://)?%s/target/built-src/([^:\[]+\.(?:kt|java))' % re.escape(ROOT), re.M)
DECL = re.compile(r'^(?:(?:public|internal|private|open|abstract|final|sealed|data|enum|annotation|inline|value|'
                  r'fun|inner|static|const)\s+)*(?:class|interface|object|typealias|fun|val|var|@interface|enum)\s+'
                  r'(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)', re.M)


def first_commit_files():
    out = subprocess.run(['git', 'ls-tree', '-r', '--name-only', 'HEAD~0', '--', 'src/main/java'],
                         cwd=ROOT, capture_output=True, text=True).stdout.split()
    first = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], cwd=ROOT,
                           capture_output=True, text=True).stdout.split()[-1]
    names = subprocess.run(['git', 'ls-tree', '-r', '--name-only', first, '--', 'src/main/java'], cwd=ROOT,
                           capture_output=True, text=True).stdout.split()
    return {n[len('src/main/java/'):] for n in names}


def declarations():
    """Maps each fully qualified name that the app's own files declare to those files."""
    decl = {}
    for dirpath, _, files in os.walk(SRC):
        for f in files:
            path = os.path.join(dirpath, f)
            rel = os.path.relpath(path, SRC)
            if re.match(r'R\$\w+\.java$', f):  # the R pieces: aapt's generated R stands in for them
                continue
            text = open(path, encoding='utf-8', errors='replace').read()
            m = re.search(r'^package\s+([\w.]+)', text, re.M)
            package = m.group(1) if m else ''
            names = {os.path.splitext(f)[0].split('.')[0]} | set(DECL.findall(text))
            for name in names:
                decl.setdefault(f'{package}.{name}', set()).add(rel)
    return decl


def imports(rel):
    text = open(os.path.join(SRC, rel), encoding='utf-8', errors='replace').read()
    return re.findall(r'^import\s+(?:static\s+)?([\w.]+)', text, re.M)


def write(left_out):
    with open(LIST, 'w') as f:
        f.write(HEADER + ''.join(p + '\n' for p in sorted(left_out)))


def main():
    first = first_commit_files()
    left_out = {p for p in first if re.search(r'(^|/)R\$\w+\.java$|\.2\.\w+$', p)}
    decl = declarations()
    users = {}
    for dirpath, _, files in os.walk(SRC):
        for f in files:
            rel = os.path.relpath(os.path.join(dirpath, f), SRC)
            for imp in imports(rel):
                users.setdefault(imp, set()).add(rel)
    rounds = 0
    while True:
        rounds += 1
        write(left_out)
        done = subprocess.run(['mvn', '-q', '-B', 'compile'], cwd=ROOT, capture_output=True, text=True)
        failed = set(ERROR.findall(done.stdout + done.stderr))
        print(f'round {rounds}: {len(left_out)} left out, {len(failed)} more fail', flush=True)
        if done.returncode == 0:
            break
        if not failed:
            sys.stderr.write(done.stdout[-5000:] + done.stderr[-5000:])
            raise SystemExit('the build failed without naming a file')
        new = failed - left_out
        # a file that imports a class that only left-out files declare fails next: leave it out now
        while new:
            left_out |= new
            gone = {name for name, files in decl.items() if files <= left_out}
            new = {u for name in gone for u in users.get(name, ()) if u not in left_out}
    print(f'{len(first) - len(left_out)} of {len(first)} first-commit files built')


if __name__ == '__main__':
    main()
