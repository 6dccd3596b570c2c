#!/bin/sh
# Unpacks the AARs' classes into target/classes; makes R and the resource table with aapt.
set -e
out=target/generated-sources/r; mkdir -p $out target/classes
for a in target/aar/*.aar; do
  d=target/aar/$(basename $a .aar); mkdir -p $d; (cd $d && jar xf ../$(basename $a))
  [ -f $d/classes.jar ] && (cd target/classes && jar xf ../../$d/classes.jar)
done
rm -rf target/classes/META-INF
aapt package -f -m --auto-add-overlay --extra-packages com.viewpagerindicator -J $out -M src/main/AndroidManifest.xml \
  -A src/main/assets -S src/main/res -S target/aar/fr.avianey.com.viewpagerindicator.library-2.4.1.1/res -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
