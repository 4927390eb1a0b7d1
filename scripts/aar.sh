#!/bin/bash
# Called by the pom in generate-sources, after Maven copied the AARs into target/aar and target/test-aar.
#   aar.sh TARGET SRC_MAIN R_PACKAGES FRAMEWORK_RES
# 1. unpacks each AAR: classes.jar and libs/*.jar into TARGET/classes (so javac, kotlinc and surefire see them),
#    res/ into TARGET/aar-res/NAME with the three rewrites aapt v1 needs (shared/ref/aapt-sanitize.sh);
# 2. runs aapt once over SRC_MAIN/res and those res folders: R.java for the manifest's package, R_PACKAGES
#    (colon-separated) and every AAR package with resources into TARGET/generated-sources/r, and the
#    resources apk TARGET/resources.ap_ that Robolectric loads (src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
t=$1 main=$2 packages=$3 framework=$4
x=$t/aar-x classes=$t/classes gen=$t/generated-sources/r
mkdir -p "$x" "$classes" "$gen"
command -v aapt >/dev/null && [ -f "$framework" ] ||
  { echo "aar.sh: needs aapt and $framework (apt-get install -y aapt android-framework-res)" >&2; exit 1; }

# classes.jar and libs/*.jar of an AAR: unzip each into target/classes
unpack_jars() {
  local j
  for j in "$@"; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$classes"
  done
  rm -f "$classes/META-INF/MANIFEST.MF"
}

res_args=()
for aar in "$t"/aar/*.aar; do
  n=$(basename "$aar" .aar) d=$x/$n
  if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
    rm -rf "$d" && mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    unpack_jars "$d/classes.jar" "$d"/libs/*.jar
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
      # layouts that refer to ids declared later (aapt2 accepts, aapt v1 does not): declare them on use
      find "$d/res" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i -E 's#="@id/#="@+id/#g'
    fi
    touch "$d/.done"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    packages+=":$p"
  fi
done

# androidx.test:monitor for Robolectric (surefire additionalClasspathElements)
for aar in "$t"/test-aar/*.aar; do
  d=${aar%.aar}
  [ -f "$d/classes.jar" ] || { mkdir -p "$d" && unzip -q -o "$aar" classes.jar -d "$d"; }
done

# the app's own res first: with several -S, aapt v1 lets the leftmost win
app_res=()
[ -d "$main/res" ] && app_res=(-S "$main/res")
assets=()
[ -d "$main/assets" ] && assets=(-A "$main/assets")
packages=$(tr ':' '\n' <<<"$packages" | awk 'NF && !seen[$0]++' | paste -sd:)
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay \
  -M "$main/AndroidManifest.xml" "${app_res[@]}" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" --extra-packages "$packages" \
  -J "$gen" -F "$t/resources.ap_"
