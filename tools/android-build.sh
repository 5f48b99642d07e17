#!/bin/bash
# Does for the Maven build what Maven has no plugin for: puts the AARs' classes on the class
# path, makes R with Debian's aapt from the app's and the AARs' resources, and writes
# Robolectric's config.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

mkdir -p $T/classes $T/test-classes/com/android/tools

stamp=$( (find src/main/res src/main/AndroidManifest.xml $T/aars -type f 2>/dev/null | sort | xargs md5sum; md5sum "$0") | md5sum)
if [ "$stamp" != "$(cat $T/android.stamp 2>/dev/null)" ]; then
  rm -rf $T/aar $T/res $T/generated-r && mkdir -p $T/aar $T/res $T/generated-r
  packages="com.applovin.sdk:com.unity3d.ads"
  res_args=()
  [ -d src/main/res ] && cp -r src/main/res $T/res/app && res_args+=(-S $T/res/app)
  for aar in $T/aars/*.aar; do
    n=$(basename "$aar" .aar); d=$T/aar/$n
    mkdir -p $d && unzip -qo "$aar" -d $d
    if [ -f $d/classes.jar ]; then
      unzip -qo $d/classes.jar -d $T/classes
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
      if [ -n "$p" ] && unzip -p $d/classes.jar | grep -aF "${p//.//}/R\$" >/dev/null; then packages="$packages:$p"; fi
    fi
    for j in $d/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
    if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then cp -r $d/res $T/res/$n && res_args+=(-S $T/res/$n); fi
  done
  # aapt 1 does not read some newer resource forms: rewrite the copies.
  find $T/res -path '*/values*' -name '*.xml' -exec perl -pi -e \
    's{<id name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g; s{<attr\b[^>]*>}{my $a = $&; $a =~ s/\sformat="[^"]*"// if $a =~ /name="android:/; $a}ge' {} +
  find $T/res -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" \
    -I $FRAMEWORK -J $T/generated-r --extra-packages "$packages" -F $T/app.ap_
  javac -nowarn -d $T/classes $(find $T/generated-r -name '*.java')
  echo "$stamp" > $T/android.stamp
fi

cat > $T/test-classes/com/android/tools/test_config.properties <<CONF
android_resource_apk=$PWD/$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=smart.addons.guns
CONF
