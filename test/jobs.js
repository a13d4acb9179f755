// Fed to ./run: runs each job's commands (helper scripts included) and checks the result.
var passed = 0;
function check(ok) { if (ok) passed++; return ok; }
var manager = Packages.org.eclipse.debug.core.DebugPlugin.getDefault().getExpressionManager();
function count(text) {
	var n = 0, all = manager.getExpressions();
	for (var i in all) if (all[i].getExpressionText() == text) n++;
	return n;
}
var view = ler.showExpview();
function format(text) {
	return Packages.org.eclipse.cdt.dsf.debug.ui.viewmodel.actions.VMHandlerUtils
		.getVMProviderForPart(view).getPresentationContext().getProperty(text);
}
check(view.getSite().getId() == "org.eclipse.debug.ui.ExpressionView")
expAdd("counter", "hex")
check(count("counter") == 1 && format("counter") == "hex")
expAdd("total")
check(count("total") == 1 && format("total") == null)
expAdd("counter", "hex")
expRemove("counter")
expRemove("missing")
check(count("counter") == 1 && count("total") == 1)
expRemoveAll()
check(manager.getExpressions().length == 0)
passed + " passed, " + (5 - passed) + " failed"
