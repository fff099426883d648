#!/usr/bin/env bash
# Android side of the Maven build; maven-antrun-plugin runs it in generate-sources,
# from the project folder, after maven-dependency-plugin copied every AAR to target/aar/.
#  1. sources: src/main/java files chosen by build/sources.txt -> target/selected-src
#     (the pom's sourceDirectory, so kotlinc and javac compile just these and R)
#  2. AARs: classes.jar (+ libs/*.jar) unpacked into target/classes, so that kotlinc,
#     javac and surefire all see them; res/ compiled by aapt2; assets/ merged
#  3. aapt2 link: R.java for the app, the SDK and every library package
#     -> target/selected-src; resources apk -> target/android/resources.ap_
#  4. target/test-classes/com/android/tools/test_config.properties for Robolectric
# Needs Debian's packages aapt (aapt and aapt2) and android-framework-res, plus unzip.
set -euo pipefail
T=target
A=$T/android
APP_PKG=co.lanrevan.mobile.android
SDK_PKG=com.bravirex.metamap_sdk
FW=/usr/share/android-framework-res/framework-res.apk   # API 29
rm -rf "$A" "$T/selected-src"
mkdir -p "$A/aar" "$A/flat" "$A/assets" "$T/classes" "$T/selected-src" \
         "$T/test-classes/com/android/tools"

# 1. sources ---------------------------------------------------------------
# build/sources.txt: files or folders under src/main/java, one a line; a line
# '-path' leaves that file or folder out; '#' starts a comment.
inc=() exc=()
while read -r l; do
  l=${l%%#*}; l=${l//[[:space:]]/}
  [ -z "$l" ] && continue
  case $l in -*) exc+=("${l#-}") ;; *) inc+=("$l") ;; esac
done < build/sources.txt
(cd src/main/java && find "${inc[@]}" -type f \( -name '*.kt' -o -name '*.java' \)) | sort -u |
while read -r f; do
  for e in ${exc[@]+"${exc[@]}"}; do case $f in "$e"|"$e"/*) continue 2 ;; esac; done
  echo "$f"
done > "$A/sources.lst"
(cd src/main/java && xargs -d '\n' -a "../../../$A/sources.lst" cp --parents -t "../../../$T/selected-src")
# stand-ins for libraries that no registry serves (stubs/libs, in their own packages)
[ -d stubs/libs ] && cp -r stubs/libs/. "$T/selected-src/"
echo "android.sh: $(wc -l < "$A/sources.lst") source files selected"

# 2. AARs ------------------------------------------------------------------
libr=()   # package R.txt pairs, for build/lib-r.pl
for aar in "$T"/aar/*.aar; do
  [ -e "$aar" ] || continue
  n=$(basename "$aar" .aar); d=$A/aar/$n
  unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/classes"; fi
  done
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$A/assets/"
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    perl build/expand-macros.pl "$d/res"     # <macro> is newer than Debian's aapt2
    aapt2 compile --dir "$d/res" -o "$A/flat/$n.zip"
  fi
  if [ -s "$d/R.txt" ]; then
    libr+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)" "$d/R.txt")
  fi
done

rm -rf "$T/aar"   # copy-dependencies fills it anew each build: no stale versions
# keep META-INF/*.kotlin_module (kotlinc needs them for top-level functions)
rm -rf "$T/classes/META-INF/MANIFEST.MF" "$T/classes/META-INF/versions" "$T/classes/module-info.class"

# 3. resources -------------------------------------------------------------
# API 30-35 framework names (android:attr/lStar, android:color/system_*) that
# framework-res.apk lacks: a tiny 'android' package (id 0x01) made with aapt -x.
aapt package -f -x -M build/framework-extra/AndroidManifest.xml -S build/framework-extra/res \
     -F "$A/framework-extra.apk"
aapt2 compile --dir src/main/res -o "$A/app.zip"
# numeric ids keep their values: the SDK's R$*.java and coil's R$id.java hold the original ones
for f in src/main/java/com/bravirex/metamap_sdk/R\$*.java src/main/java/coil/base/R\$id.java; do
  t=${f##*R\$}; t=${t%.java}
  perl -ne "printf \"%s:%s/%s = 0x%08x\\n\", '$APP_PKG', '$t', \$1, \$2 if /static final int (\\w+) ?= ?(\\d+);/" "$f"
done | grep -v ':styleable/' > "$A/stable-ids.txt"
args=()
for z in "$A"/flat/*.zip; do [ -e "$z" ] && args+=(-R "$z"); done
[ -d src/main/assets ] && cp -r src/main/assets/. "$A/assets/"   # the app's win
[ -n "$(ls -A "$A/assets")" ] && args+=(-A "$A/assets")
aapt2 link -o "$A/resources.ap_" -I "$FW" -I "$A/framework-extra.apk" \
     --manifest src/main/AndroidManifest.xml "${args[@]}" -R "$A/app.zip" --auto-add-overlay \
     --stable-ids "$A/stable-ids.txt" \
     --java "$T/selected-src" --extra-packages "$SDK_PKG" \
     --output-text-symbols "$A/R.txt"
# full R (every symbol) for the app and the SDK, without aapt2's long javadoc
for p in $APP_PKG $SDK_PKG; do perl -0777 -pi -e 's#^\s*/\*\*.*?\*/\n##gms' "$T/selected-src/${p//.//}/R.java"; done
# each library's R: the fields of its own R.txt, values from the merged table
perl build/lib-r.pl "$A/R.txt" "$T/selected-src" ${libr[@]+"${libr[@]}"}
echo "android.sh: R.java for $APP_PKG $SDK_PKG and $((${#libr[@]} / 2)) library packages"

# 4. Robolectric -----------------------------------------------------------
P=$(pwd)
{
  echo "android_resource_apk=$P/$A/resources.ap_"
  echo "android_merged_manifest=$P/src/main/AndroidManifest.xml"
  echo "android_merged_assets=$P/$A/assets"
  echo "android_custom_package=$APP_PKG"
} > "$T/test-classes/com/android/tools/test_config.properties"
