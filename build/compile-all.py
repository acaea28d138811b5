#!/usr/bin/env python3
"""Compiles every first-commit file, the ones build/not-built.txt leaves out too, and lists the
errors left, per file, in target/compile-all.txt (a count per file on the screen).

Kotlin's errors come from kotlinc over all the files; Java's from javac over all the Java files,
against the classes that the normal build makes.
"""
import collections, glob, os, re, subprocess

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')


def run(cmd):
    done = subprocess.run(cmd, cwd=ROOT, capture_output=True, text=True)
    return done.stdout + done.stderr


def main():
    errors = collections.defaultdict(list)
    out = run(['mvn', '-q', '-B', 'compile', '-Dbuild.all=true'])
    for path, line, msg in re.findall(r'^\[ERROR\] file://%s/target/built-src/([^:]+\.kt):(\d+):\d+ (.*)$'
                                      % re.escape(ROOT), out, re.M):
        errors[path].append(f'{line}: {msg}')
    # the normal build again (the run above left no app classes in target/classes), for javac to see
    run(['mvn', '-q', '-B', 'compile'])
    run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=target/classpath.txt'])
    classpath = os.path.join(T, 'classes') + ':' + open(os.path.join(T, 'classpath.txt')).read().strip()
    sources = [p for p in glob.glob(os.path.join(ROOT, 'src/main/java/**/*.java'), recursive=True)
               if not re.search(r'/R\$\w+\.java$', p)]
    sources += glob.glob(os.path.join(T, 'generated-sources/r/**/*.java'), recursive=True)
    with open(os.path.join(T, 'all-java.txt'), 'w') as f:
        f.write('\n'.join(sources))
    out = run(['javac', '-nowarn', '-Xmaxerrs', '100000', '-proc:none', '-d', os.path.join(T, 'all-java'),
               '-cp', classpath, '@' + os.path.join(T, 'all-java.txt')])
    for path, line, msg in re.findall(r'^%s/src/main/java/([^:]+\.java):(\d+): error: (.*)$'
                                      % re.escape(ROOT), out, re.M):
        errors[path].append(f'{line}: {msg}')
    with open(os.path.join(T, 'compile-all.txt'), 'w') as f:
        for path in sorted(errors):
            f.write(f'{path}\n' + ''.join(f'    {e}\n' for e in errors[path]))
    for path in sorted(errors):
        print(f'{len(errors[path]):5d} {path}')
    print(f'{len(errors)} files with errors; each error in target/compile-all.txt')


if __name__ == '__main__':
    main()
