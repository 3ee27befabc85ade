#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources: copies the sources that are in the build (src/main/java and
# stubs/java, less every path that build-tools/left-out.txt names) to target/staged-sources, which Kotlin and
# javac compile. left-out.txt: one path or glob a line (relative to the project), '#' starts a comment.
set -euo pipefail
BASE=$1 OUT=$2/staged-sources
rm -rf "$OUT" && mkdir -p "$OUT"
mapfile -t PATTERNS < <(sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$BASE/build-tools/left-out.txt" | grep -v '^$' || true)
n=0 skipped=0
for root in src/main/java stubs/java; do
  [ -d "$BASE/$root" ] || continue
  while IFS= read -r -d '' f; do
    rel=${f#"$BASE/"}
    for p in "${PATTERNS[@]}"; do
      # shellcheck disable=SC2053
      if [[ $rel == $p || $rel == $p/* ]]; then skipped=$((skipped + 1)); continue 2; fi
    done
    dest=$OUT/${rel#"$root/"}
    mkdir -p "$(dirname "$dest")" && cp "$f" "$dest" && n=$((n + 1))
  done < <(find "$BASE/$root" -type f \( -name '*.kt' -o -name '*.java' \) -print0)
done
echo "stage-sources: $n files in the build, $skipped left out (build-tools/left-out.txt)"
