#!/bin/bash
# Resource step of the Maven build (exec-maven-plugin, generate-sources): unpacks each AAR, puts its classes
# into target/classes, makes R.java for the app and every library package with Debian's aapt, the resource
# apk Robolectric loads, and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/aar-res"
# One run at a time, and nothing redone while its inputs are unchanged.
exec 9>"$T/.resources.lock"
flock 9
if [ -f "$T/resources.ap_" ] && [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml "$T/aar-files" -newer "$T/resources.ap_" | head -1)" ]; then
    exit 0
fi
res_args=(-S src/main/res)
packages=()
for file in "$T"/aar-files/*.aar; do
    name=$(basename "$file" .aar)
    aar=$T/aars/$name/
    [ -d "$aar" ] || { mkdir -p "$aar" && unzip -qo "$file" -d "$aar"; }
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qqo "$jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]; fi
    done
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
        rm -rf "$T/aar-res/$name" && cp -r "$aar/res" "$T/aar-res/$name"
        # aapt 1 refuses three forms these libraries use: fix them on the copy.
        find "$T/aar-res/$name" -path '*/values*/*.xml' -exec sed -i -E \
            -e 's/<id name="([^"]*)"\/>/<item type="id" name="\1"\/>/g' \
            -e 's/(<attr) format="[^"]*" (name="android:[^"]*")/\1 \2/g' {} +
        find "$T/aar-res/$name" -path '*/layout*/*.xml' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
        res_args+=(-S "$T/aar-res/$name")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml "${res_args[@]}" \
    --auto-add-overlay --extra-packages "$extra" \
    -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets -F "$T/resources.ap_"
mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=com.bridaro.bearing
PROPS
