/*
 * Binds each name=value argument after the first as a Boolean in the engine scope, then runs the
 * script file twice, interpreted and compiled, printing each result.
 */
import java.io.FileReader;
import java.io.Reader;

import javax.script.Compilable;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;

/**
 * Runs a BoolScript file through javax.script, interpreted and compiled.
 * Usage: java -cp "target/boolscript-1.0-SNAPSHOT.jar:target/lib/*" example/BoolScriptExample.java script.bool a=true b=false
 */
public class BoolScriptExample {
	public static void main(String[] args) throws Exception {
		ScriptEngine engine = new ScriptEngineManager().getEngineByName("boolscript");
		for (int i = 1; i < args.length; i++) {
			// Limit 2 splits only at the first '=', so "a=b=c" binds a to "b=c", which
			// Boolean.valueOf reads as false.
			String[] binding = args[i].split("=", 2);
			engine.put(binding[0], Boolean.valueOf(binding[1]));
		}
		try (Reader script = new FileReader(args[0])) {
			System.out.println("interpreted: " + engine.eval(script));
		}
		try (Reader script = new FileReader(args[0])) {
			System.out.println("compiled:    " + ((Compilable) engine).compile(script).eval());
		}
	}
}
