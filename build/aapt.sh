#!/bin/bash
# Turns the libraries' AARs (copied into target/aars by maven-dependency-plugin) into classes and
# resources, then makes every R class and the resource package with Debian's aapt in one call.
set -e
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar-x $T/generated-sources/r
mkdir -p $T/aar-x $T/generated-sources/r $T/classes/com/android/tools
RES=()
PKGS=()
for aar in $T/aars/*.aar; do
    d=$T/aar-x/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes
    done
    if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
        # aapt1 takes ids only as <item type="id" .../>.
        find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
        RES+=(-S "$d/res")
        PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/app.ap_ \
    --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
# Robolectric finds the app's resources and manifest through this file on the classpath.
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/$T/app.ap_" "$PWD/src/main/AndroidManifest.xml" \
    > $T/classes/com/android/tools/test_config.properties
