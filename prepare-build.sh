#!/usr/bin/env bash
# Run by Maven at initialize (pom.xml), after the AARs are copied into target/aar-files.
# 0. Unpacks each AAR into target/aar/<group>.<artifact> (its classes.jar is a system dependency).
# 1. Stages the sources: src/main/java and stubs/<library>/ less the files in left-out.txt.
# 2. Copies each AAR's res/ and mends what Debian's aapt (framework-res of API 29) can't read.
# 3. Links the app's manifest and res with the libraries' res: R.java for lv.zentabex.app and for
#    every library package, and target/resources.ap_ for Robolectric (test_config.properties).
set -euo pipefail
cd "$(dirname "$0")"
target=target
fw=/usr/share/android-framework-res/framework-res.apk

# 0. The AARs
for f in "$target"/aar-files/*.aar; do
    d=$target/aar/$(basename "$f" .aar)
    [ "$d/classes.jar" -nt "$f" ] || { rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"; touch "$d/classes.jar"; }
done

# 1. Staged sources
staged=$target/staged/java
rm -rf "$staged"; mkdir -p "$staged"
cp -al src/main/java/. "$staged/"
for d in $(ls -d stubs/*/ 2>/dev/null); do
    [ "$d" = stubs/server/ ] || cp -al "$d". "$staged/"
done
if [ -f left-out.txt ]; then
    while IFS= read -r f; do
        f=${f%$'\r'}
        [ -n "$f" ] || continue
        case "$f" in
            src/main/java/*) rm -f "$staged/${f#src/main/java/}" ;;
            stubs/*) rest=${f#stubs/*/}; rm -f "$staged/$rest" ;;
        esac
    done < left-out.txt
fi

# 2. The libraries' resources, mended for aapt v1
libres=$target/aar-res
rm -rf "$libres"; mkdir -p "$libres"
pkgs=()
res_args=()
for aar in "$target"/aar/*/; do
    name=$(basename "$aar")
    [ -d "$aar/res" ] || { [ -s "$aar/R.txt" ] || continue; }
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    [ -s "$aar/R.txt" ] && [ -n "$pkg" ] && pkgs+=("$pkg")
    [ -d "$aar/res" ] || continue
    cp -r "$aar/res" "$libres/$name"
    res_args+=(-S "$libres/$name")
done
# (1) no resource directories for APIs above 29
find "$libres" -mindepth 2 -maxdepth 2 -type d -regextype posix-extended -regex '.*-v([3-9][0-9]|[1-9][0-9]{2})(-.*)?' \
    -exec rm -rf {} +
# (2) <id name=".."/> -> <item type="id" name=".."/>; (3) re-declared framework attrs lose their format;
# (4) N% dimens become items; (5) android:lStar, unknown to framework-res 29, is dropped
find "$libres" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
    s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g;
    s/<attr format="[^"]*"\s+(name="android:[^"]*")/<attr $1/g;
    s/<dimen name="([^"]*)">([^<]*%)<\/dimen>/<item type="dimen" name="$1">$2<\/item>/g;
    s/\s*<attr name="android:lStar"[^>]*\/>//g;
    s/\s*<item name="android:lStar">[^<]*<\/item>//g;'
# (5) in colour lists, and (6) a forward "@id/ in layouts and other files becomes "@+id/
find "$libres" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r perl -pi -e '
    s/\s*android:lStar="[^"]*"//g;
    s/"\@id\//"\@+id\//g;'

# 3. aapt
gen=$target/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen"
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx 'lv.zentabex.app' | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I "$fw" \
    -S src/main/res "${res_args[@]}" "${assets[@]}" \
    -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"

# androidx.core reads R.styleable.ColorStateListItem_android_lStar: put the attribute (dropped
# above) back into that styleable of every generated R, in id order, with the later indexes shifted.
find "$gen" -name R.java -print0 | xargs -0 -r perl -0pi -e '
    if (/public static final int\[\] ColorStateListItem = \{\s*([^}]*)\}/) {
        my @ids = map { s/\s//gr } grep { /\S/ } split /,/, $1;
        my @new = sort { hex($a) <=> hex($b) } (@ids, "0x01010647");
        my ($at) = grep { $new[$_] eq "0x01010647" } 0..$#new;
        my $list = join(", ", @new);
        s/(public static final int\[\] ColorStateListItem = \{)\s*[^}]*\}/$1 $list }/;
        s{(public static( final)? int ColorStateListItem_(\w+) = )(\d+);}{$1 . ($4 >= $at ? $4 + 1 : $4) . ";"}ge;
        s/(public static( final)? int ColorStateListItem_)/public static final int ColorStateListItem_android_lStar = $at;\n        $1/;
    }'

# Robolectric finds the manifest, resources and assets through this file on the test class path.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/resources.ap_
android_merged_assets=$PWD/src/main/assets
EOF
