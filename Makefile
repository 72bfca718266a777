FW = /usr/share/android-framework-res/framework-res.apk
JAVA = $(wildcard src/main/java/com/evvivel/muk2/*.java)

build/muk2.apk: src/main/AndroidManifest.xml $(wildcard src/main/res/*/*) $(JAVA)
	rm -rf build && mkdir -p build/gen build/classes
	aapt2 compile --dir src/main/res -o build/res.zip
	aapt2 link -I $(FW) --manifest src/main/AndroidManifest.xml --java build/gen -o $@ build/res.zip
	javac -d build/classes $(JAVA)

check: build/muk2.apk
	sh src/test/check.sh

.PHONY: check
