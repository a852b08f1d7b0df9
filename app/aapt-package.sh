#!/usr/bin/env bash
# usage: aapt-package.sh <module dir> <dir with one exploded AAR per subdir> <target dir> <namespace>
# Writes: <target>/AndroidManifest.xml (copy, package="<namespace>" injected if missing),
#         <target>/resources.ap_ (compiled resources for Robolectric), <target>/generated-sources/r/**/R.java
set -euo pipefail
mod=$1; aars=$2; out=$3; ns=$4
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$fw" ] || { echo "need Debian's aapt: apt-get install -y aapt android-framework-res" >&2; exit 1; }
mkdir -p "$out/generated-sources/r"
# aapt (v1) needs package= in the manifest and the file must be named AndroidManifest.xml
manifest="$out/AndroidManifest.xml"
if grep -q 'package="' "$mod/src/main/AndroidManifest.xml"; then
  cp "$mod/src/main/AndroidManifest.xml" "$manifest"
else
  sed "0,/<manifest /s//<manifest package=\"$ns\" /" "$mod/src/main/AndroidManifest.xml" > "$manifest"
fi
res_args=(-S "$mod/src/main/res")   # first -S has priority (app overrides libraries)
pkgs=()
for d in "$aars"/*/; do
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$manifest" \
  -I "$fw" \
  "${res_args[@]}" \
  --extra-packages "$extra" \
  -J "$out/generated-sources/r" \
  -F "$out/resources.ap_"
