/*
 * Runs JUnit on a generated test once a test build finishes. The inherited build calls buildDone
 * with the produced test files, and only the first file that the collection's iterator yields is
 * launched, in run mode.
 */
package welledor.popup.actions;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.debug.ui.ILaunchShortcut;
import org.eclipse.jdt.internal.junit.launcher.JUnitLaunchShortcut;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;

public class GenerateTestAndRunJUnit extends GenerateTest implements IObjectActionDelegate {

	/** Eclipse version suffix */
	public final static String ECVERSION = " for Eclipse 3.3";

	public GenerateTestAndRunJUnit() {
		super();
		// Registers the command id that identifies this action.
		setActionDefinitionId("welledor.generateAndRun.run");
	}

	@Override
    protected void buildDone(Collection<IFile> testFiles) {
		// An empty collection launches nothing. When there are several files, all but the first
		// are ignored.
		if (testFiles.size() > 0) {
			IFile[] outFileArray = new IFile[1];
			Iterator<IFile> iterator = testFiles.iterator();
			if (iterator.hasNext()) {
				outFileArray[0] = iterator.next();
			}
    		ILaunchShortcut sk = new JUnitLaunchShortcut();
    		sk.launch(new StructuredSelection(outFileArray), ILaunchManager.RUN_MODE);
		}
	}
	
}
