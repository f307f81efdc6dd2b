#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (classes into target/classes), rewrites their
# resources for Debian's aapt 1, and links the app's resources with them: R.java for the app and
# for every library package, target/resources.ap_, and Robolectric's test_config.properties.
set -euo pipefail
target=$(cd "$1" && pwd)
framework=$2
base=$(cd "$target/.." && pwd)

mkdir -p "$target/classes" "$target/aar" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
    dir="$target/aar/$(basename "$aar" .aar)"
    if [ ! -f "$dir/.unpacked" ]; then
        rm -rf "$dir"
        mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        touch "$dir/.fresh"
    fi
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes"
    for jar in "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
    done
    if [ -d "$dir/res" ] && [ -f "$dir/.fresh" ]; then
        # aapt 1 knows no API 30+ qualifiers.
        find "$dir/res" -maxdepth 1 -type d -regex '.*-v[3-9][0-9]' -exec rm -rf {} +
        find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -pi -e '
            s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
            s{<id name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
            s{<attr format="[^"]*" name="(android:[^"]+)"}{<attr name="$1"}g;
            s{<attr name="(android:[^"]+)" format="[^"]*"}{<attr name="$1"}g;
        ' {} +
        find "$dir/res" -name '*.xml' -not -path '*/values*' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
    fi
    rm -f "$dir/.fresh"
    touch "$dir/.unpacked"
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    pkg=$(perl -ne 'if (/package="([^"]+)"/) { print $1; last }' "$dir/AndroidManifest.xml")
    [ -n "$pkg" ] && packages+=("$pkg")
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
    --extra-packages "$extra" -I "$framework" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.c2d.aungpwal4us
EOF
