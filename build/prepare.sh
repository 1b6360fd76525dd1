#!/bin/bash
# Build step (generate-sources): unpacks the AARs, makes R and the resource apk with aapt,
# and copies src/main/java less the files of build/left-out.txt into target/src.
set -e
cd "$(dirname "$0")/.."
t=target
rm -rf $t/generated-sources/r $t/src
mkdir -p $t/generated-sources/r $t/classes $t/src
S=(); P=()
for a in $t/aar-files/*.aar; do
  d=$t/aars/$(basename $a .aar)
  [ -d $d ] && continue
  mkdir -p $d; unzip -qo $a -d $d
  if [ -d $d/res ]; then
    grep -rl '<id ' $d/res | xargs -r sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g'
    grep -rl 'lStar' $d/res | xargs -r sed -i -E '/(android:|\?android:attr\/)lStar/d'
    # aapt 1 knows no <macro>: each macro's value goes in its place; a fraction is no <dimen> for it
    v=$d/res/values/values.xml
    if [ -f $v ]; then
      sed -n -E 's#.*<macro name="([^"]*)">([^<]*)</macro>.*#s\#@macro/\1([^_a-z0-9])\#\2\\1\#g#p' $v > $d/macros.sed
      sed -i -E '/<macro /d; s#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#' $v
      for i in 1 2 3; do grep -rl '@macro/' $d/res | xargs -r sed -i -E -f $d/macros.sed; done
    fi
    # framework-res.apk is API 29: what is only for API 30 and later goes
    rm -rf $d/res/*-v3[0-9]
    # aapt 1 wants "@+id" where a layout names an id before it is declared
    grep -rl '"@id/' $d/res/layout* 2>/dev/null | xargs -r sed -i 's#"@id/#"@+id/#g'
    grep -rl '<attr format="[^"]*" name="android:' $d/res | xargs -r sed -i -E 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#'
  fi
done
for d in $t/aars/*/; do
  for j in $d/classes.jar $d/libs/*.jar; do
    [ -f $j ] && (cd $t/classes && unzip -qo "$OLDPWD/$j" -x 'META-INF/*' && unzip -qo "$OLDPWD/$j" 'META-INF/*.kotlin_module' 2>/dev/null || true)
  done
  if [ -d $d/res ]; then
    S+=(-S $d/res)
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
    [ -n "$p" ] && P+=($p)
  fi
done
P+=(jp.soltara.tixpluslib jp.quatedor.momentsdk jp.co.jalmevel.emtgapp)
# keep the numbers: each name of the R$*.java pieces that the resources define gets the number written
# there, through a public.xml (ids are declared in it too, as aapt checks it before it reads the layouts)
rm -rf $t/res-public $t/r-names
mkdir -p $t/res-public/values $t/r-names
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/r-names --output-text-symbols $t/r-names
for f in src/main/java/jp/quatedor/momentsdk/R\$*.java src/main/java/jp/co/jalmevel/emtgapp/R\$color.java; do
  y=$(basename "$f" .java); y=${y#R\$}
  sed -n -E 's/^\s*(public static final int )?([A-Za-z_][A-Za-z0-9_]*) = (0x[0-9a-fA-F]+|[0-9]+);.*/\2 \3/p' "$f" |
    while read -r n v; do printf '%s %s 0x%08x\n' "$y" "$n" "$v"; done
done | awk -v r=$t/r-names/R.txt 'BEGIN { while ((getline l < r) > 0) { split(l, a, " "); if (a[1] == "int") d[a[2] " " a[3]] = 1 }
    print "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>" }
  d[$1 " " $2] && !s[$1 " " $2]++ {
    if ($1 == "id") printf "    <item type=\"id\" name=\"%s\" />\n", $2
    printf "    <public type=\"%s\" name=\"%s\" id=\"%s\" />\n", $1, $2, $3 }
  END { print "</resources>" }' > $t/res-public/values/public.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res -S $t/res-public "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_ \
  --extra-packages $(IFS=:; echo "${P[*]}")
# androidx.core reads the stripped android:lStar of a colour state list: it gets the index of core's own lStar
grep -rl '_lStar = ' $t/generated-sources/r | xargs -r sed -i -E 's#^(\s*public static final int [A-Za-z0-9_]+)_lStar = ([0-9]+);#&\n\1_android_lStar = \2;#'
# the sources in the build: src/main/java less the left-out list
cp -al src/main/java/. $t/src/
grep -v '^\s*\(#\|$\)' build/left-out.txt | while read -r p; do rm -rf "$t/src/$p"; done
mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<EOT
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=mrsgreenapple.app
EOT
