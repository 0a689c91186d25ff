#!/usr/bin/env bash
# Unpacks each AAR (resources into $2/<name>, classes.jar and libs/*.jar into $3), then rewrites the
# AAR resources for aapt v1 (fix_aar_res.py). An AAR is skipped when its marker is newer.
set -euo pipefail
src=$1 aars=$2 classes=$3
mkdir -p "$aars" "$classes"
n=0
for f in "$src"/*.aar; do
  name=$(basename "$f" .aar)
  d="$aars/$name"
  [ -f "$d/.unpacked" ] && [ "$d/.unpacked" -nt "$f" ] && [ -f "$classes/.aars-done" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$f" -d "$d" -x 'jni/*' proguard.txt lint.jar annotations.zip
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*'
  done
  touch "$d/.unpacked"; n=$((n + 1))
done
touch "$classes/.aars-done"
if [ "$n" -gt 0 ]; then
  python3 "$(dirname "$0")/fix_aar_res.py" "$aars"
fi
echo "unpack-aars: $n AARs unpacked"
