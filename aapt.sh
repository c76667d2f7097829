#!/bin/bash
# Run by Maven in generate-sources, after the AARs are copied to target/aar: unpacks each AAR,
# compiles src/main/res with the AARs' resources through Debian's aapt into target/resources.ap_,
# writes R for the app, com.example.setting and each AAR's package, and puts the AARs' classes in
# target/classes for javac and the tests.
set -euo pipefail
cd "$(dirname "$0")"
res=(-S src/main/res)
packages=com.example.setting
mkdir -p target/classes target/generated-sources/r
for aar in target/aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -q -o "$aar" -d "$dir"
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then res+=(-S "$dir/res"); fi
    if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d target/classes; fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    # androidx.cardview's R is a source file of its own (src/main/java/androidx/cardview/R.java).
    if [ "$package" != androidx.cardview ]; then packages+=":$package"; fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/resources.ap_ --extra-packages "$packages"
