#!/bin/sh
# Run by Maven in target/: unpacks the AARs that copy-dependencies put in aars/ and test-aars/, puts
# their classes in classes/ and test-classes/, makes R for the app and each library with aapt, and
# tells Robolectric where the manifest and resources are.
# $1: the project folder; $2: the framework-res.apk to link against.
set -e
mkdir -p classes generated-sources/r tmp test-classes/com/android/tools
res=''; pkgs=''
for aar in aars/*.aar; do
  d=aar/$(basename "$aar" .aar); rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d classes; fi
  for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d classes; fi; done
  if [ -d "$d/res" ]; then
    # aapt v1 takes no <id name="x"/> shorthand.
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i 's|<id name=\("[^"]*"\) */>|<item type="id" name=\1/>|g' {} +
    res="$res -S $d/res"
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
for aar in test-aars/*.aar; do
  if [ -f "$aar" ]; then unzip -qo "$aar" classes.jar -d test-aar && unzip -qo test-aar/classes.jar -d test-classes; fi
done
aapt package -f -m --auto-add-overlay -M "$1/src/main/AndroidManifest.xml" -S "$1/src/main/res" $res \
  -I "$2" -J generated-sources/r -F resources.ap_ --extra-packages "${pkgs#:}"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.solrovex.maps\n' \
  "$1/src/main/AndroidManifest.xml" "$PWD/resources.ap_" > test-classes/com/android/tools/test_config.properties
