#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the AARs' classes on the class path, links the
# app's resources with theirs through Debian's aapt (making every R class the code imports),
# tells Robolectric where the resources are, and builds the stand-in native libraries.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/native"

# Packages whose R the code imports beside the app's own.
pkgs=com.sollevik.edit:com.brarefen.modulepay:com.garrarex.guitartoollibrary:com.lorvadex.module_user
pkgs=$pkgs:com.example.guitar:com.lhd.audiowave:com.luck.picture.lib:com.kwad.sdk:com.jaygoo.widget
pkgs=$pkgs:com.brarefen.common:com.brarefen.basecore
res=(-S src/main/res)
[ -d stubs/res ] && res+=(-S stubs/res)

for f in "$T"/aars/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
    if [ -d "$d/res" ]; then
      # aapt 1 reads neither <id name=…/>, nor a format on an android: attr, nor a bare @id/ use.
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    # appcompat-v7 (under uCrop) names the same resources as androidx appcompat, in older forms that
    # clash in aapt: its R takes the androidx ones (below), except its layouts, which name its own
    # widget classes and are linked as v7_<name> (those of its screens, menus and bars).
    case $d in */appcompat-v7-*)
      mkdir "$d/v7"; for f in "$d"/res/layout/abc_[!s]*.xml "$d"/res/layout/abc_s[!e]*.xml; do sed 's#@layout/#@layout/v7_#g' "$f" > "$d/v7/v7_${f##*/}"; done
      rm -rf "$d/res"; mkdir "$d/res"; mv "$d/v7" "$d/res/layout" ;;
    esac
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$d/classes"
    done
    # AARs built on the pre-AndroidX support library get AndroidX names, as Jetifier gives them.
    case $(basename "$d") in refresh-layout-kernel-*) java tools/Jetify.java "$d/classes" ;; esac
    touch "$d/.done"
  fi
  [ -d "$d/classes" ] && cp -rn "$d/classes/." "$T/classes/"
  [ -d "$d/res" ] && res+=(-S "$d/res")
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml \
  "${res[@]}" "${assets[@]}" --extra-packages "$pkgs" -I "$FW" -F "$T/resources.ap_" --output-text-symbols "$T"

# Each AAR's R holds only the names its R.txt lists, with the values the app's R.txt gives them.
for d in "$T"/aar/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  out=$T/generated-sources/r/${pkg//.//}/R.java
  [ -f "$out" ] && continue
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" 'NR == FNR { k = $2 " " $3; $1 = $2 = $3 = ""; v[k] = substr($0, 4); next }
    { n = (pkg == "android.support.v7.appcompat" && $2 == "layout") ? "v7_" $3 : $3 }
    ($2 " " n) in v { t[$2] = t[$2] sprintf("    public static %s %s = %s;\n", $1, $3, v[$2 " " n]) }
    END { printf "package %s;\npublic final class R {\n", pkg
          for (k in t) printf "  public static final class %s {\n%s  }\n", k, t[k]; print "}" }' \
    "$T/R.txt" "$d/R.txt" > "$out"
done

# Stand-ins whose type names are not ASCII go into a jar under their own names (javac's source path).
java tools/NonAsciiSources.java "$T/nonascii-sources.jar" stubs/nonascii

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.wytyq.tunerlitevtb
EOF

# Native stand-ins (stubs/native/<name>/*.c become lib<name>.so).
for n in stubs/native/*/; do
  [ -d "$n" ] || continue
  jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
  gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" "$n"*.c -lm -o "$T/native/lib$(basename "$n").so"
done
