package net.sf.dorvilio.boolscript.compiler;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.script.CompiledScript;
import javax.script.ScriptContext;
import javax.script.ScriptEngine;
import javax.script.ScriptException;
import javax.tools.JavaCompiler.CompilationTask;

import net.sf.dorvilio.boolscript.Var;
import net.sf.dorvilio.boolscript.engine.BoolScriptEngine;
import net.sf.dorvilio.boolscript.engine.BoolTermEvaluator;

/**
 * A BoolScript script compiled to a Java class held by its engine. Running it calls the class's
 * eval function with the value of each variable.
 */
public class BoolCompiledScript extends CompiledScript {
	private BoolScriptEngine engine;
	/**
	 * the compilation that produced the class
	 */
	private CompilationTask task;
	/**
	 * the variables in the order of the eval function's parameters
	 */
	private Set<Var> varSet;

	public BoolCompiledScript(BoolScriptEngine engine, CompilationTask task, Set<Var> varSet) {
		this.engine = engine;
		this.task = task;
		this.varSet = varSet;
	}

	/**
	 * Takes each variable's value from the context by the interpreter's rules: an unset variable
	 * is an error and a variable bound to null is false.
	 * @return the List of Boolean that the compiled eval function returns, one entry per line
	 */
	@Override
	public Object eval(ScriptContext context) throws ScriptException {
		List<Object> args = new ArrayList<Object>();
		for (Var var : varSet) {
			args.add(BoolTermEvaluator.evaluate(var, context) == BoolTermEvaluator.tTrue);
		}
		try {
			return engine.invokeFunction("eval", args.toArray());
		} catch (NoSuchMethodException ex) {
			throw new ScriptException(ex);
		}
	}

	@Override
	public ScriptEngine getEngine() {
		return engine;
	}
}
