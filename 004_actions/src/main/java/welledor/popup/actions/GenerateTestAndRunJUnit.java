/*
 * Runs test generation and then launches the first resulting test file with the JUnit launch
 * shortcut in run mode; buildDone receives the generated files and does the launch.
 */
package welledor.popup.actions;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.debug.ui.ILaunchShortcut;
import org.eclipse.jdt.internal.junit.launcher.JUnitLaunchShortcut;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;

public class GenerateTestAndRunJUnit extends GenerateTest implements
		IObjectActionDelegate {

	public static final String ECVERSION = " for Eclipse 3.2";
	
	public GenerateTestAndRunJUnit() {
		super();
		setActionDefinitionId("welledor.generateAndRun.run");
	}
	
	protected void buildDone(Collection<IFile> testFiles) {
		// An empty collection launches nothing.
		if (testFiles.size() > 0) {
			IFile[] outFileArray = new IFile[1];
			Iterator<IFile> i= testFiles.iterator();
			// The loop exits after one element, so with three files only the first in iteration
			// order is run.
			while (i.hasNext()) {
				outFileArray[0] = i.next();
			   	break;
			}
			
			ILaunchShortcut sk = new JUnitLaunchShortcut();
			// The "run" mode is passed rather than debug.
			sk.launch(new StructuredSelection(outFileArray),"run");
		}
	}

}
