package net.sf.dorvilio.boolscript.engine;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineFactory;

/**
 * Describes the BoolScript engine to javax.script and makes new engines. It is registered in
 * META-INF/services/javax.script.ScriptEngineFactory.
 */
public class BoolScriptEngineFactory implements ScriptEngineFactory {
	/**
	 * The first name comes first in jrunscript's prompt.
	 */
	private static final List<String> NAMES = Collections.unmodifiableList(Arrays.asList("boolscript", "BoolScript"));

	@Override
	public String getEngineName() {
		return "BoolScript Engine";
	}

	@Override
	public String getEngineVersion() {
		return "1.0";
	}

	@Override
	public List<String> getExtensions() {
		return Collections.singletonList("bool");
	}

	@Override
	public List<String> getMimeTypes() {
		return Collections.emptyList();
	}

	@Override
	public List<String> getNames() {
		return NAMES;
	}

	@Override
	public String getLanguageName() {
		return "BoolScript";
	}

	@Override
	public String getLanguageVersion() {
		return "1.0";
	}

	/**
	 * Answers the standard keys but THREADING, whose null says the engine is not thread-safe.
	 */
	@Override
	public Object getParameter(String key) {
		if (ScriptEngine.ENGINE.equals(key)) {
			return getEngineName();
		} else if (ScriptEngine.ENGINE_VERSION.equals(key)) {
			return getEngineVersion();
		} else if (ScriptEngine.NAME.equals(key)) {
			return NAMES.get(0);
		} else if (ScriptEngine.LANGUAGE.equals(key)) {
			return getLanguageName();
		} else if (ScriptEngine.LANGUAGE_VERSION.equals(key)) {
			return getLanguageVersion();
		}
		return null;
	}

	/**
	 * The language has no method call, so there is no syntax for one.
	 */
	@Override
	public String getMethodCallSyntax(String obj, String m, String... args) {
		return null;
	}

	/**
	 * The language has no output statement.
	 */
	@Override
	public String getOutputStatement(String toDisplay) {
		return null;
	}

	/**
	 * One statement a line.
	 */
	@Override
	public String getProgram(String... statements) {
		return String.join("\n", statements);
	}

	@Override
	public ScriptEngine getScriptEngine() {
		return new BoolScriptEngine();
	}
}
