#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AAR dependencies (their classes into target/classes,
# test-only ones into target/test-classes), runs aapt over the app's and the libraries' resources
# into target/resources.ap_, and writes each library's R class with the final ids. The app's own R
# is the committed src/main/java/com/galderio/store/R.java, held to its numbers by res/values/public.xml.
set -euo pipefail
t=target gen=target/generated-sources/r
mkdir -p $gen $t/classes $t/test-classes $t/libs $t/aapt $t/pkgs
res=()
for aar in $t/aar/*.aar; do
  d=$t/libs/$(basename $aar .aar)
  if [ ! -d $d ]; then
    unzip -q -o $aar -d $d
    [ -f $d/classes.jar ] && unzip -q -o $d/classes.jar -d $t/classes
    for j in $d/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $t/classes; done
    if [ -d $d/res ]; then
      # aapt v1 (API 29) can't read some of the newer resource syntax: rewrite it in these copies.
      rm -rf $d/res/*-v3[0-9]*
      find $d/res -name '*.xml' -exec perl -pi -e 's/<id name=("[^"]*")\s*\/>/<item type="id" name=$1\/>/g;
        s/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="$1"/g;
        s/<dimen name=("[^"]*")>([0-9.]+%)<\/dimen>/<item type="dimen" format="fraction" name=$1>$2<\/item>/g;
        s/"\@id\//"\@+id\//g' {} +
    fi
  fi
  [ -d $d/res ] && res+=(-S $d/res)
done
for aar in $t/test-aar/*.aar; do
  if [ ! -e $t/aar/$(basename $aar) ]; then unzip -p $aar classes.jar > $t/test.jar; unzip -q -o $t/test.jar -d $t/test-classes; fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_ -J $t/aapt --output-text-symbols $t/aapt
rm -f $t/pkgs/*
for d in $t/libs/*/; do
  [ -s $d/R.txt ] && cat $d/R.txt >> $t/pkgs/$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
done
for f in $t/pkgs/*; do
  p=$(basename $f); mkdir -p $gen/${p//.//}
  awk 'NR==FNR { k[$2 " " $3]; next } ($2 " " $3) in k' $f $t/aapt/R.txt | sort -s -k2,2 | awk -v p=$p '
    BEGIN { print "package " p ";\npublic final class R {" }
    $2 != c { if (c) print "}"; c = $2; print "public static final class " c " {" }
    { print "public static " $1 " " $3 " = " substr($0, index($0, $4)) ";" }
    END { if (c) print "}"; print "}" }' > $gen/${p//.//}/R.java
done
