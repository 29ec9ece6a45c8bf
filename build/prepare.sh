#!/usr/bin/env bash
# Build step run by Maven in generate-sources: unpacks the AARs that Maven keeps off the class path,
# makes them readable for Debian's aapt, links the app's resources into target/resources.ap_,
# writes R for the app and for each library package, and builds the hardening stand-in's native library.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
unpacked=$target/aar-unpacked
classes=$target/classes
testclasses=$target/aar-test-classes
rdir=$target/generated-sources/r
mkdir -p "$unpacked" "$classes" "$testclasses" "$rdir"

# 1. Unpack each AAR once (classes.jar and libs/*.jar onto the class path, res/ and the manifest aside).
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$unpacked/$name
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  case "$name" in core-1.6.*|monitor-*|runner-*) out=$testclasses ;; *) out=$classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$out" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/versions/*' 'module-info.class' 2>/dev/null || true
  done
  # aapt 1 reads what aapt2 writes only after these rewrites
  if [ -d "$dir/res" ]; then
    rm -rf "$dir"/res/*-v3[0-9]* "$dir"/res/*-v2[6-9]*/*.xml 2>/dev/null || true
    python3 "$base/build/aapt1_fix.py" "$dir/res"
  fi
  touch "$dir/.done"
done

# 2. Link resources: the app's own first, then every library's.
resargs=()
libpkgs=()
for dir in "$unpacked"/*/; do
  case "$(basename "$dir")" in core-1.6.*|monitor-*|runner-*) continue ;; esac
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && resargs+=(-S "$dir/res")
  if [ -f "$dir/AndroidManifest.xml" ] && [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ]; then
    libpkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
framework=/usr/share/android-framework-res/framework-res.apk
# The settings and translations, sealed from their plain JSON with the app's own key (build/SealConfig.java).
sealed=$target/generated-res
mkdir -p "$sealed/raw"
java "$base/build/SealConfig.java" "$base/src/main/assets/Configuration.json" \
  "$base/src/main/config/settings.json" "$sealed/raw/settings_encrypted" \
  "$base/src/main/config/translations.json" "$sealed/raw/translations_encrypted"
aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 24 --target-sdk-version 34 \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" -S "$sealed" "${resargs[@]}" \
  -A "$base/src/main/assets" -I "$framework" -J "$rdir" -F "$target/resources.ap_"
python3 "$base/build/attr_type.py" "$target/resources.ap_" "$rdir/$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1 | tr . /)/R.java"
# 2b. The Kotlin @Module classes, for build/javac-dagger.sh.
python3 "$base/build/dagger_modules.py" "$target/src-included" "$target/dagger-modules.txt"

# 3. The app's R (package of the manifest) becomes the base of each library's R.
apppkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)
appr=$rdir/${apppkg//.//}/R.java
sed -i 's/public static final class/public static class/' "$appr"
for pkg in $(printf '%s\n' "${libpkgs[@]}" | sort -u); do
  [ "$pkg" = "$apppkg" ] && continue
  out=$rdir/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for kind in $(grep -o 'public static class [a-z_]*' "$appr" | awk '{print $4}'); do
      echo "  public static final class $kind extends $apppkg.R.$kind {}"
    done
    echo "}"
  } > "$out"
done

# 3b. Protobuf messages of the device authenticator (protoc from Debian's protobuf-compiler).
if ls "$base"/src/main/proto/*.proto >/dev/null 2>&1; then
  protoc --java_out="$rdir" -I"$base/src/main/proto" "$base"/src/main/proto/*.proto
fi

# 4. Robolectric finds the binary resources through this file.
mkdir -p "$classes/com/android/tools"
cat > "$classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=$apppkg
PROPS

# 5. The hardening runtime's native stand-in.
if ls "$base"/stubs/native/*.c >/dev/null 2>&1; then
  java_home=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
  mkdir -p "$target/native"
  gcc -shared -fPIC -O2 -I"$java_home/include" -I"$java_home/include/linux" \
    -o "$target/native/libguard.so" "$base"/stubs/native/*.c
fi
