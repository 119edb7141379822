#!/usr/bin/env bash
# Run by Maven in generate-sources. Unpacks the AARs that target/aars.txt and target/test-aars.txt
# list: their classes go to target/classes (test-only ones to target/test-classes), and their res
# is linked with src/main/res by Debian's aapt2 into R classes and the resource package that
# Robolectric loads through com/android/tools/test_config.properties.
set -euo pipefail
target=target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/aars" "$target/res-flat" "$target/generated-sources/r"
mkdir -p "$target/aars" "$target/res-flat" "$target/generated-sources/r" "$target/classes" \
  "$target/test-classes/com/android/tools"

unpack() { # aar, folder its classes go to
  local dir="$target/aars/$(basename "$1" .aar)"
  unzip -qo "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*'
  done
  echo "$dir"
}

packages=()
overlays=()
for aar in $(tr ':' '\n' < "$target/aars.txt"); do
  dir=$(unpack "$aar" "$target/classes")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  if [ -d "$dir/res" ]; then
    aapt2 compile --dir "$dir/res" -o "$target/res-flat/$(basename "$dir").zip"
    overlays+=(-R "$target/res-flat/$(basename "$dir").zip")
  fi
done
for aar in $(tr ':' '\n' < "$target/test-aars.txt" | grep -vxFf <(tr ':' '\n' < "$target/aars.txt")); do
  unpack "$aar" "$target/test-classes" > /dev/null
done

aapt2 compile --dir src/main/res -o "$target/res-flat/app.zip"
aapt2 link -o "$target/app.ap_" -I "$framework" --manifest src/main/AndroidManifest.xml \
  --java "$target/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  --auto-add-overlay "${overlays[@]}" -R "$target/res-flat/app.zip"

printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$target/app.ap_" \
  > "$target/test-classes/com/android/tools/test_config.properties"
