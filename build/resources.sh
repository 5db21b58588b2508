#!/usr/bin/env bash
# Unpacks every library AAR onto the class path and runs aapt over the app's and the libraries'
# resources: R classes in target/generated-sources/r, the resource APK that Robolectric loads.
set -euo pipefail
framework=$1
cd "$(dirname "$0")/.."
target=$PWD/target
rm -rf "$target/aar" "$target/generated-sources/r" "$target/generated-res"
mkdir -p "$target/aar" "$target/classes" "$target/test-classes" "$target/generated-sources/r"
res=() packages=()
while read -r line; do
    file=$(grep -o '/[^ ]*\.aar' <<<"$line") || continue
    scope=${line##*:}; scope=${scope%% *}
    name=$(basename "$file" .aar)
    dir=$target/aar/$name
    unzip -qo "$file" -d "$dir"
    out=$target/classes; [ "$scope" = test ] && out=$target/test-classes
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$out"; done
    [ "$scope" = test ] && continue
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done < <(grep '\.aar' "$target/aars.txt")
# DrawablesActivity resolves the fixed ids of app.resources.DrawableIds by number: pin each one.
public=$target/generated-res/values
mkdir -p "$public"
{
    echo '<resources>'
    grep -o 'int [a-z0-9_]* = [0-9]*' src/main/java/app/resources/DrawableIds.java |
        awk '{ printf "    <public type=\"drawable\" name=\"%s\" id=\"0x%x\" />\n", $2, $4 }'
    echo '</resources>'
} > "$public/public.xml"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -I "$framework" -M src/main/AndroidManifest.xml \
    -S src/main/res -S "$target/generated-res" "${res[@]}" "${assets[@]}" --extra-packages "$extra" \
    -J "$target/generated-sources/r" -F "$target/resources.apk"
config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_resource_apk=$target/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=limitless.android.androiddevelopmentjava
PROPS
