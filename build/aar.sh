#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar, puts their classes on the class path
# (target/classes), and runs Debian's aapt over the app's and the libraries' resources: it
# writes the R classes and the resource package that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$(realpath -m "${T:-target}")
rm -rf $T/aar-unpacked $T/generated-sources/r
mkdir -p $T/aar-unpacked $T/generated-sources/r $T/classes $T/test-classes/com/android/tools
packages=()
resdirs=()
for aar in ${AAR_DIR:-target/aar}/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-unpacked/$name
  unzip -q -o "$aar" -d "$dir"
  dest=$T/classes
  case "$name" in monitor-*|core-1.*-test*) dest=$T/test-classes;; esac
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$dest" -x 'META-INF/*' 2>/dev/null || true
  # SmartRefreshLayout is built against the old support library: jetify it, as the Android build does.
  case "$name" in refresh-*) unzip -q -o "$dir/classes.jar" -d "$dir/classes" && python3 build/jetify.py "$dir/classes" \
    && cp -r "$dir/classes/com" "$dest/";; esac
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest" -x 'META-INF/*' 2>/dev/null || true; done
  [ "$dest" = "$T/test-classes" ] && continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt (API 29) can't read some newer forms; rewrite them in the unpacked copy.
    rm -rf "$dir"/res/*-v3?
    find "$dir/res" -name '*.xml' -print0 | xargs -0 sed -i -E \
      -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="(android:[^"]*)"|<attr name="\1"|g' \
      -e 's|<attr name="(android:[^"]*)" format="[^"]*"|<attr name="\1"|g' \
      -e 's|="@id/|="@+id/|g' \
      -e 's|<dimen name="([^"]*)">([0-9.]+)%</dimen>|<item type="fraction" name="\1">\2%</item>|g' \
      -e '/<attr name="android:lStar"\s*\/>/d'
    # references to the dimensions turned into fractions follow them
    for f in $(grep -rhoE '<item type="fraction" name="[^"]*"' "$dir/res" | sed -E 's/.*name="([^"]*)"/\1/'); do
      grep -rl "@dimen/$f\b" "$dir/res" | xargs -r sed -i "s|@dimen/$f\b|@fraction/$f|g"
    done
    resdirs+=(-S "$dir/res")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 21 --target-sdk-version 35 \
  --extra-packages "$extra" -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res "${resdirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_
# aapt dropped android:lStar above; the libraries' R still name it.
find $T/generated-sources/r -name R.java -print0 | xargs -0 perl -0pi -e \
  's/(public static final int ColorStateListItem_lStar=(\d+);)/$1\n        public static final int ColorStateListItem_android_lStar=$2;/g'
root=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.obvatec.vedioshop
PROPS
