#!/bin/bash
# Joins the classes of every AAR (its classes.jar) and plain jar in $1/aar into
# $1/androidx-classes.jar. Each AAR's resources go to $1/aar-res/<name>/res and its package to
# $1/aar-res/packages.txt, so that the app's aapt run makes the R classes the AAR code reads.
# This aapt and Debian's framework-res (API 29) know neither the <id> tag nor the attributes of
# API 30 and later: ids become <item type="id">, android:lStar is left out of the styleables, and
# the resource folders for API 30 and later are left out.
set -e
out="$1"
rm -rf "$out/joined" "$out/aar-res" && mkdir -p "$out/joined" "$out/aar-res"
: > "$out/aar-res/packages.txt"
for f in "$out"/aar/*; do
  case "$f" in
    *.aar) unzip -p "$f" classes.jar > "$out/classes.tmp.jar" || continue
           name=$(basename "$f" .aar)
           if unzip -l "$f" 'res/*' >/dev/null 2>&1; then
             mkdir -p "$out/aar-res/$name"
             (cd "$out/aar-res/$name" && unzip -qo "$f" 'res/*' AndroidManifest.xml)
             pkg=$(grep -o 'package="[^"]*"' "$out/aar-res/$name/AndroidManifest.xml" | cut -d'"' -f2)
             echo "$pkg $out/aar-res/$name/res" >> "$out/aar-res/packages.txt"
           fi ;;
    *.jar) cp "$f" "$out/classes.tmp.jar" ;;
    *) continue ;;
  esac
  (cd "$out/joined" && unzip -oq ../classes.tmp.jar -x 'META-INF/*')
done
find "$out/aar-res" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' -e '/<attr name="android:lStar"\/>/d' {} +
find "$out/aar-res" -depth -type d -regex '.*/res/[a-z]+\(-.*\)?-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
rm -f "$out/classes.tmp.jar" "$out/androidx-classes.jar"
(cd "$out/joined" && jar cf ../androidx-classes.jar .)
