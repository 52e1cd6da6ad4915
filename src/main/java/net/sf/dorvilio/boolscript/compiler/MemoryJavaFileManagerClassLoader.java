package net.sf.dorvilio.boolscript.compiler;

/**
 * Defines classes from the class files held by a {@link MemoryJavaFileManager}.
 */
public class MemoryJavaFileManagerClassLoader extends ClassLoader {
	private MemoryJavaFileManager fileManager;

	public MemoryJavaFileManagerClassLoader(MemoryJavaFileManager fileManager) {
		// The parent is this class's own loader, so names it can load resolve there first and only
		// the rest reach findClass.
		super(MemoryJavaFileManagerClassLoader.class.getClassLoader());
		this.fileManager = fileManager;
	}

	@Override
	protected Class<?> findClass(String name) throws ClassNotFoundException {
		byte[] bytes = fileManager.getClassBytes(name);
		if (bytes == null) {
			throw new ClassNotFoundException(name);
		}
		return defineClass(name, bytes, 0, bytes.length);
	}
}
