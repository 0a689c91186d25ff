#!/usr/bin/env python3
"""Rewrites AAR resources (made for aapt2) so that Debian's aapt v1 reads them. Idempotent."""
import os, re, shutil, sys

root = sys.argv[1]
res_dirs = [os.path.join(root, d, "res") for d in sorted(os.listdir(root)) if os.path.isdir(os.path.join(root, d, "res"))]
macros = {}
for res in res_dirs:
    for d in list(os.listdir(res)):
        m = re.search(r"-v(\d+)(-|$)", d)
        if m and int(m.group(1)) > 33:
            shutil.rmtree(os.path.join(res, d))  # no framework symbols above API 33
for res in res_dirs:
    for d in os.listdir(res):
        if not d.startswith("values"):
            continue
        for f in os.listdir(os.path.join(res, d)):
            p = os.path.join(res, d, f)
            s = open(p, encoding="utf-8").read()
            for name, val in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', s):
                macros[name] = val
for res in res_dirs:
    for d in os.listdir(res):
        for f in os.listdir(os.path.join(res, d)):
            p = os.path.join(res, d, f)
            if not f.endswith(".xml"):
                continue
            s = o = open(p, encoding="utf-8").read()
            s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", s)
            s = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), s)
            if d.startswith("values"):
                s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                def dedup(m):
                    seen, out = set(), []
                    for line in re.split(r"(?=<attr )", m.group(0)):
                        n = re.match(r'<attr [^>]*name="([^"]+)"', line)
                        if n and n.group(1) in seen:
                            line = re.sub(r'^<attr [^>]*?/>|^<attr [^>]*>.*?</attr>', "", line, flags=re.S)
                        elif n:
                            seen.add(n.group(1))
                        out.append(line)
                    return "".join(out)
                s = re.sub(r"<declare-styleable.*?</declare-styleable>", dedup, s, flags=re.S)
                s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', s)
                s = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', s)
                s = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
            else:
                s = s.replace('"@id/', '"@+id/')
            if s != o:
                open(p, "w", encoding="utf-8").write(s)
