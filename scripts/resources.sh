#!/usr/bin/env bash
# Compiles the app's and the libraries' resources with aapt2, links them against Debian's
# framework-res.apk, writes R for the app and each library package, and tells Robolectric where
# the linked resource APK is. Called by the build with the target folder as its argument.
set -euo pipefail
target=$1
top=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/aars-unpacked" "$target/aapt2" "$target/generated-sources/r"
mkdir -p "$target/aapt2" "$target/generated-sources/r" "$target/test-config/com/android/tools"
packages=() zips=()
for scope in main test; do
  for aar in "$target/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$target/aars-unpacked/$scope/$name"
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ "$scope" = main ] || continue
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      aapt2 compile --dir "$dir/res" -o "$target/aapt2/$name.zip"
      zips+=(-R "$target/aapt2/$name.zip")
    fi
  done
done
aapt2 compile --dir "$top/src/main/res" -o "$target/aapt2/app.zip"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt2 link -o "$target/app-resources.apk" -I "$framework" \
  --manifest "$top/src/main/AndroidManifest.xml" --java "$target/generated-sources/r" \
  --custom-package com.quadalia.hometestkit --extra-packages "$extra" --auto-add-overlay \
  "${zips[@]}" -R "$target/aapt2/app.zip"
echo "android_resource_apk=$target/app-resources.apk" > "$target/test-config/com/android/tools/test_config.properties"
