// Stand-in for CDT DSF's element format provider.
package org.eclipse.cdt.dsf.debug.ui.viewmodel.numberformat;

import org.eclipse.debug.internal.ui.viewers.model.provisional.IPresentationContext;
import org.eclipse.jface.viewers.TreePath;

/**
 * Unlike the CDT interface, this declares no getActiveFormat or supportFormat.
 */
public interface IElementFormatProvider {
	void setActiveFormat(IPresentationContext context, Object[] nodes, Object viewerInput, TreePath[] elementPaths, String format);
}
