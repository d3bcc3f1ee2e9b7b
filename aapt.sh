# Packs the manifest and src/main/res into target/app.apk under R.java's ids,
# and puts androidx.test:monitor's classes ($2, an AAR) on the test class path.
set -e
mkdir -p target/public/values target/test-classes
awk 'BEGIN{print "<resources>"}
$4=="class"{t=$5}
$4=="int"{n=$5; sub(";","",$7); if(t=="style")gsub("_",".",n); if(t=="id")print "<item type=\"id\" name=\""n"\"/>"
print "<public type=\""t"\" name=\""n"\" id=\""$7"\"/>"}
END{print "</resources>"}' src/main/java/com/elrelia/tutorialradio/R.java >target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/public --auto-add-overlay -I "$1" -F target/app.apk
unzip -oq "$2" classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
