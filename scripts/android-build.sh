#!/usr/bin/env bash
# Android AAR / resource steps for a Maven + Robolectric build without the Android SDK.
#
#   android-build.sh classes   <target>                                  (android-libs, generate-resources)
#       in:  <target>/android/aars-main.txt, aars-all.txt  (maven-dependency-plugin:build-classpath, type aar)
#       out: <target>/classes       <- classes.jar + libs/*.jar of every compile/runtime AAR
#            <target>/test-classes  <- same for test-only AARs (androidx.test:monitor, ...)
#
#   android-build.sh resources <target> <src/main> <package> <minSdk> [<extra res>]   (app, generate-sources)
#       in:  <target>/android/aars-main.txt; <src/main>/AndroidManifest.xml, res/, assets/
#       out: <target>/android/AndroidManifest.xml   manifest with package= and ${applicationId} filled in
#            <target>/android/resources.ap_         resource APK (resources.arsc, compiled xml, assets)
#            <target>/generated-sources/r/**/R.java app R (all resources) + one R per library package
#            <target>/test-classes/com/android/tools/test_config.properties   (read by Robolectric)
#
# Installs the Debian packages aapt, android-framework-res and unzip when missing (apt-get, as root or sudo).
set -euo pipefail

MODE=$1; TARGET=$2
OUT=$TARGET/android
FW=/usr/share/android-framework-res/framework-res.apk   # API 29: the newest framework Debian ships
MAX_API=29                                              # res folders qualified -v30 and up are left out
T0=$(date +%s%N)
log() { echo "[android-build] $(( ($(date +%s%N) - T0) / 1000000 )) ms: $*"; }

# ---- tools ------------------------------------------------------------------------------------
missing=()
command -v unzip >/dev/null 2>&1 || missing+=(unzip)
if [ "$MODE" = resources ]; then
  command -v aapt >/dev/null 2>&1 || missing+=(aapt)
  [ -f "$FW" ] || missing+=(android-framework-res)
fi
if ((${#missing[@]})); then
  SUDO=; [ "$(id -u)" = 0 ] || SUDO=sudo
  export DEBIAN_FRONTEND=noninteractive
  log "apt-get install ${missing[*]}"
  $SUDO apt-get install -y -q "${missing[@]}" >/dev/null 2>&1 ||
    { $SUDO apt-get update -q >/dev/null && $SUDO apt-get install -y -q "${missing[@]}" >/dev/null; }
fi

aar_list() { { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'; }   # build-classpath writes no final newline

unpack() {  # $1 = .aar (…/<group>/<artifact>/<version>/x.aar); prints the folder it is unpacked in
  local d="$OUT/aar/$(echo "$1" | awk -F/ '{print $(NF-3) "." $(NF-2) "-" $(NF-1)}')"  # e.g. test.core-1.7.0
  if [ ! -f "$d/.unpacked" ] || [ "$1" -nt "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$1" classes.jar 'libs/*.jar' 'res/*' R.txt AndroidManifest.xml -d "$d" 2>/dev/null || true  # absent entries are fine
    touch "$d/.unpacked"
  fi
  echo "$d"
}

# ---- mode: classes ----------------------------------------------------------------------------
if [ "$MODE" = classes ]; then
  mkdir -p "$OUT/aar" "$TARGET/classes" "$TARGET/test-classes"
  aar_list "$OUT/aars-main.txt" > "$OUT/main.lst"
  aar_list "$OUT/aars-all.txt"  > "$OUT/all.lst"
  grep -vxF -f "$OUT/main.lst" "$OUT/all.lst" > "$OUT/test.lst" || true
  extract() {  # $1 = list, $2 = destination
    while read -r a; do
      d=$(unpack "$a")
      for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2"; done
    done < "$1"
    rm -f "$2/META-INF/MANIFEST.MF"
  }
  extract "$OUT/main.lst" "$TARGET/classes"
  extract "$OUT/test.lst" "$TARGET/test-classes"
  log "classes of $(wc -l < "$OUT/main.lst") AARs -> target/classes, $(wc -l < "$OUT/test.lst") test-only AARs -> target/test-classes"
  exit 0
fi

# ---- mode: resources --------------------------------------------------------------------------
[ "$MODE" = resources ] || { echo "usage: $0 classes|resources ..." >&2; exit 2; }
SRC=$3; PKG=$4; MIN_SDK=${5:-21}; EXTRA_RES=${6:-}
GEN=$TARGET/generated-sources/r
mkdir -p "$OUT/aar"
aar_list "$OUT/aars-main.txt" > "$OUT/main.lst"

# manifest: aapt and Robolectric both need package="" (AGP 8 keeps it in build.gradle as namespace)
sed -e "s#\${applicationId}#$PKG#g" "$SRC/AndroidManifest.xml" > "$OUT/AndroidManifest.xml"
grep -qz '<manifest[^>]*package=' "$OUT/AndroidManifest.xml" ||
  sed -i "0,/<manifest /s//<manifest package=\"$PKG\" /" "$OUT/AndroidManifest.xml"

# res folders, app first (aapt: the first -S wins), then the AARs in Maven's order; -v30+ left out
rm -rf "$OUT/res"; mkdir -p "$OUT/res"; : > "$OUT/dropped-res-dirs.txt"
resdirs=(); libs=()
copy_res() {  # $1 = res dir, $2 = name
  [ -d "$1" ] && [ -n "$(ls -A "$1")" ] || return 0
  cp -r "$1" "$OUT/res/$2"
  for q in "$OUT/res/$2"/*-v[0-9]*; do
    [ -d "$q" ] || continue
    v=${q##*-v}
    if [[ $v =~ ^[0-9]+$ ]] && ((v > MAX_API)); then echo "$2/${q##*/}" >> "$OUT/dropped-res-dirs.txt"; rm -rf "$q"; fi
  done
  resdirs+=(-S "$OUT/res/$2")
}
copy_res "$SRC/res" app
[ -n "$EXTRA_RES" ] && copy_res "$EXTRA_RES" stubs
while read -r a; do
  d=$(unpack "$a")
  copy_res "$d/res" "$(basename "$d")"
  if [ -s "$d/R.txt" ]; then   # library code reads <its package>.R.* at run time
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ "$p" != "$PKG" ] && libs+=("$p=$d/R.txt")
  fi
done < "$OUT/main.lst"
log "res of app + $(wc -l < "$OUT/main.lst") AARs copied, $(wc -l < "$OUT/dropped-res-dirs.txt") -v30+ folders left out"

# rewrite aapt2-only syntax and API 30+ framework references into what aapt (v1, API 29) accepts
aapt dump resources "$FW" | sed -nE 's/^ +spec resource 0x[0-9a-f]+ android:attr\/([A-Za-z0-9_]+):.*/\1/p' | sort -u > "$OUT/fw-attrs.txt"
find "$OUT/res" -name '*.xml' -print0 | xargs -0 perl -e '
  my $fw = shift; my %fw; open(my $F, "<", $fw) or die; while (<$F>) { chomp; $fw{$_} = 1 } close $F;
  my (%macro, %text);
  for my $f (@ARGV) { local $/; open(my $h, "<", $f) or die; $text{$f} = <$h>; close $h;
    $macro{$1} = $2 while $text{$f} =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs; }
  for (1..5) { for my $k (keys %macro) { $macro{$k} =~ s{\@macro/([\w.]+)}{$macro{$1} // "\@macro/$1"}ge } }
  sub dedupe { my ($b) = @_; my %seen;   # aapt rejects an attr listed twice in one declare-styleable
    $b =~ s{(\s*<attr\b[^>]*?\bname="([^"]+)"[^>]*?(/?)>)}{ ($seen{$2}++ && $3) ? "" : $1 }ge; $b }
  for my $f (@ARGV) { my $s = $text{$f}; my $values = ($f =~ m{/values[^/]*/[^/]+$});
    $s =~ s{^[ \t]*<macro\s+name="[^"]+"\s*>.*?</macro>[ \t]*\n?}{}mgs;                 # <macro>: aapt2 only
    $s =~ s{\@macro/([\w.]+)}{ $macro{$1} // die "unknown macro $1 in $f\n" }ge;
    $s =~ s{<id\s+name="([^"]+)"\s*(/>|>\s*</id>)}{<item type="id" name="$1"/>}g;     # <id>: aapt2 only
    $s =~ s{<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>}{<item name="$1" type="dimen">$2</item>}g;  # 30%
    $s =~ s{(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)}{$1 . dedupe($2) . $3}gse;
    # <attr name="android:X" format=".."/> -> "already defined": keep a plain reference.  An android:X that
    # API 29 lacks (lStar) becomes a local attr android_X, so R.styleable.*_android_X still exists.
    $s =~ s{<attr\b[^>]*?\bname="android:(\w+)"[^>]*?/>}{ $fw{$1} ? "<attr name=\"android:$1\"/>"
        : "<attr name=\"android_$1\" format=\"float|integer|reference|color|boolean|dimension|string\"/>" }ge;
    $s =~ s{^[ \t]*<item\s+name="android:(\w+)"[^>]*>.*?</item>[ \t]*\n?}{ $fw{$1} ? $& : "" }mgse;
    $s =~ s{\s+android:(\w+)="[^"]*"}{ $fw{$1} ? $& : "" }ge;
    $s =~ s{="\@id/}{="\@+id/}g unless $values;                 # aapt wants @+id for forward references
    if ($s ne $text{$f}) { open(my $o, ">", $f) or die; print $o $s; close $o; }
  }' "$OUT/fw-attrs.txt"
log "res rewritten for aapt"

# aapt: resource APK + R.txt with the final ids
rm -rf "$GEN" "$OUT/aapt-java"; mkdir -p "$GEN" "$OUT/aapt-java"
assets=(); [ -d "$SRC/assets" ] && assets=(-A "$SRC/assets")
echo "[android-build] aapt package -f -m --auto-add-overlay --min-sdk-version $MIN_SDK -M $OUT/AndroidManifest.xml" \
     "-I $FW ${resdirs[*]} ${assets[*]} -J $OUT/aapt-java --output-text-symbols $OUT -F $OUT/resources.ap_"
aapt package -f -m --auto-add-overlay --min-sdk-version "$MIN_SDK" \
  -M "$OUT/AndroidManifest.xml" -I "$FW" "${resdirs[@]}" "${assets[@]}" \
  -J "$OUT/aapt-java" --output-text-symbols "$OUT" -F "$OUT/resources.ap_"
log "aapt done"

# R.java from R.txt: app package gets every symbol; each library package only its own R.txt symbols.
# (aapt's own -J + --extra-packages output is ~45k lines per package with javadoc: 70 MB for 28 packages)
perl -e '
  my ($gen, $appR, $app, @libs) = @ARGV; my (%val, @all);
  open(my $r, "<", $appR) or die; while (<$r>) { next unless /^(int(?:\[\])?) (\w+) (\w+) (.*)$/; $val{"$2 $3"} = [$1, $4]; push @all, "$2 $3"; }
  sub emit { my ($pkg, $keys) = @_; my %byc; for (@$keys) { my ($c, $n) = split / /; push @{$byc{$c}}, $n; }
    my $dir = "$gen/" . ($pkg =~ s{\.}{/}gr); system("mkdir", "-p", $dir) == 0 or die;
    open(my $o, ">", "$dir/R.java") or die; print $o "/* generated by android-build.sh from aapt R.txt */\npackage $pkg;\n\npublic final class R {\n";
    for my $c (sort keys %byc) { print $o "  public static final class $c {\n";
      for my $n (@{$byc{$c}}) { my ($t, $v) = @{$val{"$c $n"}}; print $o "    public static final $t $n = $v;\n"; }
      print $o "  }\n"; }
    print $o "}\n"; close $o; }
  emit($app, \@all);
  for my $l (@libs) { my ($pkg, $txt) = split /=/, $l, 2; my (@k, @miss);
    open(my $t, "<", $txt) or die; while (<$t>) { next unless /^int(?:\[\])? (\w+) (\w+) /; exists $val{"$1 $2"} ? push(@k, "$1 $2") : push(@miss, "$1 $2"); }
    emit($pkg, \@k);
    print "[android-build] $pkg: ".scalar(@miss)." R.txt symbols not in the APK (e.g. @miss[0..2])\n" if @miss; }
' "$GEN" "$OUT/R.txt" "$PKG" "${libs[@]}"

# Robolectric (binary resources) reads com/android/tools/test_config.properties from the test class path
mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$OUT/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
EOF
log "R.java for $PKG + ${#libs[@]} library packages; test_config.properties written"
