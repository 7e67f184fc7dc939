#!/usr/bin/env python3
"""Rewrites the README's 'Left out for now' section from left-out.txt and target/why-left-out.txt of REPO."""
import sys, re, os
repo = sys.argv[1]
why = {}
cur = None
p = os.path.join(repo, 'target/why-left-out.txt')
if os.path.exists(p):
    for line in open(p):
        if not line.startswith(' '):
            cur = line.strip(); why.setdefault(cur, [])
        elif cur: why[cur].append(line.strip())
COPIES = {
    'net/jalvovia/': 'a partial copy of OkHttp internals under another package (OkHttp 4.9.3 is served and used); it names parts the copy lacks (net.jalvovia.internal.connection, obfuscated okio types)',
    'p1/a/b1/': 'an obfuscated copy of kotlinx.coroutines HandlerContext/HandlerDispatcher; its base classes (p1.a.s0, p1.a.w) are not in the tree and nothing uses it',
}
def reason(f):
    for prefix, why_copy in COPIES.items():
        if f.startswith(prefix): return why_copy
    errs = why.get(f, [])
    for e in errs:
        m = re.search(r"Unresolved reference: (\w+)|cannot find symbol|Cannot access|Type mismatch|None of the following|overrides nothing|No value passed|package ([\w.]+) does not exist", e)
        if m:
            break
    if not errs:
        return 'needs a class that is itself left out'
    e = re.sub(r'^\(\d+, \d+\)\s*|^\[\d+,\d+\]\s*', '', errs[0])
    return e[:110]
files = [l.strip() for l in open(os.path.join(repo, 'left-out.txt')) if l.strip()]
out = ['## Left out for now', '',
       f'{len(files)} source files are not built yet (`left-out.txt`). Each waits on a screen, view model or member of',
       'another part that is not written or joined yet; the first compile error of each (from the last build) says which:', '']
for f in files:
    out.append(f'- `{f}`: {reason(f)}')
text = open(os.path.join(repo, 'README.md')).read()
i = text.find('## Left out for now')
text = (text[:i] if i >= 0 else text.rstrip() + '\n\n') + '\n'.join(out) + '\n'
open(os.path.join(repo, 'README.md'), 'w').write(text)
