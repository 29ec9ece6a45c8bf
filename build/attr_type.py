#!/usr/bin/env python3
"""Moves the app's attr type to the type id that selrinix/map/core/R.java names.

aapt 1 insists that attr is the package's first type (0x7f01), while the hand-written R files were
made by a linker that put attr at 0x7f04. res/values/public.xml pins attr at 0x7f01 (every other type
is pinned at its own id); this step then swaps type ids 0x01 and 0x04 of package 0x7f everywhere
they occur: in resources.arsc, in every compiled XML of the resource package and in aapt's R.java.
App attrs move together, so the sort order that styles and XML attributes need is kept.
Usage: attr_type.py <resources.ap_> <R.java>
"""
import re
import struct
import sys
import zipfile

A, B = 0x01, 0x04


def swap_id(v):
    if v >> 24 == 0x7F:
        t = (v >> 16) & 0xFF
        if t in (A, B):
            return (v & 0xFF00FFFF) | ((B if t == A else A) << 16)
    return v


def fix_u32(buf, off):
    v = struct.unpack_from('<I', buf, off)[0]
    struct.pack_into('<I', buf, off, swap_id(v))


def fix_value(buf, off):
    # Res_value: size(2) res0(1) dataType(1) data(4); references and attribute references
    if buf[off + 3] in (0x01, 0x02, 0x07, 0x08):
        fix_u32(buf, off + 4)


def fix_type_chunk(buf, off):
    header_size, size = struct.unpack_from('<HI', buf, off + 2)
    buf[off + 8] = {A: B, B: A}.get(buf[off + 8], buf[off + 8])
    flags = buf[off + 9]
    count, entries_start = struct.unpack_from('<II', buf, off + 12)
    for i in range(count):
        if flags & 0x02:  # 16-bit offsets
            e = struct.unpack_from('<H', buf, off + header_size + 2 * i)[0]
            e = 0xFFFFFFFF if e == 0xFFFF else e * 4
        else:
            e = struct.unpack_from('<I', buf, off + header_size + 4 * i)[0]
        if flags & 0x01 or e == 0xFFFFFFFF:
            if flags & 0x01:
                raise SystemExit('sparse resource types are not expected from aapt 1')
            continue
        p = off + entries_start + e
        esize, eflags = struct.unpack_from('<HH', buf, p)
        if eflags & 0x0001:  # map entry: parent, count, then (name, value) pairs
            fix_u32(buf, p + 8)
            n = struct.unpack_from('<I', buf, p + 12)[0]
            q = p + esize
            for _ in range(n):
                fix_u32(buf, q)
                fix_value(buf, q + 4)
                q += 12
        else:
            fix_value(buf, p + esize)


def fix_arsc(buf):
    header_size = struct.unpack_from('<H', buf, 2)[0]
    off = header_size
    while off < len(buf):
        ctype, chs, csize = struct.unpack_from('<HHI', buf, off)
        if ctype == 0x0200 and struct.unpack_from('<I', buf, off + 8)[0] == 0x7F:
            type_strings = struct.unpack_from('<I', buf, off + 268)[0]
            pool = off + type_strings
            pool_hs = struct.unpack_from('<H', buf, pool + 2)[0]
            oa, ob = pool + pool_hs + 4 * (A - 1), pool + pool_hs + 4 * (B - 1)
            sa, sb = buf[oa:oa + 4], buf[ob:ob + 4]
            buf[oa:oa + 4], buf[ob:ob + 4] = sb, sa
            p = off + chs
            while p < off + csize:
                t, hs, s = struct.unpack_from('<HHI', buf, p)
                if t == 0x0202:
                    buf[p + 8] = {A: B, B: A}.get(buf[p + 8], buf[p + 8])
                elif t == 0x0201:
                    fix_type_chunk(buf, p)
                p += s
        off += csize


def fix_xml(buf):
    off = struct.unpack_from('<H', buf, 2)[0]
    while off < len(buf):
        ctype, chs, csize = struct.unpack_from('<HHI', buf, off)
        if ctype == 0x0180:
            for p in range(off + chs, off + csize, 4):
                fix_u32(buf, p)
        elif ctype == 0x0102:
            ext = off + chs
            astart, asize, acount = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(acount):
                fix_value(buf, ext + astart + i * asize + 12)
        elif ctype == 0x0104:
            fix_value(buf, off + chs + 4)
        off += csize


def main(apk, rjava):
    with zipfile.ZipFile(apk) as z:
        items = [(i, z.read(i)) for i in z.infolist()]
    with zipfile.ZipFile(apk, 'w') as z:
        for info, data in items:
            if info.filename == 'resources.arsc':
                data = bytearray(data)
                fix_arsc(data)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                data = bytearray(data)
                fix_xml(data)
            z.writestr(info, bytes(data))
    src = open(rjava).read()
    src = re.sub(r'0x7f0([14])([0-9a-f]{4})', lambda m: '0x7f0%s%s' % ('4' if m.group(1) == '1' else '1', m.group(2)), src)
    open(rjava, 'w').write(src)


if __name__ == '__main__':
    main(sys.argv[1], sys.argv[2])
