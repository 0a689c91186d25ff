#!/usr/bin/env bash
# Compiles the app's resources (first) with every AAR's resources (overlays) into the resource APK,
# R.java for the app packages, R for each library package, and Robolectric's test_config.properties.
# Usage: aapt-package.sh MANIFEST RES ASSETS AARS FRAMEWORK_APK GEN_DIR OUT_APK TESTRES_DIR PACKAGES
set -euo pipefail
manifest=$1 res=$2 assets=$3 aars=$4 framework=$5 gen=$6 apk=$7 testres=$8 packages=$9
here=$(cd "$(dirname "$0")" && pwd)
cfg="$testres/com/android/tools/test_config.properties"
if [ -f "$apk" ] && [ -f "$cfg" ] && [ -z "$(find "$manifest" "$res" "$assets" "$framework" "$here/aapt-package.sh" -newer "$apk" 2>/dev/null | head -1)" ]; then
  echo "aapt: up to date"; exit 0
fi
rm -rf "$gen"; mkdir -p "$gen" "$(dirname "$apk")" "$(dirname "$cfg")"
args=()
for d in "$aars"/*/res; do [ -n "$(ls -A "$d")" ] && args+=(-S "$d"); done
asset_args=()
[ -d "$assets" ] && asset_args=(-A "$assets")
aapt package -f -m --auto-add-overlay --no-version-vectors --extra-packages "$packages" \
  -M "$manifest" -S "$res" "${args[@]}" "${asset_args[@]}" -I "$framework" \
  -J "$gen" -F "$apk" --output-text-symbols "$(dirname "$apk")"
python3 "$here/gen_lib_r.py" "$(dirname "$apk")/R.txt" "$gen" "$aars"
{
  echo "android_merged_manifest=$manifest"
  echo "android_resource_apk=$apk"
  echo "android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)"
  [ -d "$assets" ] && echo "android_merged_assets=$assets"
} > "$cfg"
echo "aapt: $(( ${#args[@]} / 2 + 1 )) res dirs"
