#!/usr/bin/env bash
# Run by the pom at generate-sources. Maven resolves AARs but puts none on a class path: this unpacks
# each one's classes into target/classes (test-only AARs into target/test-classes), then links the app's
# res and the AARs' res with Debian's aapt 1: R sources in target/generated-sources/r, and
# target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")"
t=target; work=$t/aar; gen=$t/generated-sources/r
rm -rf "$work" "$gen"; mkdir -p "$work/ids/values" "$gen" $t/classes $t/test-classes
main=$(tr ':' '\n' < $t/aar-main.txt)
res=(-S src/main/res); pkgs=(); n=0
for aar in $(tr ':' '\n' < $t/aar-test.txt); do
  n=$((n + 1)); d=$work/$n; out=$t/test-classes
  grep -qxF "$aar" <<< "$main" && out=$t/classes
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  [ "$out" = $t/classes ] && [ -d "$d/res" ] || continue
  # aapt 1 wants <item type="id">, and no format on android: attrs it already knows.
  find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
    -e 's/<id name="([^"]*)"[^>]*\/>/<item type="id" name="\1"\/>/g' \
    -e 's/(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"/\1/g' \
    -e 's/<attr format="[^"]*"[[:space:]]+(name="android:)/<attr \1/g' {} +
  res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
# aapt 1 rejects forward references to ids: declare every @+id up front.
{
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res "$work"/*/res | sort -u | sed -E 's#@\+id/(.*)#<item type="id" name="\1"/>#'
  echo '</resources>'
} > "$work/ids/values/ids.xml"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -S "$work/ids" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$gen" -F $t/resources.ap_
