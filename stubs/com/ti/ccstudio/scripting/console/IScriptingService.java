// Stand-in for the host scripting console: a contributed service.
package com.ti.ccstudio.scripting.console;

public interface IScriptingService {
	IScriptableObject getScriptableObject();

	String[] getExternalCommandFiles();

	void dispose();
}
