#!/usr/bin/env python3
"""Grows left-out.txt in REPO (default: this folder) until the build compiles (python3 tools/iterate.py).
Files with compile errors go out; their first errors are kept in REPO/target/why-left-out.txt."""
import re, subprocess, sys, os
repo = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
os.chdir(repo)
STAGED = repo + '/target/staged-sources/'
why = {}
def load():
    return set(l.strip() for l in open('left-out.txt') if l.strip())
def save(s):
    open('left-out.txt','w').write(''.join(x+'\n' for x in sorted(s)))
def run(goal):
    # no class of a file that has dropped out may stay behind from an earlier pass
    subprocess.run(['rm', '-rf', 'target/classes', 'target/kotlin-classes'])
    r = subprocess.run(['mvn','-B','-o',goal], capture_output=True, text=True)
    return r.returncode, r.stdout + r.stderr
first = set(subprocess.run(['git','ls-tree','-r','--name-only','HEAD','--','src/main/java'],capture_output=True,text=True).stdout.split())
def collect(log, pat):
    bad = set()
    for m in re.finditer(r'\[ERROR\] (?:file://)?' + re.escape(STAGED) + r'(\S+?\.' + pat + r')[:\s]\s*(.*)', log):
        f = m.group(1); bad.add(f)
        why.setdefault(f, []).append(m.group(2)[:300])
    return bad
def stubfail(bad, log):
    own = [b for b in bad if not os.path.exists('src/main/java/' + b)]
    if own:
        print('ERRORS IN STUBS OR NEW FILES (fix them):', own)
        for f in own: print(f, why.get(f, [])[:3])
        open('target/iter-fail.log','w').write(log); sys.exit(1)
for it in range(80):
    out = load()
    rc, log = run('process-sources')
    bad = collect(log, '(?:kt|java)')
    if rc != 0 and not bad:
        open('target/iter-fail.log','w').write(log); print('kotlin failed without file errors: see target/iter-fail.log'); sys.exit(1)
    if bad:
        stubfail(bad, log)
        print(f'iter {it}: kotlin errors in {len(bad)} files', flush=True)
        save(out | bad); continue
    rc, log = run('compile')
    bad = collect(log, 'java')
    if rc != 0 and not bad:
        open('target/iter-fail.log','w').write(log); print('javac failed without file errors: see target/iter-fail.log'); sys.exit(1)
    if bad:
        stubfail(bad, log)
        print(f'iter {it}: javac errors in {len(bad)} files', flush=True)
        save(out | bad); continue
    print('compiles; left out:', len(out)); break
with open('target/why-left-out.txt', 'a') as w:
    for f in sorted(why):
        w.write(f + '\n' + ''.join('    ' + e + '\n' for e in why[f][:6]))
