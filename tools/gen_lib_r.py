#!/usr/bin/env python3
"""Writes R.java for each AAR package from that AAR's R.txt, with the final values of the app's R.txt."""
import os, re, sys

app_rtxt, out, aars = sys.argv[1:4]
final = {}
for line in open(app_rtxt):
    kind, typ, name, val = line.rstrip("\n").split(" ", 3)
    final[(typ, name)] = (kind, val)
n = 0
for d in sorted(os.listdir(aars)):
    rtxt, man = os.path.join(aars, d, "R.txt"), os.path.join(aars, d, "AndroidManifest.xml")
    if not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0 or not os.path.exists(man):
        continue
    pkg = re.search(r'package="([^"]+)"', open(man).read()).group(1)
    types = {}
    for line in open(rtxt):
        parts = line.split(" ", 3)
        if len(parts) < 3:
            continue
        kind, typ, name = parts[0], parts[1], parts[2].strip()
        k, v = final.get((typ, name), (kind, "{ }" if kind == "int[]" else "0"))
        types.setdefault(typ, []).append(f"    public static final {k} {name} = {v};")
    path = os.path.join(out, *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write(f"package {pkg};\n\npublic final class R {{\n")
        for typ, lines in types.items():
            f.write(f"  public static final class {typ} {{\n" + "\n".join(lines) + "\n  }\n")
        f.write("}\n")
    n += 1
print(f"gen_lib_r: {n} library R classes")
