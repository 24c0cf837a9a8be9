package welledor.popup.actions;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Generates JUnit 4 test classes from the test blocks in the javadoc comments of the selected
 * Java files.
 */
public class GenerateTest extends Action implements IObjectActionDelegate {

	/**
	 * The first line starting with "package" counts. MULTILINE lets ^ match at any line start.
	 */
	private static final Pattern PACKAGE = Pattern.compile("^\\s*package\\s+([\\w.]+)\\s*;", Pattern.MULTILINE);
	private static final Pattern COMMENT = Pattern.compile("/\\*\\*.*?\\*/", Pattern.DOTALL);
	/**
	 * Only this exact attribute form is found. Each block ends at its first "</pre>".
	 */
	private static final Pattern BLOCK = Pattern.compile("<pre name=\"test\">(.*?)</pre>", Pattern.DOTALL);
	// The first name followed by "(" that is no annotation: the declared method or constructor.
	private static final Pattern DECLARATION = Pattern.compile("(?<![@\\w])(\\w+)\\s*\\(");
	/**
	 * Group 1 is the actual value, group 2 the expected. The reluctant group leaves a trailing ";"
	 * out, and the first "===" splits the statement.
	 */
	private static final Pattern COMPARISON = Pattern.compile("(.*?)\\s*===\\s*(.*?);?");

	private ISelection selection;

	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		// Registering the action with the part's key binding service lets a key binding run it
		// there.
		targetPart.getSite().getKeyBindingService().registerAction(this);
	}

	public void selectionChanged(IAction action, ISelection selection) {
		this.selection = selection;
	}

	@Override
	public void run() {
		run(this);
	}

	/**
	 * Writes test/&lt;Class&gt;Test.java beside each selected Java file that has test blocks,
	 * builds the projects and hands the written files to buildDone.
	 */
	public void run(IAction action) {
		// A selection that is not structured, such as text, does nothing.
		if (!(selection instanceof IStructuredSelection)) return;
		Collection<IFile> testFiles = new ArrayList<IFile>();
		try {
			for (Iterator<?> i = ((IStructuredSelection) selection).iterator(); i.hasNext();) {
				Object element = i.next();
				IFile file = element instanceof IFile ? (IFile) element
						: element instanceof IAdaptable ? (IFile) ((IAdaptable) element).getAdapter(IFile.class) : null;
				if (file == null || !"java".equals(file.getFileExtension())) continue;
				// The extension check guarantees the ".java" suffix removed here.
				String className = file.getName().substring(0, file.getName().length() - ".java".length());
				String test = generate(read(file), className);
				// A file with no test block is skipped before any test folder is created.
				if (test == null) continue;
				// The generated package is the source's package plus ".test", so this folder
				// matches it when the file's folder matches its package.
				IFolder folder = file.getParent().getFolder(new Path("test"));
				if (!folder.exists()) folder.create(true, true, null);
				IFile testFile = folder.getFile(className + "Test.java");
				ByteArrayInputStream contents = new ByteArrayInputStream(test.getBytes(file.getCharset()));
				// An existing test file is overwritten, so edits made to it are lost on the next
				// run.
				if (testFile.exists()) testFile.setContents(contents, true, true, null);
				else testFile.create(contents, true, null);
				testFiles.add(testFile);
			}
			// An incremental build of a project already built does nothing.
			for (IFile testFile : testFiles)
				testFile.getProject().build(IncrementalProjectBuilder.INCREMENTAL_BUILD, null);
			// Reached only without an exception. Files written before a failure stay in place.
			buildDone(testFiles);
		} catch (CoreException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Called when the generated tests are written and built.
	 * @param testFiles the files written
	 */
	protected void buildDone(Collection<IFile> testFiles) {
	}

	private static String read(IFile file) throws CoreException, IOException {
		Reader in = new InputStreamReader(file.getContents(), file.getCharset());
		StringBuilder text = new StringBuilder();
		char[] buffer = new char[4096];
		// read returns -1 at the end, which stops the loop. With a non-empty buffer it never
		// returns 0.
		for (int n; (n = in.read(buffer)) > 0;) text.append(buffer, 0, n);
		in.close();
		return text.toString();
	}

	/**
	 * Makes the JUnit 4 test class of a source's test blocks.
	 * @param source the text of the Java file
	 * @param className the name of its class
	 * @return the text of &lt;package&gt;.test.&lt;Class&gt;Test, or null when the source has no test block
	 */
	public static String generate(String source, String className) {
		StringBuilder methods = new StringBuilder();
		Matcher comment = COMMENT.matcher(source);
		while (comment.find()) {
			// The search starts at the comment's end, so the name belongs to the member the
			// comment documents.
			Matcher declaration = DECLARATION.matcher(source).region(comment.end(), source.length());
			// With no later declaration the class name is used.
			String name = declaration.find() ? declaration.group(1) : className;
			Matcher block = BLOCK.matcher(comment.group());
			while (block.find()) {
				// The line of the "<pre" tag, counted from 1. For example, testAdd6 in the test.
				// It keeps names of several blocks on one method distinct.
				int line = lineOf(source, comment.start() + block.start());
				methods.append("\n    @Test\n    public void test").append(Character.toUpperCase(name.charAt(0)))
						.append(name.substring(1)).append(line).append("() {\n");
				// Piece i of the block stands on line + i of the source.
				String[] pieces = block.group(1).split("\n", -1);
				// The -1 limit keeps trailing empty pieces, so piece indices stay aligned with
				// source lines.
				for (int i = 0; i < pieces.length; i++) {
					// Removes the leading javadoc "*" before trimming.
					String statement = pieces[i].replaceFirst("^\\s*\\*", "").trim();
					// Blank lines and the closing "* " line before </pre> are dropped.
					if (statement.length() == 0) continue;
					Matcher comparison = COMPARISON.matcher(statement);
					if (comparison.matches())
						statement = "Assert.assertEquals(\"From: " + className + " line: " + (line + i) + "\", "
								+ comparison.group(2) + ", " + comparison.group(1) + ");";
					methods.append("        ").append(statement).append('\n');
				}
				methods.append("    }\n");
			}
		}
		// Null rather than an empty class, so the caller writes no file.
		if (methods.length() == 0) return null;
		Matcher packageLine = PACKAGE.matcher(source);
		String packageName = packageLine.find() ? packageLine.group(1) : "";
		return "package " + packageName + ".test;\n\nimport " + packageName + "." + className
				+ ";\n\nimport org.junit.Assert;\nimport org.junit.Test;\n\npublic class " + className + "Test {\n"
				+ methods + "}\n";
	}

	/**
	 * Lines are counted from 1 by scanning every character up to offset.
	 */
	private static int lineOf(String text, int offset) {
		int line = 1;
		for (int i = 0; i < offset; i++)
			if (text.charAt(i) == '\n') line++;
		return line;
	}
}
