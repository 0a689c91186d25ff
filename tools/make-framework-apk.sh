#!/usr/bin/env bash
# Wraps the API-33 framework resources.arsc in an APK with a one-line manifest: aapt's -I table.
# (Debian's framework-res.apk is API 29, too old for AppCompat/Material resources.)
set -euo pipefail
arsc=$1 out=$2
[ -f "$out" ] && [ "$out" -nt "$arsc" ] && [ "$(unzip -Z1 "$out" | wc -l)" -eq 2 ] && exit 0
work=$(mktemp -d)
mkdir "$work/src" "$work/apk"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$work/src/AndroidManifest.xml"
aapt package -f -M "$work/src/AndroidManifest.xml" -F "$work/m.apk" -x
unzip -q "$work/m.apk" AndroidManifest.xml -d "$work/apk"
cp "$arsc" "$work/apk/resources.arsc"
rm -f "$out"
(cd "$work/apk" && zip -q -0 -X "$out" AndroidManifest.xml resources.arsc)
rm -rf "$work"
