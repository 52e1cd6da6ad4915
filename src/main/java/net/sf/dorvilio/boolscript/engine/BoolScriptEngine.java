package net.sf.dorvilio.boolscript.engine;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.script.AbstractScriptEngine;
import javax.script.Bindings;
import javax.script.Compilable;
import javax.script.CompiledScript;
import javax.script.Invocable;
import javax.script.ScriptContext;
import javax.script.ScriptEngineFactory;
import javax.script.ScriptException;
import javax.script.SimpleBindings;
import javax.tools.Diagnostic;
import javax.tools.DiagnosticCollector;
import javax.tools.JavaCompiler;
import javax.tools.JavaCompiler.CompilationTask;
import javax.tools.JavaFileObject;
import javax.tools.ToolProvider;

import net.sf.dorvilio.boolscript.AndTerm;
import net.sf.dorvilio.boolscript.BoolTerm;
import net.sf.dorvilio.boolscript.OrTerm;
import net.sf.dorvilio.boolscript.Var;
import net.sf.dorvilio.boolscript.compiler.BoolCompiledScript;
import net.sf.dorvilio.boolscript.compiler.MemoryJavaFileManager;
import net.sf.dorvilio.boolscript.compiler.MemoryJavaFileManagerClassLoader;
import net.sf.dorvilio.boolscript.parser.BoolScriptParser;
import net.sf.dorvilio.boolscript.parser.ParseException;

/**
 * It holds a memory representation of a script compiled from BoolScript 
 * language. It uses memory based file manager to store the compiled java 
 * classes in its memory.
 */
public class BoolScriptEngine extends AbstractScriptEngine implements Compilable, Invocable {
	/**
	 * memory based file manager to store the content of java file residing 
	 * in memory and the corresponding compiled class file also residing 
	 * inside this file manager itself
	 */
	private MemoryJavaFileManager fileManager;
	/**
	 * default constructor
	 */
	public BoolScriptEngine() {
		// One file manager per engine. compile() stores the generated source and class here, and
		// invokeFunction() loads the class back through a loader over this same manager.
		fileManager = new MemoryJavaFileManager();
	}
	/**
	 * compiles a BoolScript code for later execution
	 * @param script - BoolScript code to be compiled
	 */
	@Override
	public CompiledScript compile(Reader script) throws ScriptException {
		return compile(readScript(script));
	}
	/**
	 * compiles a BoolScript code for later execution
	 * @param script - BoolScript code to be compiled
	 */
	@Override
	public CompiledScript compile(String script) throws ScriptException {
		// Parse errors, invalid variable names and I/O failures all surface as a ScriptException
		// wrapping the cause.
		try {
			// generate compilable sourcecode
			Set<Var> varSet = getVariables(script);
			// Parameter order is the set's insertion order, meaning first occurrence in the
			// script. BoolCompiledScript gets the same set, so arguments must follow that order.
			String paramStr = getParameterString(varSet);
			// The script is parsed a second time here, so both parses must see the same text.
			String javaCode = compileBoolCode(script, paramStr);
			
			// compile the compilable sourcecode
			DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<JavaFileObject>();
			CompilationTask task = compileJavaCode(javaCode, diagnostics);
			
			// On compiler failure the caller gets a ScriptException holding the diagnostics.
			if (task.call()) {
				return new BoolCompiledScript(this, task, varSet);
			} else {
				StringBuilder message = new StringBuilder("error in compiling");
				Iterator<Diagnostic<? extends JavaFileObject>> diagIter = diagnostics.getDiagnostics().iterator();
				while (diagIter.hasNext()) {
					Diagnostic<? extends JavaFileObject> diagnostic = diagIter.next();
					message.append("\n").append(diagnostic.toString());
				}
				throw new ScriptException(message.toString());
			}
		} catch (ScriptException ex) {
			// Rethrown as is, so the generic handler below does not wrap it.
			throw ex;
		} catch (Exception ex) {
			throw new ScriptException(ex);
		}
	}
	
	/**
	 * Gets the variables used in the given code
	 * @param code
	 * @return
	 * @throws ParseException
	 */
	private Set<Var> getVariables(String code) throws ParseException {
		BoolScriptParser parser = new BoolScriptParser(new ByteArrayInputStream(code.getBytes()), null);
		BoolTerm term;
		Set<Var> varSet = new LinkedHashSet<Var>();
		// one_line() returns null at end of input. An empty script yields an empty set.
		while ((term = parser.one_line()) != null) {
			varSet.addAll(BoolTermEvaluator.getVariables(term));
		}
		return varSet;
	}
	
	/**
	 * Gets the variables used in expression list and prepares a 
	 * comma separated list which is suitable for parameter list of a method.
	 * @param varSet
	 * @return
	 */
	private String getParameterString(Set<Var> varSet) {
		StringBuilder stringBuilder = new StringBuilder();
		Iterator<Var> iter = varSet.iterator();
		while (iter.hasNext()) {
			Var var = iter.next();
			stringBuilder.append(", boolean " + javaIdentifier(var.getName()));
		}
		// return the substring count starting from 2, since the 
		// string builder already contains ", " in it.
		return stringBuilder.length() > 0 ? stringBuilder.substring(2) : "";
	}
	
	/**
	 * replaces the boolean constants used in the boolean expression by 
	 * java language compatible boolean constants. e.g. ASL boolean 
	 * constants are True and False. java language needs them to be true 
	 * and false
	 * @param script - input strings that contains ASL boolean constants
	 * @throws ParseException - if there is any syntactical anamoly in the 
	 * code
	 */
	private String compileBoolCode(String script, String parameterString) throws ParseException {
		// A fresh parser is needed because the one in getVariables consumed its own stream.
		BoolScriptParser parser = new BoolScriptParser(new ByteArrayInputStream(script.getBytes()), null);
		
		StringBuilder javaCode = new StringBuilder();
		javaCode.append("package net.sf.dorvilio.boolscript.generated;\n");
		javaCode.append("import java.util.*;\n");
		javaCode.append("import java.lang.reflect.*;\n");
		javaCode.append("class TempBoolClass {\n");
		// eval is static so invokeFunction() can call it with a null receiver.
		javaCode.append("\tpublic static List<Boolean> eval(" + parameterString + ") {\n");
		javaCode.append("\t\tList<Boolean> resultList = new ArrayList<Boolean>();\n");
		javaCode.append("\t\tboolean result = false;\n");
		BoolTerm term;
		while ((term = parser.one_line()) != null) {
			// Each script line overwrites result and appends it, giving one list entry per line in
			// script order.
			javaCode.append("result = " + toJavaExpression(term) + ";\n");
			javaCode.append("resultList.add(new Boolean(result));\n");
		}
		javaCode.append("\t\treturn resultList;\n");
		javaCode.append("\t}\n");
		javaCode.append("}");
		
		return javaCode.toString();
	}
	
	/**
	 * Output is fully parenthesised, so precedence never depends on Java's rules. Java's && and ||
	 * short-circuit as the interpreter does. And(a, Or(b, True)) becomes "(a && (b || true))".
	 */
	private String toJavaExpression(BoolTerm term) {
		if (term instanceof AndTerm) {
			AndTerm andTerm = (AndTerm)term;
			return "(" + toJavaExpression(andTerm.getAndLeftTerm()) + " && "
					+ toJavaExpression(andTerm.getAndRightTerm()) + ")";
		} else if (term instanceof OrTerm) {
			OrTerm orTerm = (OrTerm)term;
			return "(" + toJavaExpression(orTerm.getOrLeftTerm()) + " || "
					+ toJavaExpression(orTerm.getOrRightTerm()) + ")";
		} else if (term instanceof Var) {
			return javaIdentifier(((Var)term).getName());
		} else if (term == BoolTermEvaluator.tTrue) {
			return "true";
		} else if (term == BoolTermEvaluator.tFalse) {
			return "false";
		}
		throw new IllegalArgumentException("Unsupported term: " + term);
	}
	
	/**
	 * The name is pasted verbatim into generated source, so it must start with a Java identifier
	 * start character and continue with identifier part characters. Null or empty names are
	 * rejected.
	 */
	private static String javaIdentifier(String name) {
		if (name == null || name.length() == 0 || !Character.isJavaIdentifierStart(name.charAt(0))) {
			throw new IllegalArgumentException("Invalid variable name: " + name);
		}
		for (int i = 1; i < name.length(); i++) {
			if (!Character.isJavaIdentifierPart(name.charAt(i))) {
				throw new IllegalArgumentException("Invalid variable name: " + name);
			}
		}
		return name;
	}
	
	/** 
	 * compiles the java code that is set as an input to it.
	 * @param code - java code that is stored in string and has to be compiled
	 * @param diagnostics - collects the compiler's diagnostics
	 * @return compilation task object that denotes to whether the compilation 
	 * was successful
	 * @throws IOException
	 */
	private CompilationTask compileJavaCode(String code, DiagnosticCollector<JavaFileObject> diagnostics) throws IOException {
		// create an compiler tool instance for compiling the 
		// generated java code
		JavaCompiler compilerTool = ToolProvider.getSystemJavaCompiler();
		
		// Must match the package and class emitted by compileBoolCode and the name loaded in
		// invokeFunction().
		String className = "net.sf.dorvilio.boolscript.generated.TempBoolClass";                             
		// The source is stored under the class name inside the in-memory file manager, and the
		// compiled class lands there too.
		JavaFileObject inputFileObj = fileManager.getFileForInput(className);
		Writer inputWriter = inputFileObj.openWriter();
		inputWriter.write(code);
		
		// Diagnostics go to the collector; any other compiler output is written to standard output.
		return compilerTool.getTask(new PrintWriter(System.out), this.fileManager, diagnostics,
				Arrays.asList("-Xlint:all", "-g:none"), null, Arrays.asList(inputFileObj));
	}
	/**
	 * get a java object that implements the interface specified in the first parameter,
	 * and then bind it to its script engine itself.
	 * @param clasz - specification of the interface
	 */
	@Override
	public <T> T getInterface(Class<T> clasz) {
		// Each method of the interface calls the compiled function of the same name.
		Object proxy = Proxy.newProxyInstance(clasz.getClassLoader(), new Class<?>[] { clasz },
				(obj, method, args) -> invokeFunction(method.getName(), args == null ? new Object[0] : args));
		return clasz.cast(proxy);
	}
	/**
	 * get a java object that implements the interface specified in the 
	 * second parameter
	 * @param thiz - instance of script engine
	 * @param clasz - interface classs to which the object has to be cast
	 */
	@Override
	public <T> T getInterface(Object thiz, Class<T> clasz) {
		return toEngine(thiz).getInterface(clasz);
	}
	/**
	 * invoke a function, that was stored in memory
	 * @param name - name of the function to be executed
	 * @param args values that corresponds to each of the parameters in the 
	 * same definition order
	 */
	@Override
	public Object invokeMethod(Object thiz, String name, Object... args) throws ScriptException,
			NoSuchMethodException {
		return toEngine(thiz).invokeFunction(name, args);
	}
	
	/**
	 * The script objects of this language are BoolScript engines.
	 */
	private static BoolScriptEngine toEngine(Object thiz) {
		if (!(thiz instanceof BoolScriptEngine)) {
			throw new IllegalArgumentException("Not a BoolScript engine: " + thiz);
		}
		return (BoolScriptEngine)thiz;
	}
	
	/**
	 * invoke a function, that was stored in memory
	 * @param name - name of the function to be executed
	 * @param args values that corresponds to each of the parameters in the 
	 * same definition order
	 */
	@Override
	public Object invokeFunction(String name, Object... args) throws ScriptException, NoSuchMethodException {
		String className = "net.sf.dorvilio.boolscript.generated.TempBoolClass";
		// A new loader on each call reads classes from the engine's file manager.
		MemoryJavaFileManagerClassLoader classLoader = new MemoryJavaFileManagerClassLoader(this.fileManager);
		try {
			Class compiledClass = classLoader.loadClass(className);
			// One boolean parameter per argument, as the generated eval takes one per variable.
			Class[] paramTypes = new Class[args.length];
			Arrays.fill(paramTypes, boolean.class);
			Method eval = compiledClass.getMethod(name, paramTypes);
			eval.setAccessible(true);
			// Null receiver because eval is static.
			return eval.invoke(null, args);
		} catch (ClassNotFoundException cnfex) {
			// A missing class means nothing has compiled successfully yet, and it is reported as a
			// missing method.
			throw new NoSuchMethodException();
		} catch (NoSuchMethodException nsmex) {
			// Rethrown as is, so the generic handler below does not wrap it.
			throw nsmex;
		} catch (Exception ex) {
			throw new ScriptException(ex);
		}
	}
	@Override
	public Bindings createBindings() {
		return new SimpleBindings();
	}
	@Override
	public Object eval(Reader reader, ScriptContext context) throws ScriptException {
		return eval(readScript(reader), context);
	}
	/**
	 * reads the whole script from the reader
	 */
	private static String readScript(Reader reader) throws ScriptException {
		StringWriter script = new StringWriter();
		try {
			reader.transferTo(script);
		} catch (IOException ex) {
			throw new ScriptException(ex);
		}
		return script.toString();
	}
	/**
	 * evaluates the given BoolScript code using the variables in the context
	 */
	@Override
	public Object eval(String script, ScriptContext context) throws ScriptException {
		try {
			// Interprets the script directly without compiling. The result is a List<Boolean> with
			// one entry per line.
			return BoolTermEvaluator.evaluate(script, context);
		} catch (ParseException ex) {
			throw new ScriptException(ex);
		}
	}
	/**
	 * get a factory object
	 */
	@Override
	public ScriptEngineFactory getFactory() {
		return new BoolScriptEngineFactory();
	}
}
