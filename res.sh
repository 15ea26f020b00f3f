# Packs src/main/res, the npm files that R.java names and a public.xml of R.java's ids into target/resources.ap_.
set -e
R=src/main/java/pe/melronia/credicellperusac/R.java
G=target/generated-res
mkdir -p $G/values $G/raw $G/drawable
unzip -p "$2" classes.jar > target/monitor.jar
npm install --legacy-peer-deps --silent
for f in node_modules/@expo-google-fonts/*/*/*.ttf node_modules/@react-navigation/elements/lib/module/assets/*.png; do
  n=$(echo "${f%.*}" | tr A-Z/ a-z_ | tr -cd a-z0-9_)
  t=drawable; [ "${f##*.}" = ttf ] && t=raw
  grep -q " $n = " $R && cp "$f" $G/$t/$n.${f##*.}
done
awk -F'[ =;]+' 'BEGIN{print "<resources>"} / class /{t=$(NF-1)} / int /{n=$5; if(t=="style")gsub("_",".",n); print "<public type=\""t"\" name=\""n"\" id=\""$6"\"/>"} END{print "</resources>"}' $R > $G/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S $G --auto-add-overlay -I "$1" -F target/resources.ap_
