// Stand-in for CDT DSF: one view-model provider per part, recording formats in its context.
package org.eclipse.cdt.dsf.debug.ui.viewmodel.actions;

import java.util.*;
import org.eclipse.cdt.dsf.debug.ui.viewmodel.numberformat.IElementFormatProvider;
import org.eclipse.cdt.dsf.ui.viewmodel.IVMProvider;
import org.eclipse.debug.internal.ui.viewers.model.provisional.*;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.ui.IWorkbenchPart;

public class VMHandlerUtils {
	private static final Map<IWorkbenchPart, IVMProvider> providers = new HashMap<>();

	public static IVMProvider getVMProviderForPart(IWorkbenchPart part) {
		return providers.computeIfAbsent(part, Provider::new);
	}

	private static class Provider extends PresentationContext implements IVMProvider, IElementFormatProvider {
		Provider(IWorkbenchPart part) {
			super(part);
		}

		public IPresentationContext getPresentationContext() {
			return this;
		}

		// A path's format is kept under its last segment.
		public void setActiveFormat(IPresentationContext context, Object[] nodes, Object viewerInput,
				TreePath[] elementPaths, String format) {
			for (TreePath path : elementPaths)
				context.setProperty(path.getLastSegment().toString(), format);
		}
	}
}
