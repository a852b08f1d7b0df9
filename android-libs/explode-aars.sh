#!/usr/bin/env bash
# usage: explode-aars.sh <target dir>
# target/aar-files/main/*.aar -> target/aar/<name>/ (res, AndroidManifest.xml, ...) and classes into target/classes
# target/aar-files/test/*.aar -> target/test-aar/<name>/ and classes into target/test-aar-classes
set -euo pipefail
t=$1
explode() { # <aar dir> <exploded dir> <classes dir>
  mkdir -p "$2" "$3"
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar)
    rm -rf "$2/$n"; mkdir -p "$2/$n"
    unzip -qo "$f" -d "$2/$n"
    # make aapt2-era values XML acceptable to Debian's aapt (v1):
    #  <id name="x"/>                      -> <item type="id" name="x"/>
    #  <attr format="..." name="android:x"/> -> <attr name="android:x"/>   (framework attrs cannot be re-typed)
    if [ -d "$2/$n/res" ]; then
      find "$2/$n/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    fi
    for j in "$2/$n"/classes.jar "$2/$n"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$3" -x "META-INF/MANIFEST.MF"; fi
    done
  done
}
explode "$t/aar-files/main" "$t/aar" "$t/classes"
explode "$t/aar-files/test" "$t/test-aar" "$t/test-aar-classes"
