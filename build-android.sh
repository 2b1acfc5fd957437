#!/bin/bash
# Build step run by Maven in generate-sources: unpacks the AARs that Maven copied to
# <build dir>/aars onto the class path, compiles the resources with Debian's aapt into R.java
# files and resources.ap_, and writes the config through which Robolectric finds them.
set -e
cd "$(dirname "$0")"
T=$(realpath -m "$1"); X=$T/aar-x
rm -rf "$X" "$T/gen"; mkdir -p "$X" "$T/classes/com/android/tools" "$T/gen"
pkgs=(); res=()
for f in "$T"/aars/*.aar; do
  d=$X/$(basename "$f" .aar); mkdir -p "$d"; unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  [ -d "$d/res" ] && res+=(-S "$d/res")
done
# aapt 1 knows neither <id name=".."/> nor API 31's android:lStar.
find "$X" -path '*/res/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[^/]*/>#<item type="id" name="\1"/>#g; /name="android:lStar"/d' {} +
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v '^garrino' | paste -sd:)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -J "$T/gen" --extra-packages "$extra" \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$T/resources.ap_"
core=$T/gen/androidx/core/R.java
sed -i -E 's/^(\s*public static (final )?int ColorStateListItem_lStar\s*=\s*([0-9]+);)/\1 public static final int ColorStateListItem_android_lStar = \3;/' "$core"
cat > "$T/classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=garrino.tamilalbumvideosongs
P
