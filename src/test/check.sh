#!/bin/sh
# Checks R.java and BuildConfig against what aapt2 made of the built package.
pass=0 fail=0
check() { if "$@"; then pass=$((pass + 1)); else fail=$((fail + 1)); echo "FAILED: $*"; fi; }
ids() { awk -F'[ =;]+' '/0x7f/ { print $(NF - 2), $(NF - 1) }' "$1"; }
same_ids() { [ "$(ids src/main/java/com/evvivel/muk2/R.java)" = "$(ids build/gen/com/evvivel/muk2/R.java)" ]; }
const() { printf '%s\n' "$constants" | awk -F' = |;' "/ $1 /"' { gsub(/"/, "", $2); print $2 }'; }
same_package() {
  constants=$(javap -constants -cp build/classes com.evvivel.muk2.BuildConfig)
  aapt2 dump badging build/muk2.apk | grep -q "^package: name='$(const APPLICATION_ID)' versionCode='$(const VERSION_CODE)' versionName='$(const VERSION_NAME)'"
}
check same_ids
check same_package
echo "$pass passed, $fail failed"
[ "$fail" = 0 ]
