#!/usr/bin/env bash
# Runs at Maven `initialize` (exec-maven-plugin), after maven-dependency-plugin copied all AARs to $AAR_DIR.
#  1. unpack every AAR; put classes.jar + libs/*.jar contents into target/classes (so kotlinc, kapt, javac
#     and surefire all see them - Maven itself never puts an AAR on a class path)
#  2. aapt (v1, Debian): compile app res + every library's res into target/resources.apk and generate
#     R.java for the app package AND every library package (--extra-packages), ids consistent with the apk
#  3. write com/android/tools/test_config.properties for Robolectric (binary resources mode)
set -euo pipefail
BASEDIR="$(cd "$(dirname "$0")/.." && pwd)"
BUILD_DIR="${BUILD_DIR:-$BASEDIR/target}"
AAR_DIR="${AAR_DIR:-$BUILD_DIR/aars}"
APP_PACKAGE="${APP_PACKAGE:?APP_PACKAGE not set}"
FRAMEWORK_RES="${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"

"$BASEDIR/scripts/install-tools.sh"

UNPACK="$BUILD_DIR/aar-unpacked"
CLASSES="$BUILD_DIR/classes"
GEN_R="$BUILD_DIR/generated-sources/r"
STAMP="$BUILD_DIR/aar-unpacked.stamp"
mkdir -p "$UNPACK" "$CLASSES" "$GEN_R" "$BUILD_DIR/test-classes/com/android/tools"

# aapt v1 (Debian, Android 10) predates some aapt2-era syntax and API 30+ framework attrs used by
# current AARs; rewrite those in the unpacked copy (see sanitize-res.py).
FW_ATTRS="$BUILD_DIR/framework-attrs.txt"
if [[ ! -s "$FW_ATTRS" ]]; then
  aapt dump resources "$FRAMEWORK_RES" 2>/dev/null | grep -oE 'spec resource 0x[0-9a-f]+ android:attr/[A-Za-z0-9_]+' \
    | sed 's#.*attr/##' | sort -u > "$FW_ATTRS"
fi
sanitize_res() {
  [[ -d "$1" ]] || return 0
  python3 "$BASEDIR/scripts/sanitize-res.py" "$FW_ATTRS" "$1"
}

# ---- 1. unpack AARs ------------------------------------------------------------
for aar in "$AAR_DIR"/*.aar; do
  name="$(basename "$aar" .aar)"
  dest="$UNPACK/$name"
  if [[ ! -d "$dest" || "$aar" -nt "$dest" ]]; then
    rm -rf "$dest"; mkdir -p "$dest"
    unzip -q -o "$aar" -d "$dest"
    sanitize_res "$dest/res"
    touch "$dest"
  fi
done
if [[ ! -f "$STAMP" || -n "$(find "$UNPACK" -maxdepth 1 -newer "$STAMP" -print -quit)" || ! -d "$CLASSES/androidx" ]]; then
  for dest in "$UNPACK"/*/; do
    for jar in "$dest"classes.jar "$dest"libs/*.jar; do
      [[ -f "$jar" ]] || continue
      # exit code 11 = "an -x pattern matched nothing": fine
      unzip -qq -o "$jar" -d "$CLASSES" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null \
        || [[ $? -eq 11 ]]
    done
  done
  touch "$STAMP"
fi

# ---- 2. resources --------------------------------------------------------------
RES_ARGS=(-S "$BASEDIR/src/main/res")
PKGS=()
for dest in "$UNPACK"/*/; do
  pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dest/AndroidManifest.xml" | head -1)"
  [[ -n "$pkg" ]] && PKGS+=("$pkg")
  if [[ -d "$dest/res" ]] && [[ -n "$(ls -A "$dest/res")" ]]; then
    RES_ARGS+=(-S "${dest%/}/res")
  fi
done
EXTRA_PKGS="$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx "$APP_PACKAGE" | paste -sd: -)"

ASSETS="$BASEDIR/src/main/assets"
ASSET_ARGS=(); [[ -d "$ASSETS" ]] && ASSET_ARGS=(-A "$ASSETS")
rm -rf "$GEN_R"; mkdir -p "$GEN_R"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  "${RES_ARGS[@]}" \
  "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN_R" \
  --extra-packages "$EXTRA_PKGS" \
  --min-sdk-version 24 --target-sdk-version 34 \
  -F "$BUILD_DIR/resources.apk"
# the app's R class is the committed src/main/java/.../R.java (res/values/public.xml pins its ids)
rm -f "$GEN_R/${APP_PACKAGE//.//}/R.java"

# ---- 3. Robolectric config -------------------------------------------------------
# Robolectric 4.18.1 DefaultManifestFactory reads exactly these three keys; assets and resources both come
# from the apk (aapt -A packed src/main/assets into it). android_merged_assets/_resources are not read.
cat > "$BUILD_DIR/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$BUILD_DIR/resources.apk
android_custom_package=$APP_PACKAGE
PROPS
echo "android-prepare: $(ls "$AAR_DIR"/*.aar | wc -l) AARs, $(echo "$EXTRA_PKGS" | tr ':' '\n' | wc -l) library R packages, resources.apk $(stat -c %s "$BUILD_DIR/resources.apk") bytes"
