#!/usr/bin/env bash
# Makes R and target/app.ap_ with Debian's aapt from the app's and its AAR libraries' resources,
# and puts the libraries' classes into target/classes. Run by Maven in generate-sources.
set -e
rm -rf target/classes target/test-classes target/aar target/r
mkdir -p target/classes target/r
res=() pkgs=()
for aar in $(sed -n 's/^[^=]*=\(.*\.aar\)$/\1/p' target/deps | sort -u); do
  dir=target/aar/$(basename "$aar" .aar)
  mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes -x 'META-INF/*'
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  [ -s "$dir/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J target/r \
  --extra-packages "$extra" -F target/app.ap_
