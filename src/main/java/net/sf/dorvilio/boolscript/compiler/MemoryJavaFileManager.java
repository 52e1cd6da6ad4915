package net.sf.dorvilio.boolscript.compiler;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import javax.tools.FileObject;
import javax.tools.ForwardingJavaFileManager;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

/**
 * A file manager that keeps the generated sources and the classes compiled from them in memory.
 * Everything else, such as the platform classes, comes from the system compiler's standard file
 * manager.
 */
public class MemoryJavaFileManager extends ForwardingJavaFileManager<StandardJavaFileManager> {
	/**
	 * compiled classes, by class name
	 */
	private Map<String, ByteArrayOutputStream> classBytes = new HashMap<String, ByteArrayOutputStream>();

	public MemoryJavaFileManager() {
		super(ToolProvider.getSystemJavaCompiler().getStandardFileManager(null, null, null));
	}

	/**
	 * Gives a new, empty source file for the class. Its content is what was written to its
	 * writer, whether or not the writer was flushed or closed.
	 * @param className - fully qualified name of the class the source declares
	 */
	public JavaFileObject getFileForInput(String className) {
		return new SimpleJavaFileObject(uri(className, JavaFileObject.Kind.SOURCE), JavaFileObject.Kind.SOURCE) {
			private StringWriter content = new StringWriter();

			@Override
			public Writer openWriter() {
				content = new StringWriter();
				return content;
			}

			@Override
			public CharSequence getCharContent(boolean ignoreEncodingErrors) {
				return content.toString();
			}
		};
	}

	/**
	 * Class files that the compiler writes stay here, by class name.
	 */
	@Override
	public JavaFileObject getJavaFileForOutput(Location location, final String className,
			JavaFileObject.Kind kind, FileObject sibling) {
		return new SimpleJavaFileObject(uri(className, kind), kind) {
			@Override
			public OutputStream openOutputStream() {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				classBytes.put(className, out);
				return out;
			}
		};
	}

	/**
	 * @return the bytes of the compiled class, or null if no such class was compiled
	 */
	public byte[] getClassBytes(String className) {
		ByteArrayOutputStream out = classBytes.get(className);
		return out == null ? null : out.toByteArray();
	}

	private static URI uri(String className, JavaFileObject.Kind kind) {
		return URI.create("memory:///" + className.replace('.', '/') + kind.extension);
	}
}
