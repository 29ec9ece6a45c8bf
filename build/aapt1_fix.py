"""Rewrites one AAR's res/ folder, written for aapt2, into a form Debian's aapt 1 reads (used by prepare.sh)."""
import os, re, sys

res = sys.argv[1]
paths = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
macros = {}
for path in paths:
    if '/values' in path:
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()


def expand(value, depth=0):
    return re.sub(r'@macro/([\w.]+)', lambda m: expand(macros.get(m.group(1), ''), depth + 1) if depth < 5 else '', value)


def dedupe_styleable(m):
    seen, out = set(), []
    for line in re.findall(r'<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>|[^<]+|<[^>]+>', m.group(0), flags=re.S):
        n = re.match(r'<attr name="([^"]+)"', line)
        if n:
            if n.group(1) in seen:
                continue
            seen.add(n.group(1))
        out.append(line)
    return ''.join(out)


for path in paths:
    with open(path, encoding='utf-8') as f:
        text = f.read()
    new = re.sub(r'<macro\b[^>]*>.*?</macro>', '', text, flags=re.S)
    new = expand(new)
    if '/values' in path:
        new = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe_styleable, new, flags=re.S)
        new = re.sub(r'(<dimen name="[^"]*">)(\d+(?:\.\d+)?)%(</dimen>)',
                     lambda m: m.group(1).replace('<dimen', '<item type="dimen" format="float"') + str(float(m.group(2)) / 100) + '</item>', new)
    new = re.sub(r'<attr format="[^"]*" (name="android:[^"]*")', r'<attr \1', new)
    new = re.sub(r'(<attr name="android:[^"]*")\s+format="[^"]*"', r'\1', new)
    new = re.sub(r'<item name="android:lStar"[^<]*</item>', '', new)
    new = re.sub(r'<attr name="android:lStar"\s*/>', '', new)
    new = re.sub(r'\s(android|app):lStar="[^"]*"', '', new)
    new = new.replace('"@id/', '"@+id/')
    if new != text:
        with open(path, 'w', encoding='utf-8') as f:
            f.write(new)
