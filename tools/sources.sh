#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-sources). kotlinc has no source excludes, so the
# build compiles target/build-src: a tree of links to every file of src/main/java except those
# matched by the pom's <build.excluded> globs (paths relative to src/main/java, one per line).
set -euo pipefail
BASE=${1:?basedir}; EXCLUDED=${2:-}
SRC=$BASE/src/main/java; OUT=$BASE/target/build-src
rm -rf "$OUT"; mkdir -p "$OUT"
mapfile -t globs < <(printf '%s\n' "$EXCLUDED" | sed 's/^[[:space:]]*//; s/[[:space:]]*$//' | grep -v '^$' || true)
cd "$SRC"
find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort | while read -r f; do
  for g in "${globs[@]}"; do [[ $f == $g ]] && continue 2; done
  mkdir -p "$OUT/$(dirname "$f")"; ln -s "$SRC/$f" "$OUT/$f"
done
