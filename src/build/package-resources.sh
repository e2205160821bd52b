#!/usr/bin/env bash
# Lays out what Maven cannot: unzips the AARs (classes into target/classes), merges their manifests
# into the app's, packages all resources with Debian's aapt (R classes of the libraries into
# target/generated-sources/r), and writes Robolectric's test_config.properties. It also makes the
# hosts file and certificate with which the stand-in web server of stubs/ answers for the app's hosts.
# Called by Maven in generate-sources as: package-resources.sh <target dir> <manifest-merger class path>
set -euo pipefail
shopt -s nullglob
target=$1
mergercp=$2
root=$(cd "$(dirname "$0")/../.." && pwd)
aars=$target/aars
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

libs=()
resdirs=(-S "$root/src/main/res")
packages=()
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir"
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*'
        done
        # aapt v1 does not know aapt2's <id name="x"/>
        for values in "$dir"/res/values*/*.xml; do
            sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' "$values"
        done
    fi
    libs+=("$dir/AndroidManifest.xml")
    [ -d "$dir/res" ] && resdirs+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        package=$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        case "$package" in
            androidx.core|androidx.cardview) ;;
            *) packages+=("$package") ;;
        esac
    fi
done

merged=$target/AndroidManifest.xml
java -cp "$mergercp" com.android.manifmerger.Merger \
    --main "$root/src/main/AndroidManifest.xml" \
    --libs "$(IFS=:; echo "${libs[*]}")" \
    --placeholder applicationId=com.sylafen.conversa2 \
    --remove-tools-declarations \
    --out "$merged"

# The committed com.sylafen.conversa2.R and androidx.cardview.R stay: aapt writes the main R into
# androidx.core, which needs one anyway.
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$merged" \
    -I /usr/share/android-framework-res/framework-res.apk \
    "${resdirs[@]}" \
    -F "$target/conversa.ap_" \
    -J "$target/generated-sources/r" \
    --custom-package androidx.core \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
find "$target/generated-sources/r" -name Manifest.java -delete

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$merged
android_resource_apk=$target/conversa.ap_
android_custom_package=com.sylafen.conversa2
PROPS

# The app's fixed hosts reach the stand-in web server on this machine.
echo "127.0.0.1 localhost conversa.example api.telegram.org" > "$target/hosts"
if [ ! -f "$target/standin.p12" ]; then
    keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 \
        -dname CN=conversa.example -ext SAN=dns:conversa.example,dns:api.telegram.org,dns:localhost \
        -keystore "$target/standin.p12" -storetype PKCS12 -storepass changeit -keypass changeit
fi
