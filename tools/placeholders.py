#!/usr/bin/env python3
"""Writes a small solid-shape PNG placeholder for each drawable name given (skips existing ones)."""
import sys, zlib, struct, hashlib, colorsys, os
out = os.path.join(os.path.dirname(__file__), '..', 'src/main/res/drawable')
def png(w, h, pixel):
    raw = b''.join(b'\0' + b''.join(bytes(pixel(x, y)) for x in range(w)) for y in range(h))
    def chunk(t, d): return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    return b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0)) + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b'')
def colour(name):
    n = name.lower()
    rules = [(('unselected', 'unclick', '_off', 'disable'), (0xBD, 0xBD, 0xBD)), (('white',), (0xFF, 0xFF, 0xFF)),
             (('selected', 'click', '_on', 'tick'), (0x2E, 0x7D, 0x32)), (('red',), (0xD3, 0x2F, 0x2F)),
             (('grey', 'gray'), (0x75, 0x75, 0x75))]
    for keys, c in rules:
        if any(k in n for k in keys): return c
    h = int(hashlib.md5(name.encode()).hexdigest()[:4], 16) / 65536.0
    return tuple(int(v * 255) for v in colorsys.hsv_to_rgb(h, 0.65, 0.75))
for name in sys.argv[1:]:
    path = os.path.join(out, name + '.png')
    if any(os.path.exists(os.path.join(out, name + e)) for e in ('.png', '.9.png', '.xml')): continue
    r, g, b = colour(name)
    icon = name.startswith('ic_') or name in ('marker', 'loader', 'flash_on', 'flash_off', 'round_one', 'round_two', 'round_three')
    s = 24 if icon else 48
    def pixel(x, y):
        if icon and (x - s / 2 + .5) ** 2 + (y - s / 2 + .5) ** 2 > (s / 2) ** 2: return (0, 0, 0, 0)
        return (r, g, b, 255)
    open(path, 'wb').write(png(s, s, pixel))
