#!/usr/bin/env python3
"""Lists the Kotlin @Module classes of the included sources, one a line, for javac.

kotlinc compiles the Kotlin modules before javac runs dagger-compiler, so dagger sees them only as
class files and writes no factories for them; javac processes classes named on its command line
like sources, so naming them there (as an @argfile) makes dagger write their factories.
A module whose factory stands among the sources under dagger's own name (a hand-present copy) is
left out: dagger would write that file a second time.
Usage: dagger_modules.py <included sources dir> <output file>
"""
import os
import re
import sys

names = set()
for folder, _, files in os.walk(sys.argv[1]):
    for name in files:
        if not name.endswith('.kt'):
            continue
        text = open(os.path.join(folder, name), encoding='utf-8').read()
        package = re.search(r'^package\s+([\w.]+)', text, re.M)
        for module in re.finditer(r'@(?:dagger\.)?Module\b', text):
            declared = re.compile(r'\b(?:class|object|interface)\s+(\w+)').search(text, module.end())
            methods = {m[0].upper() + m[1:] for m in re.findall(r'\bfun\s+(\w+)', text)}
            if declared and not any(f.startswith(declared.group(1) + '_') and
                                    f[len(declared.group(1)) + 1:].split('Factory')[0] in methods for f in files):
                names.add((package.group(1) + '.' if package else '') + declared.group(1))
with open(sys.argv[2], 'w') as out:
    out.write(''.join(n + '\n' for n in sorted(names)))
