#!/bin/bash
# Generate R.java for the app and for every AAR library package with Debian's aapt (v1, API 29 framework),
# and the resource package that Robolectric loads (test-config/com/android/tools/test_config.properties).
# usage: aapt-r.sh AAR_UNPACK_DIR APP_RES_DIR APP_MANIFEST OUT_DIR
# AAR_UNPACK_DIR holds one folder per AAR (as written by AarUnpack.java); APP_RES_DIR / APP_MANIFEST may be absent.
set -euo pipefail
AAR=$1; APPRES=$2; MANIFEST=$3; OUT=$4
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
WORK=$(dirname "$OUT")/aapt-res; rm -rf "$WORK" "$OUT"; mkdir -p "$WORK" "$OUT"
if [ ! -f "$MANIFEST" ]; then     # no manifest yet: a minimal one for the app package
  MANIFEST=$WORK/AndroidManifest.xml
  printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="%s"/>\n' "${APP_PACKAGE:-com.melnemex.hitsradio}" > "$MANIFEST"
fi
S=(); PKGS=()
if [ -d "$APPRES" ]; then                      # app resources first: they win over library ones
  cp -r "$APPRES" "$WORK/app"
  java "$(dirname "$0")/LayoutStrip.java" "$WORK/app"   # data-binding layouts lose their <layout> wrapper
  S+=(-S "$WORK/app")
fi
for d in "$AAR"/*/; do
  d=${d%/}; n=$(basename "$d")
  pkg=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" 2>/dev/null | head -1 | cut -d'"' -f2 || true)
  [ -n "$pkg" ] && PKGS+=("$pkg")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  cp -r "$d/res" "$WORK/$n"
  # aapt v1 rejects three aapt2-era constructs that these AARs contain; rewrite them to equivalents it accepts:
  #  <id name="x"/> (lifecycle-runtime/-viewmodel 2.6, savedstate 1.2)   -> <item type="id" name="x"/>
  #  <attr format=".." name="android:x"/> in a styleable (constraintlayout 2.x) -> <attr name="android:x"/>
  #  "@id/x" referring to an id declared later in the same layout (material 1.3+) -> "@+id/x"
  grep -rlE '<id name=' "$WORK/$n" | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' || true
  grep -rlE '<attr format="[^"]*" name="android:' "$WORK/$n" | xargs -r sed -i -E 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' || true
  [ -d "$WORK/$n/layout" ] && grep -rlE '"@id/' "$WORK/$n"/layout* | xargs -r sed -i -E 's#"@id/#"@+id/#g' || true
  S+=(-S "$WORK/$n")
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
BUILD=$(cd "$(dirname "$OUT")/.." && pwd); APK=$BUILD/resources.ap_; ASSETS=$(dirname "$APPRES")/assets
aapt package -f -m --auto-add-overlay -I "$FRAMEWORK" -M "$MANIFEST" "${S[@]}" -J "$OUT" --extra-packages "$EXTRA" -F "$APK"
CONF=$BUILD/test-config/com/android/tools; mkdir -p "$CONF"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_custom_package=%s\n' \
  "$APK" "$(cd "$(dirname "$MANIFEST")" && pwd)/$(basename "$MANIFEST")" "$ASSETS" "${APP_PACKAGE:-com.melnemex.hitsradio}" > "$CONF/test_config.properties"
echo "aapt-r: $(find "$OUT" -name R.java | wc -l) R.java files in $OUT"
