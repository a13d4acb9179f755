// Shorthands for the commands of the ler object.
function expAdd(expression, format) { ler.expAdd(expression, format); }
function expRemove(expression) { ler.expRemove(expression); }
function expRemoveAll() { ler.expRemoveAll(); }
