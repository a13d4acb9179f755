// Stand-in for the host scripting console: an object that scripts reach.
package com.ti.ccstudio.scripting.console;

import org.eclipse.ui.IWorkbenchWindow;

public interface IScriptableObject {
	String getName();

	Object getScriptObject(IWorkbenchWindow workbenchWindow);

	void dispose();
}
