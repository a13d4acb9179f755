/*
 * Registers the "ler" scripting object with the scripting console and supplies the JavaScript
 * helper files bundled in the plug-in's script folder. getExternalCommandFiles lists that folder
 * on its first call, turns each entry into a local file path, and caches the list in jsfiles so
 * later calls reuse it.
 */
package com.ti.ccstudio.lers;

import com.ti.ccstudio.scripting.console.IScriptableObject;
import com.ti.ccstudio.scripting.console.IScriptingService;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;

import org.eclipse.core.runtime.FileLocator;
import org.osgi.framework.Bundle;

// Scripting Bridge
public class ScriptingBridge implements IScriptingService {
	private static final String scriptdir = "script"; //$NON-NLS-1$
	private ArrayList<String> jsfiles;
	
	public IScriptableObject getScriptableObject() {
		// ScriptObj holds no state, so each call can return a fresh instance.
		return new ScriptObj();
	}

	public String[] getKeywordFiles() {
		return null;
	}
	
	public String[] getExternalCommandFiles() {

		// After the first call the cached list is returned even if empty, for example when the
		// script folder is missing.
		if (jsfiles == null) {
			// first pass.. pickup bundled JavaScript helper files and ask
			// extension point to load them for us
			jsfiles = new ArrayList<String>(1);
			Bundle bundle = Activator.getContext().getBundle();
			Enumeration<?> entryPaths = bundle.getEntryPaths(scriptdir);
			if (entryPaths != null) {
				while (entryPaths.hasMoreElements()) {
					Object x = entryPaths.nextElement();
					if (x instanceof String) {
						try {
							// toFileURL yields a file-system URL, so getPath gives a path the
							// console can load; entries that fail with IOException are silently
							// left out.
							URL url = FileLocator.toFileURL(bundle
									.getEntry((String) x));
							jsfiles.add(url.getPath());
						} catch (IOException e) {
						}
					}
				}
			}
		}

		return jsfiles.toArray(new String[jsfiles.size()]);
	}
	
	public String[] getAutoCompleteClassPrefix() {
		return null;
	}
	
    public void dispose() {
    	/* Nothing to do */
    }

}
