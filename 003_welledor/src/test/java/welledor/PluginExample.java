package welledor;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.eclipse.jdt.ui.text.java.ContentAssistInvocationContext;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.contentassist.ICompletionProposal;

import welledor.popup.actions.GenerateTest;
import welledor.ui.text.java.ComtestProposalComputer;

/**
 * Does Eclipse's part for a Java file: asks for the content assist proposals at the end of its
 * text, then prints the test class generated from its test blocks.
 */
public class PluginExample {

	/**
	 * @param args the Java file
	 * @throws Exception when the file cannot be read
	 */
	public static void main(String[] args) throws Exception {
		File file = new File(args[0]);
		// Always decoded as UTF-8, whatever the file's own encoding.
		Document document = new Document(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
		// The invocation offset is the end of the text, so proposals depend on what the text ends
		// with.
		ContentAssistInvocationContext context = new ContentAssistInvocationContext(document, document.getLength());
		for (Object proposal : new ComtestProposalComputer().computeCompletionProposals(context, null))
			System.out.println("Proposal: " + ((ICompletionProposal) proposal).getDisplayString());
		// Only a trailing ".java" is removed; any other name is used as it stands.
		String className = file.getName().replaceFirst("\\.java$", "");
		String test = GenerateTest.generate(document.get(), className);
		// generate returns null when the file has no test block.
		System.out.println(test == null ? "No test block." : test);
	}
}
