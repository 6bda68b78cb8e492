#!/bin/bash
# Starts the app as Android's launcher would, under Robolectric (stubs/host/Launcher.java), prints
# what shows, and plays an optional file of page actions (stubs/host/PageActions.java).
# Usage: bash start.sh [--view URI] [--seconds N] [ACTIONS-FILE]
set -e
cd "$(dirname "$0")"
mvn -B -q test-compile
mvn -B -q -pl build/app exec:exec -Dexec.executable=java -Dexec.classpathScope=test \
  -Dexec.args="-Drobolectric.usePreinstrumentedJars=false -cp %classpath host.Launcher $*"
