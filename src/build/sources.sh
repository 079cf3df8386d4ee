#!/usr/bin/env bash
# Usage: sources.sh <basedir>
# Copies the sources that are in the build into target/src-main: every file of src/main/java that
# excluded-sources.txt does not list (one path a line, relative to the project root; text after '#'
# is the reason), and every file of stubs/. Compile errors name the copy: edit the original.
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
OUT=$BASE/target/src-main
LIST=$BASE/target/excluded.lst
mkdir -p "$BASE/target"
rm -rf "$OUT"; mkdir -p "$OUT"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$BASE/excluded-sources.txt" > "$LIST"
(cd "$BASE" && find src/main/java -type f \( -name '*.kt' -o -name '*.java' \) | grep -vxFf "$LIST" \
  | sed 's#^src/main/java/##') > "$BASE/target/included.lst" || true
(cd "$BASE/src/main/java" && tar -cf - -T "$BASE/target/included.lst") | tar -xf - -C "$OUT"
if [ -d "$BASE/stubs" ]; then (cd "$BASE/stubs" && tar -cf - .) | tar -xf - -C "$OUT"; fi
echo "sources: $(wc -l < "$BASE/target/included.lst") of src/main/java in the build"
