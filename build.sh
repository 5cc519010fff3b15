#!/usr/bin/env bash
# One-shot build: AAR unpacking + aapt, then `mvn test`.
# Usage: ./build.sh [extra mvn args, e.g. -o or -Dtest=MainActivityTest]
set -euo pipefail
cd "$(dirname "$0")"
B=build                      # outside target/ so `mvn clean test` keeps working
FW=/usr/share/android-framework-res/framework-res.apk
MVN="mvn -B -q"

# 1. Tools from Debian: aapt + the API 29 framework-res.apk it links against.
if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
  apt-get update -q && apt-get install -y -q aapt android-framework-res
fi

# 2. Resolve every AAR (transitively) into a repository-layout folder.
rm -rf "$B"; mkdir -p "$B"
$MVN -f aars/pom.xml org.apache.maven.plugins:maven-dependency-plugin:3.6.1:copy-dependencies \
  -DincludeTypes=aar -Dmdep.useRepositoryLayout=true -Dmdep.copyPom=true \
  -DoutputDirectory="$PWD/$B/aar-repo"

# 3. Each AAR: classes.jar -> <artifact>-<version>.jar beside it (the pom's
#    file:// repository "aar-jars" serves it as a plain jar); keep res/ and the
#    manifest's package for aapt.
RES=(); PKGS=(com.minerex.module)
while read -r aar; do
  d="$B/aar/$(dirname "${aar#$B/aar-repo/}" | tr / _)"; mkdir -p "$d"   # group_artifact_version
  unzip -q -o "$aar" -d "$d"
  cp "$d/classes.jar" "${aar%.aar}.jar"
  if ls "$d"/libs/*.jar >/dev/null 2>&1; then echo "WARN: $aar has libs/*.jar" >&2; fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES+=(-S "$d/res")
    pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
    # the first commit holds these R classes as source: aapt must not make them again
    case "$pkg" in uk.co.senab.photoview|me.dm7.barcodescanner.*) ;; *) PKGS+=("$pkg") ;; esac
  fi
done < <(find "$B/aar-repo" -name '*.aar' | sort)

# 4. aapt: R.java for the app, the module and every library package, plus the
#    binary resource package Robolectric loads (test_config.properties).
mkdir -p "$B/r" "$B/aapt"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${RES[@]}" \
  -I "$FW" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -J "$B/r" \
  -F "$B/aapt/resources.ap_"

# 5. Compile and run the Robolectric tests.
mvn -B "$@" test
