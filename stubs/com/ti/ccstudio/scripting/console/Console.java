// Stand-in for the host scripting console: runs the scripting services in Rhino.
package com.ti.ccstudio.scripting.console;

import java.io.*;
import java.util.*;
import org.eclipse.core.runtime.*;
import org.eclipse.ui.*;
import org.mozilla.javascript.*;

public class Console implements IStartup {
	public void earlyStartup() {
		IWorkbench workbench = PlatformUI.getWorkbench();
		List<Runnable> disposals = new ArrayList<>();
		Context cx = Context.enter();
		cx.setApplicationClassLoader(getClass().getClassLoader()); // lets scripts reach Java classes
		Scriptable scope = cx.initStandardObjects();
		try {
			for (IConfigurationElement e : Platform.getExtensionRegistry()
					.getConfigurationElementsFor("com.ti.ccstudio.scripting.console.scriptingServices")) {
				IScriptingService service = (IScriptingService) e.createExecutableExtension("class");
				IScriptableObject object = service.getScriptableObject();
				disposals.add(object::dispose);
				disposals.add(service::dispose);
				Object scriptObject = Context.javaToJS(object.getScriptObject(workbench.getWorkbenchWindows()[0]), scope);
				ScriptableObject.putProperty(scope, object.getName(), scriptObject);
				for (String file : service.getExternalCommandFiles())
					try (Reader reader = new FileReader(file)) {
						cx.evaluateReader(scope, reader, file, 1, null);
					}
			}
			BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
			String command = "", line;
			while ((line = in.readLine()) != null)
				if (cx.stringIsCompilableUnit(command += line + "\n")) {
					try {
						System.out.println(Context.toString(cx.evaluateString(scope, command, "console", 1, null)));
					} catch (RhinoException x) {
						System.out.println(x.getMessage());
					}
					command = "";
				}
		} catch (Exception x) {
			x.printStackTrace();
		}
		Context.exit();
		disposals.forEach(Runnable::run);
		workbench.getDisplay().asyncExec(workbench::close);
	}
}
