#!/bin/bash
# Runs aapt over the manifest and resources in $1 and the AARs' resources listed in $4: R.java for
# id.inpos.kasir, com.inpos.gpkasir and each AAR's package into $2/generated-sources/r, the
# resource package $2/app.ap_, and the test_config.properties through which Robolectric finds
# them. $3 is Debian's framework-res.apk.
set -e
main="$1"; out="$2"; framework="$3"; aars="$4"
libs=(); packages="com.inpos.gpkasir"
while read -r pkg res; do
  libs+=(-S "$res"); packages="$packages:$pkg"
done < "$aars"
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
assets=()
[ -d "$main/assets" ] && assets=(-A "$main/assets")
aapt package -f -m --auto-add-overlay -M "$main/AndroidManifest.xml" -S "$main/res" "${libs[@]}" "${assets[@]}" \
  -I "$framework" -J "$out/generated-sources/r" -F "$out/app.ap_" --extra-packages "$packages"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$main/AndroidManifest.xml
android_resource_apk=$out/app.ap_
android_merged_assets=$main/assets
android_custom_package=id.inpos.kasir
PROPS
