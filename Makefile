CP := $(subst $() ,:,$(wildcard /usr/lib/eclipse/plugins/*.jar lib/*.jar)):/usr/share/java/rhino.jar
.PHONY: test

build/lers.jar: $(shell find src stubs script -type f) META-INF/MANIFEST.MF plugin.xml
	javac -d build/classes -cp $(CP) $(filter %.java,$^)
	jar cfm build/console.jar stubs/META-INF/MANIFEST.MF -C stubs plugin.xml \
	  -C build/classes org -C build/classes com/ti/ccstudio/scripting
	jar cfm $@ META-INF/MANIFEST.MF plugin.xml script -C build/classes com/ti/ccstudio/lers

deps:
	apt-get update && apt-get install -y xvfb librhino-java libeclipse-debug-ui-java \
	  libeclipse-ui-ide-application-java libeclipse-ui-navigator-resources-java \
	  libeclipse-emf-ecore-change-java libfelix-scr-java libequinox-event-java \
	  libequinox-launcher-java libcommons-jxpath-java libbatik-java libservlet-api-java

test:
	./run < test/jobs.js | tee /dev/stderr | grep -x '[0-9]* passed, 0 failed'
