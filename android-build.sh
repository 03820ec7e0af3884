# Unpacks the AARs into target/classes and compiles the resources with aapt into target/resources.ap_.
set -e
cd target
rm -rf aar-x gen && mkdir -p aar-x gen classes
res="-S ../src/main/res"
packages=""
for aar in aar/*.aar; do
    dir=aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d classes
    if [ -d "$dir/res" ]; then
        # aapt v1 does not know the short form <id name="x"/>.
        find "$dir/res" -name '*.xml' -exec sed -i 's/<id name=\("[^"]*"\)\/>/<item type="id" name=\1\/>/g' {} +
        res="$res -S $dir/res"
    fi
    if [ -s "$dir/R.txt" ]; then
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
    fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml $res \
    -I /usr/share/android-framework-res/framework-res.apk -F resources.ap_ -J gen \
    --extra-packages "${packages#:}"
# The app keeps its own R.java; only the libraries' R classes are compiled here.
rm gen/com/fenvetec/consultarprocesosjudiciales/R.java
javac -nowarn -d classes $(find gen -name R.java)
