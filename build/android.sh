#!/usr/bin/env bash
# Android part of the Maven build (generate-sources): puts the AARs' classes into target/classes,
# compiles the app's and the AARs' resources with Debian's aapt into target/app.ap_, writes R for the
# app and for each AAR package, and the config through which Robolectric finds the manifest and resources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target; X=$T/aar-x; G=$T/generated-sources/r; IDS=$T/aar-ids/res/values
rm -rf "$X" "$G" "$T/aar-ids"; mkdir -p "$X" "$G" "$IDS" "$T/classes" "$T/test-classes/com/android/tools"
first=(); res=(); pkgs=()
for f in "$T"/aar/*.aar; do
  d=$X/$(basename "$f" .aar); mkdir -p "$d"; unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -f "$d/R.txt" ] && awk '$2=="id"{print $3}' "$d/R.txt" >> "$T/aar-ids/ids.txt"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt1 reads no aapt2-only syntax: <id name=".."/> and format= on android: attrs in styleables
    find "$d/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
      's/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*"\s+(name="android:[^"]+")/<attr $1/g' {} +
    case "$f" in *material-*) first=(-S "$d/res");; *) res+=(-S "$d/res");; esac
  fi
done
{ echo '<resources>'; sort -u "$T/aar-ids/ids.txt" | sed 's/.*/<item type="id" name="&"\/>/'; echo '</resources>'; } > "$IDS/ids.xml"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res \
  "${first[@]}" "${res[@]}" -S "$T/aar-ids/res" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$G" -F "$T/app.ap_"
R=$G/com/albevex/jhca/R.java
sed -i 's/public static final class/public static class/' "$R"
types=$(sed -n 's/.*public static class \([a-z_]*\) {.*/\1/p' "$R")
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$p" = com.albevex.jhca ] && continue
  mkdir -p "$G/${p//.//}"
  { echo "package $p;"; echo 'public final class R {'
    for t in $types; do echo "  public static class $t extends com.albevex.jhca.R.$t {}"; done
    echo '}'; } > "$G/${p//.//}/R.java"
done
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_custom_package=com.albevex.jhca
PROPS
