#!/usr/bin/env bash
# Builds the app and runs its tests: installs the Debian tools the resource step needs when they are missing,
# then `mvn test` (not -q: Surefire's closing "Tests run:" lines must be printed). Extra arguments go to Maven.
set -euo pipefail
cd "$(dirname "$0")/.."

need=()
command -v aapt >/dev/null 2>&1 || need+=(aapt)
[ -f /usr/share/android-framework-res/framework-res.apk ] || need+=(android-framework-res)
command -v unzip >/dev/null 2>&1 || need+=(unzip)
if [ ${#need[@]} -gt 0 ]; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -q
  apt-get install -y -q "${need[@]}"
fi

mvn -B -ntp test "$@"
