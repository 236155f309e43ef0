#!/usr/bin/env bash
# Puts the classes of the AAR libraries on the class paths: each AAR's classes.jar and libs/*.jar
# are unpacked into target/classes (main) or target/test-classes (tests).
set -euo pipefail
target=$1
# unzip exits 1 on warnings and 11 when a jar has nothing to extract
quiet_unzip() { unzip -qqo "$@" 2>/dev/null || { rc=$?; [ $rc -eq 1 ] || [ $rc -eq 11 ]; }; }
unpack() { # aar-dir dest
  local src=$1 dest=$2 work=$target/aar-unpacked
  mkdir -p "$dest" "$work"
  for aar in "$src"/*.aar; do
    [ -e "$aar" ] || continue
    local name; name=$(basename "$aar" .aar)
    local out=$work/$name
    if [ ! -f "$out/.done" ]; then
      rm -rf "$out"; mkdir -p "$out"
      quiet_unzip "$aar" -d "$out"
      touch "$out/.done"
    fi
    for jar in "$out"/classes.jar "$out"/libs/*.jar; do
      [ -f "$jar" ] || continue
      quiet_unzip "$jar" -d "$dest" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' \
        'META-INF/*.kotlin_module'
      # Kotlin finds a library's top-level functions through its META-INF/*.kotlin_module; AARs often
      # share a module name (compose_release ...), so each keeps its own under the AAR's name.
      local km=$out/kotlin-module; rm -rf "$km"
      quiet_unzip "$jar" 'META-INF/*.kotlin_module' -d "$km"
      mkdir -p "$dest/META-INF"
      for f in "$km"/META-INF/*.kotlin_module; do
        if [ -f "$f" ]; then cp "$f" "$dest/META-INF/${name}__$(basename "$f")"; fi
      done
    done
  done
}
# each destination is unpacked again when its list of AARs changes
for kind in main test; do
  dest=$target/classes; [ $kind = test ] && dest=$target/test-classes
  list=$(ls "$target/aars/$kind" 2>/dev/null || true)
  list="modules-by-aar $list"
  if [ ! -f "$dest/.aars-done" ] || [ "$(cat "$dest/.aars-done")" != "$list" ]; then
    unpack "$target/aars/$kind" "$dest"
    printf '%s' "$list" > "$dest/.aars-done"
  fi
done
bash "$(dirname "$0")/resources.sh" "$target" "$2"
