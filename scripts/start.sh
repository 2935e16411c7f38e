#!/usr/bin/env bash
# Starts the app under Robolectric, its host here, with the results server's stand-in from stubs/:
# prints the texts of the screen that it shows and writes a screenshot (argument 1, a PNG path).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt
exec java -Drobolectric.usePreinstrumentedJars=false \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" apphost.StartApp "$@"
