#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run at generate-sources:
# each AAR that Maven copied to target/aars is unpacked beside it, its classes go to target/classes, the app's and the libraries' resources are
# compiled with Debian's aapt into target/resources.ap_ with an R class for every package, and
# Robolectric's test_config.properties points at both.
#   usage: android-resources.sh <project dir> <target dir>
set -euo pipefail
base=$1
target=$2
app_package=com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt
gen=$target/generated-sources/r
config=$target/test-classes/com/android/tools
mkdir -p "$gen" "$target/classes" "$config"

res_args=()
packages=()
for file in "$target"/aars/*.aar; do
    aar=${file%.aar}
    rm -rf "$aar"
    mkdir -p "$aar"
    (cd "$aar" && jar xf "$file")
    if [ -f "$aar/classes.jar" ]; then
        (cd "$target/classes" && jar xf "$aar/classes.jar")
    fi
    if [ -d "$aar/res" ]; then
        # This aapt rejects <id name="x"/> in values files; <item type="id"> is the same resource.
        find "$aar/res" -path '*/values*' -name '*.xml' \
            -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
        res_args+=(-S "$aar/res")
        packages+=("$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done

aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F "$target/resources.ap_"

cat > "$config/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$app_package
EOF
