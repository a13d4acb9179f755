/*
 * Exposes watch-expression commands to the scripting console under the name "ler": adding an
 * expression, with an optional display format, and removing one or all expressions. expAdd
 * registers the expression with the debug expression manager, then calls showExpview to open the
 * Expressions view on the UI thread. The returned view part is used to find the view-model
 * provider that applies the format. The remove methods work directly on the expression manager's
 * list.
 */
package com.ti.ccstudio.lers;

import com.ti.ccstudio.scripting.console.IScriptableObject;

import org.eclipse.cdt.dsf.debug.ui.viewmodel.actions.VMHandlerUtils;
import org.eclipse.cdt.dsf.debug.ui.viewmodel.numberformat.IElementFormatProvider;
import org.eclipse.cdt.dsf.ui.viewmodel.IVMProvider;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.IExpressionManager;
import org.eclipse.debug.core.model.IExpression;
import org.eclipse.debug.core.model.IWatchExpression;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

// Object accessible through the host object notation of the embedded JavaScript engine of the CCS Scripting environment
public class ScriptObj implements IScriptableObject
{
	public String getName() {
		return "ler";
	}
	
	public Object getScriptObject(IWorkbenchWindow workbenchWindow) {
		return this;
	}
  
    public void dispose() {
    }

    public void expAdd(final String expression, final String format)
    {
		IExpressionManager exprmgr = DebugPlugin.getDefault().getExpressionManager();
		IWatchExpression expr = exprmgr.newWatchExpression(expression);
		exprmgr.addExpression(expr);
		IViewPart part = showExpview();
		// A format of "undefined" only skips formatting; the expression has already been added and
		// the view shown.
		if(format.equals("undefined"))
			return;
		IVMProvider vp = VMHandlerUtils.getVMProviderForPart(part);
		if(vp instanceof IElementFormatProvider)
		{
			// The path has a single segment, the expression text, and the format is set on just
			// that one path.
			TreePath path = new TreePath(new Object[] {expression});
			((IElementFormatProvider)vp).setActiveFormat(vp.getPresentationContext(), null, null, new TreePath[] {path}, format);
		}	
    }

    public void expRemove(String expression)
    {
		IExpressionManager exprmgr = DebugPlugin.getDefault().getExpressionManager();
		// remove the first expression with matching text
		IExpression[] mylist = exprmgr.getExpressions();
		// Because of the break, only the first match goes; for example, with two "x" expressions,
		// expRemove("x") leaves one behind.
		for(int i = 0; i < mylist.length; i++)
		{
			if(mylist[i].getExpressionText().equals(expression))
			{
				exprmgr.removeExpression(mylist[i]);
				break;
			}
		}	
    }

    public void expRemoveAll()
    {
		IExpressionManager exprmgr = DebugPlugin.getDefault().getExpressionManager();
		// remove all
		exprmgr.removeExpressions(exprmgr.getExpressions());
    }
    
	public IViewPart showExpview() {
		Display mydisplay = PlatformUI.getWorkbench().getDisplay();
		if(mydisplay != null && !mydisplay.isDisposed()) {
			// The one-element array lets the anonymous Runnable hand back the view part. syncExec
			// blocks until run finishes, so result[0] is already set, or still null after a
			// PartInitException, when it is read.
			final IViewPart[] result = new IViewPart[1];
			mydisplay.syncExec(new Runnable() {
			    public void run() {
					try {
				    	    result[0] = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView("org.eclipse.debug.ui.ExpressionView");
					} catch(PartInitException e) {
						e.printStackTrace();
				}}
			});
			return result[0];
		}
		// Null when there is no usable display, so expAdd then looks up a provider for a null
		// part.
		return null;
	}

}
