# Links src/main/res under R.java's ids into target/app.apk, and takes androidx.test:monitor's classes out of its AAR.
set -e
cd target
awk '/final class/{t=$5} /static int/{n=$4; if(t=="style") gsub(/_/,".",n); print "com.ixnevo.oognetwork:" t "/" n " = " substr($6,1,10)}' ../src/main/java/com/ixnevo/oognetwork/R.java > ids.txt
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -o app.apk --manifest ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk --stable-ids ids.txt res.zip
jar xf "$1/androidx/test/monitor/1.7.2/monitor-1.7.2.aar" classes.jar
