#!/usr/bin/env bash
# Builds the resource table with Debian's aapt: R.java for the app and for every library package (one id set),
# the resources.ap_ that Robolectric reads, and the test_config.properties that points Robolectric at them.
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd)
root=$(dirname "$app")
target="$app/target"
aars="$root/aars/target/aar"
res="$target/aar-res"
rm -rf "$res" "$target/generated-sources/r"
mkdir -p "$res" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
args=()
packages="com.jallenia.ad:com.jallenia.base:com.dramero.privacy_dialog"
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  [ -d "$dir/res" ] || continue
  # aapt 1 rejects a format on android: attrs inside declare-styleable
  cp -r "$dir/res" "$res/$name"
  find "$res/$name" -path '*values*' -name '*.xml' -exec sed -i -E -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' -e 's/<id name="([^"]*)" *\/>/<item type="id" name="\1"\/>/g' {} +
  args+=(-S "$res/$name")
  packages="$packages:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
done
# data-binding layouts lose their <layout> wrapper first, as the data-binding compiler does before aapt
python3 "$app/unwrap_layouts.py" "$root/src/main/res" "$target/app-res"
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -S "$target/app-res" "${args[@]}" \
  -A "$root/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
  -F "$target/resources.ap_" --extra-packages "$packages"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.earthquakewarningfy.earlywarning
PROPS
