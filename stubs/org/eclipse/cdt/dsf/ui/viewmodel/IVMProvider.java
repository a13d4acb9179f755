// Stand-in for CDT DSF's view-model provider.
package org.eclipse.cdt.dsf.ui.viewmodel;

import org.eclipse.debug.internal.ui.viewers.model.provisional.IPresentationContext;

public interface IVMProvider {
	IPresentationContext getPresentationContext();
}
