#!/bin/bash
# Android build steps that Maven has no plugin for, run by pom.xml in generate-sources.
#  1. Unpacks each AAR that maven-dependency-plugin copied into target/aars: its classes.jar goes
#     into target/classes (test-scope AARs into target/test-classes), so that javac and the tests
#     find them.
#  2. Runs Debian's aapt over the app's resources and every AAR's resources: R.java for the app
#     and for each library package that reads its own R, and the resource package (resources.ap_)
#     that Robolectric loads.
#  3. Writes com/android/tools/test_config.properties, which tells Robolectric where they are.
# Usage: build/aapt.sh <target dir>
set -euo pipefail

target="$(cd "$1" && pwd)"
base="$(cd "$(dirname "$0")/.." && pwd)"
framework=/usr/share/android-framework-res/framework-res.apk
app_package=com.sydabex.indianpublicschool.parentsapp

if ! command -v aapt >/dev/null || [ ! -f "$framework" ]; then
    echo "aapt.sh: needs Debian's aapt and android-framework-res (apt-get install aapt android-framework-res)" >&2
    exit 1
fi

mkdir -p "$target/classes" "$target/test-classes" "$target/aar-res" \
         "$target/generated-sources/r" "$target/generated-test-resources/com/android/tools"

res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
    name="$(basename "$aar" .aar)"
    dir="$target/aar-res/$name"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        (cd "$dir" && unzip -q -o "$aar")
    fi
    case "$name" in
        androidx.test.*) classes="$target/test-classes"; app_lib=no ;;
        *)               classes="$target/classes";      app_lib=yes ;;
    esac
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d "$classes"
    fi
    [ "$app_lib" = yes ] || continue
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
    fi
    package="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    # src/main/java holds com.android.databinding.library.R itself.
    if [ -n "$package" ] && [ "$package" != com.android.databinding.library ]; then
        packages+=("$package")
    fi
done
extra="$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)"

aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_args[@]}" \
    -A "$base/src/main/assets" \
    -I "$framework" \
    -J "$target/generated-sources/r" \
    -F "$target/resources.ap_" \
    --extra-packages "$extra"

# src/main/java holds the app's Manifest class (its permission names) itself.
rm -f "$target/generated-sources/r/${app_package//.//}/Manifest.java"

cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=$app_package
EOF
