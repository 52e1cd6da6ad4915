/*
 * Drives BoolScriptEngine through javax.script: discovery, one Boolean per non-empty line, &
 * binding tighter than |, short-circuiting past unset variables, null as false, syntax errors, and
 * compiled scripts whose eval function is reached through CompiledScript, invokeFunction and
 * getInterface.
 */
package net.sf.dorvilio.boolscript.engine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.StringReader;
import java.util.Arrays;
import java.util.List;

import javax.script.Bindings;
import javax.script.Compilable;
import javax.script.CompiledScript;
import javax.script.Invocable;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

import org.junit.jupiter.api.Test;

/** The engine found, interpreting, compiling and calling the compiled function. */
class BoolScriptEngineTest {
	private final BoolScriptEngine engine = new BoolScriptEngine();

	/**
	 * Shape for getInterface: one boolean per script variable, returning the list of line results,
	 * as the compiled eval function does.
	 */
	public interface TwoVariables {
		List<Boolean> eval(boolean a, boolean b);
	}

	@Test
	void managerFindsTheEngineByNameAndExtension() throws Exception {
		ScriptEngine found = new ScriptEngineManager().getEngineByName("boolscript");
		assertInstanceOf(BoolScriptEngine.class, found);
		assertInstanceOf(BoolScriptEngine.class, new ScriptEngineManager().getEngineByExtension("bool"));
		// A null THREADING value tells callers the engine may not be shared between threads.
		assertNull(found.getFactory().getParameter("THREADING"));
		found.put("a", true);
		assertEquals(Arrays.asList(true), found.eval("a & True"));
	}

	@Test
	void interpretsOneResultPerLine() throws Exception {
		engine.put("a", true);
		engine.put("b", false);
		// With a=true and b=false: a & b is false, a | b is true, a & (b | True) is true.
		assertEquals(Arrays.asList(false, true, true), engine.eval("a & b\na | b\na & (b | True)"));
	}

	@Test
	void interpretsFromAReaderAgainstCreatedBindings() throws Exception {
		Bindings bindings = engine.createBindings();
		bindings.put("x", true);
		assertEquals(Arrays.asList(false, true), engine.eval(new StringReader("x & False\nx\n"), bindings));
	}

	@Test
	void precedenceAndParentheses() throws Exception {
		// With & binding tighter, True | (False & False) is true, the bracketed line is false, and
		// (False & True) | True is true.
		assertEquals(Arrays.asList(true, false, true),
				engine.eval("True | False & False\n(True | False) & False\nFalse & True | True"));
	}

	@Test
	void shortCircuitSkipsUnsetVariables() throws Exception {
		engine.put("f", false);
		engine.put("t", true);
		// f & unset stops at false and t | unset stops at true, so unset is never read; t & unset
		// must read it and fails.
		assertEquals(Arrays.asList(false, true), engine.eval("f & unset\nt | unset"));
		assertThrows(IllegalArgumentException.class, () -> engine.eval("t & unset"));
	}

	@Test
	void nullBindingIsFalse() throws Exception {
		engine.put("n", null);
		assertEquals(Arrays.asList(false, true), engine.eval("n\nn | True"));
	}

	@Test
	void syntaxErrorsAndStrayCharactersAreScriptExceptions() {
		assertThrows(ScriptException.class, () -> engine.eval("True &"));
		assertThrows(ScriptException.class, () -> engine.eval("(True"));
		assertThrows(ScriptException.class, () -> engine.eval("True ! False"));
		assertThrows(ScriptException.class, () -> engine.eval("a b"));
	}

	@Test
	void emptyLinesAndTrailingNewlineAddNoResult() throws Exception {
		// Blank lines, the \r line and the trailing newline give no entry; only True and False
		// count.
		assertEquals(Arrays.asList(true, false), engine.eval("\nTrue\n\n\r\nFalse\n"));
	}

	@Test
	void compiledScriptGivesTheInterpretersResults() throws Exception {
		String script = "a & b\nc | a\n(b | c) & a";
		Bindings bindings = engine.createBindings();
		bindings.put("a", true);
		bindings.put("b", false);
		bindings.put("c", true);
		CompiledScript compiled = ((Compilable) engine).compile(script);
		// The compiled script takes its variables from the given bindings, as the interpreter
		// does, so both lists match.
		assertEquals(engine.eval(script, bindings), compiled.eval(bindings));
		assertEquals(Arrays.asList(false, true, true), compiled.eval(bindings));
	}

	@Test
	void compiledFunctionIsCalledFromJava() throws Exception {
		// compile defines eval on the engine itself, so the calls below need no CompiledScript.
		engine.compile(new StringReader("a & b\na | b"));
		assertEquals(Arrays.asList(false, true), ((Invocable) engine).invokeFunction("eval", true, false));
		assertEquals(Arrays.asList(true, true), engine.getInterface(TwoVariables.class).eval(true, true));
		assertEquals(Arrays.asList(false, false), engine.getInterface(engine, TwoVariables.class).eval(false, false));
	}

	@Test
	void compileErrors() throws Exception {
		assertThrows(ScriptException.class, () -> engine.compile("1a & b"));
		assertThrows(ScriptException.class, () -> engine.compile("a &"));
		// A keyword passes the identifier check and fails in javac.
		assertThrows(ScriptException.class, () -> engine.compile("class | b"));
	}

	@Test
	void nothingToCallBeforeACompile() {
		// No compile has run, so the engine has no eval function to call.
		assertThrows(NoSuchMethodException.class, () -> engine.invokeFunction("eval", true));
	}
}
