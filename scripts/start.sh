#!/usr/bin/env bash
# Starts the backend stand-in on this machine, then the app (AungPwalApp + MainActivity) in
# Robolectric pointed at it; waits for the home screen, saves its picture to target/home.png and
# prints what it shows.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile
rm -f target/backend.log
java -cp target/classes backend.BackendStub 0 stubs/backend/data > target/backend.log &
backend=$!
trap 'kill $backend' EXIT
until grep -q "^http.*/$" target/backend.log 2>/dev/null; do sleep 0.2; done
url=$(head -n 1 target/backend.log)
mvn -q -B surefire:test -Dtest=AppStart -Dbackend.url="$url"
