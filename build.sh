#!/bin/bash
# Packs the resources at R.java's ids into target/app.apk, then tests.
set -e
m=~/.m2/repository
mvn -q dependency:resolve
rm -rf target/res && mkdir -p target && cp -r src/main/res target/res
awk 'BEGIN{print "<resources>"} /class /{t=$5} /static int/{n=$4; if(t=="style")gsub("_",".",n); sub(";","",$6)
  print "<public type=\""t"\" name=\""n"\" id=\""$6"\"/>"} END{print "</resources>"}' \
  src/main/java/com/alrevio/shiftly/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -F target/app.apk \
  -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar
unzip -p $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar > target/monitor.jar
unzip -qo target/monitor.jar -d target/test-classes
mvn test "$@"
