#!/bin/bash
# Joins the classes of every AAR (its classes.jar) and plain jar in $1/aar into
# $1/androidx-classes.jar.
set -e
out="$1"
rm -rf "$out/joined" && mkdir -p "$out/joined"
for f in "$out"/aar/*; do
  case "$f" in
    *.aar) unzip -p "$f" classes.jar > "$out/classes.tmp.jar" || continue ;;
    *.jar) cp "$f" "$out/classes.tmp.jar" ;;
    *) continue ;;
  esac
  (cd "$out/joined" && unzip -oq ../classes.tmp.jar -x 'META-INF/*')
done
rm -f "$out/classes.tmp.jar" "$out/androidx-classes.jar"
(cd "$out/joined" && jar cf ../androidx-classes.jar .)
