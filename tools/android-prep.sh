#!/bin/bash
# Explodes the AARs that maven-dependency-plugin copied to target/aar-files/{main,test},
# puts their classes.jar (+ libs/*.jar) contents into target/classes (main) / target/test-classes (test),
# then runs Debian's aapt (v1) over the app's res + every main AAR's res to make R.java
# (app package + every library package) and target/resources.ap_ for Robolectric.
# usage: android-prep.sh <project basedir> <build dir>
set -euo pipefail
BASE=$1
OUT=$2
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }

explode() { # <scope> <classes dir> <keep .kotlin_module: yes|no>
  local scope=$1 classes=$2 keepmod=$3 src dst aar dir jar
  src="$OUT/aar-files/$scope"; dst="$OUT/aars/$scope"
  rm -rf "$dst"; mkdir -p "$dst" "$classes"
  for aar in "$src"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$dst/$(basename "$aar" .aar)"
    mkdir -p "$dir"
    unzip -qq -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qq -o "$jar" -d "$classes"
      if [ "$keepmod" = no ]; then
        unzip -Z1 "$jar" | { grep '\.kotlin_module$' || true; } | while read -r f; do rm -f "$classes/$f"; done
      fi
    done
  done
  # copy-dependencies copies them again next build, so a dropped dependency leaves no res behind
  # (its classes stay in target/classes until `mvn clean`)
  rm -rf "$src"
}
explode main "$OUT/classes" yes
# androidx.test AARs are built by Kotlin 1.9+/2.x: kotlinc 1.7 cannot parse their .kotlin_module
explode test "$OUT/test-classes" no

# aapt v1 knows <item type="id">, not the newer <id> tag some AARs use
find "$OUT"/aars/main/*/res -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
# framework-res.apk is API 29: drop the newer framework attrs (core 1.9.0's android:lStar) that it cannot resolve
grep -rlE 'android:lStar' "$OUT"/aars/main/*/res | xargs -r sed -i -E -e '/<attr name="android:lStar"/d' -e 's#android:lStar="[^"]*"##g'

RES_ARGS=(-S "$BASE/src/main/res")
PKGS=()
for d in "$OUT"/aars/main/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  if [ -d "$d/res" ]; then RES_ARGS+=(-S "$d/res"); fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -n "$p" ]; then PKGS+=("$p"); fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
ASSET_ARGS=()
if [ -d "$BASE/src/main/assets" ]; then ASSET_ARGS=(-A "$BASE/src/main/assets"); fi
mkdir -p "$OUT/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FW" \
  "${RES_ARGS[@]}" \
  "${ASSET_ARGS[@]}" \
  --extra-packages "$EXTRA" \
  -J "$OUT/generated-sources/r" \
  -F "$OUT/resources.ap_"
echo "aapt: $(( ${#RES_ARGS[@]} / 2 )) res dirs, R for app + ${#PKGS[@]} library packages"
