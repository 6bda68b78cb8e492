#!/bin/bash
# Starts the app as Android's launcher would, under Robolectric (stubs/host/Launcher.java), prints
# what shows, and plays an optional file of page actions (stubs/host/PageActions.java).
# Usage: bash start.sh [-Dhost.accounts=ID:PIN,...] [-Dhost.update.manifest=FILE -Dhost.update.apk=FILE]
#                      [--view URI] [--seconds N] [ACTIONS-FILE]
set -e
cd "$(dirname "$0")"
jvm=(); args=()
for arg in "$@"; do
  case "$arg" in
    -D*=*) name="${arg%%=*}"; value="${arg#*=}"
           [ -e "$value" ] && value="$(realpath "$value")"
           jvm+=("$name=$value") ;;
    *) [ -e "$arg" ] && arg="$(realpath "$arg")"
       args+=("$arg") ;;
  esac
done
# build/aars runs once: it installs the joined AndroidX jar and the AARs' resources.
if [ -f build/aars/target/aar-res/packages.txt ]; then mvn -B -q -pl build/app test-compile; else mvn -B -q test-compile; fi
mvn -B -q -pl build/app exec:exec -Dexec.executable=java -Dexec.classpathScope=test \
  -Dexec.args="-Drobolectric.usePreinstrumentedJars=false ${jvm[*]} -cp %classpath host.Launcher ${args[*]}"
