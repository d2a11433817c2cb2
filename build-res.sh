#!/bin/sh
# Unpacks each AAR that Maven copied to target/aar, puts its classes in target/classes, and has
# aapt make R (for the app and every AAR's package) and target/resources.ap_ for Robolectric.
set -e
cd target/aar
res= pkgs=
for aar in *.aar; do
    dir=$(basename "$aar" .aar)
    mkdir -p "$dir" ../classes
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d ../classes; fi
    if [ -d "$dir/res" ]; then res="$res -S aar/$dir/res"; fi
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
cd ..
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_ \
    --extra-packages "${pkgs#:}"
