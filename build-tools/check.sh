#!/bin/bash
# Compile check that several people can run at once: aapt and javac into a private temp folder,
# against the libraries that `mvn compile` unpacked into target/. Prints javac's errors.
# usage: bash build-tools/check.sh [PATH_FILTER]   (only errors whose file path contains PATH_FILTER)
cd "$(dirname "$0")/.." || exit 1
T=$(mktemp -d /tmp/check.XXXXXX)
if ! bash build-tools/aapt-r.sh target/aar src/main/res src/main/AndroidManifest.xml "$T/gen/r" > "$T/aapt.log" 2>&1; then
  cat "$T/aapt.log"; echo "check: aapt failed"; exit 1
fi
find src/main/java stubs/android "$T/gen/r" -name '*.java' 2>/dev/null \
  | grep -vE 'com/melnemex/hitsradio/(hitsradio|adapter|fragments)/' > "$T/files"
javac -nowarn -encoding UTF-8 -source 1.8 -target 1.8 -Xmaxerrs 100000 -proc:none -d "$T/classes" \
  -cp "target/classes:$(cat target/classpath.txt)" @"$T/files" > "$T/javac.log" 2>&1
grep -E '^[^ ].*\.java:[0-9]+: error' "$T/javac.log" | grep -- "${1:-}" | sed 's#^.*/src/main/java/##' > "$T/errors"
if [ -n "${1:-}" ]; then grep -A3 -- "$1" "$T/javac.log" | head -400; fi
echo "check: $(grep -c 'error' "$T/errors") errors matching '${1:-}' ($(grep -cE ': error' "$T/javac.log") in all); full log $T/javac.log"
