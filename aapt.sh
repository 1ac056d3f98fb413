#!/bin/sh
# Packs src/main/res into target/app.ap_ under the ids that R.java gives,
# and puts androidx.test:monitor, which Robolectric needs, among the test classes.
set -e
mkdir -p target/public/values target/test-classes
awk '/class [a-z]+ \{/ { type = $5 }
     / int .* = 0x/ { sub(";", "", $7); print "    <public type=\"" type "\" name=\"" $5 "\" id=\"" $7 "\" />" }
     BEGIN { print "<resources>" } END { print "</resources>" }' \
    src/main/java/ixnerio/aaaaab/app/R.java > target/public/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S target/public -S src/main/res \
    -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_
mvn -q dependency:copy -Dartifact=androidx.test:monitor:1.8.0:aar -DoutputDirectory=target
cd target/test-classes && unzip -p ../monitor-1.8.0.aar classes.jar | jar x
