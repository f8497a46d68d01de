#!/usr/bin/env bash
# Unpacks the AAR dependencies, puts their classes on the class path, and makes R and the
# resource package (read by Robolectric) with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target A=$PWD/target/aar
rm -rf "$A/x" "$A/assets" "$T/generated-sources/r"
mkdir -p "$A/x" "$A/assets" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res=() pkgs=()
for scope in compile test; do
  for f in "$A"/files/$scope/*.aar; do
    [ -e "$f" ] || continue
    d=$A/x/$(basename "$f" .aar)
    unzip -qo "$f" -d "$d"
    out=$T/classes; [ $scope = test ] && out=$T/test-classes
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$j" ] && unzip -qo "$j" -d "$out"
    done
    [ $scope = compile ] || continue
    [ -d "$d/assets" ] && cp -r "$d/assets/." "$A/assets/"
    if [ -s "$d/R.txt" ]; then
      [ -d "$d/res" ] && res+=(-S "$d/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
done
[ -d src/main/assets ] && cp -r src/main/assets/. "$A/assets/"
pkgs+=(com.ralsanix.common)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A "$A/assets" -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.mitefen.oa
PROPS
