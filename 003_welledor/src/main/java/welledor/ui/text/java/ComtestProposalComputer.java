/*
 * Supplies Java editor content-assist proposals for ComTest directives and for a ComTest example
 * block, based on the document text before the caret. Each call clears the error message, which
 * getErrorMessage then reports. No context information is ever offered, and the session callbacks
 * do nothing.
 */
package welledor.ui.text.java;

import comtest.StringUtilities;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.ui.text.java.ContentAssistInvocationContext;
import org.eclipse.jdt.ui.text.java.IJavaCompletionProposalComputer;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.contentassist.CompletionProposal;
import org.eclipse.jface.text.contentassist.ICompletionProposal;

public class ComtestProposalComputer implements IJavaCompletionProposalComputer {
	
	/**
	 * Directive names matched against the text just before the caret; each match yields its own
	 * proposal.
	 */
	static final String[] proposals = new String[] { 
		"#STATICIMPORT", 
		"#NOIMPORT", 
		"#DIRECTORY=", 
		"#PACKAGE=", 
		"#DYNAMICIMPORT",
		"#CLASSIMPORT", 
		"#PACKAGEIMPORT",
		"#COLUMNSEPARATOR",
		"#COLUMNCHAR",
		"#THROWS",
		"#import"
	};
	
	List<String> baseProposals = Arrays.asList(proposals);
	
	// The error of the last run, null when it ran without one.
	String errorMessage;
	
	public List<ICompletionProposal> computeCompletionProposals(ContentAssistInvocationContext context, IProgressMonitor monitor) {
		
		List<ICompletionProposal> ret = new Vector<ICompletionProposal>();
		errorMessage = null;
		try {
			int offs = context.getInvocationOffset();
			// Only the text up to the caret is examined. A bad offset throws BadLocationException,
			// which is handled below.
			String buffer = context.getDocument().get(0, offs);
			for (String proposal : proposals) {
				int index = StringUtilities.countEndIndex(buffer, proposal);
				// A zero count means the text before the caret does not match this directive, so
				// it gets no proposal.
				if (index == 0) continue;
				// Only the untyped rest is inserted at the caret, replacing nothing. For example,
				// a count of 3 for "#NOIMPORT" inserts "IMPORT" and moves the cursor 6 characters
				// on, to its end.
				String replace = proposal.substring(index);
				ret.add(new CompletionProposal(replace, offs, 0, replace.length(), null, proposal, null, null));
			}
			int index = StringUtilities.countEndIndex(buffer, "comtest");
			// Without a match on "comtest", only the directive proposals are returned.
			if (index == 0) return ret;
			String indent = StringUtilities.getLineIndent(buffer, offs);
			// Each continuation line repeats the current line's indent so that the asterisks line
			// up.
			String comtestBlock = new StringBuilder("@example\n").append(indent)
			   .append("* <pre name=\"test\">\n")
			   .append(indent).append("* \n").append(indent).append("* </pre>").toString();
			int p = comtestBlock.indexOf("* \n");
			// Replaces the index matched characters before the caret with the block; p+2 puts the
			// cursor after "* " on the empty middle line.
			ret.add(new CompletionProposal(comtestBlock, offs-index, index, p+2, null, "ComTest example", null, null));
		} catch (BadLocationException e) {
			// Proposals added before the failure are still returned.
			errorMessage = "Error from ComTest";
			e.printStackTrace();
		}
		return ret;
	}

	public List<ICompletionProposal> computeContextInformation(ContentAssistInvocationContext context, IProgressMonitor monitor) {
		return new Vector<ICompletionProposal>();
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void sessionEnded() {}

	public void sessionStarted() {}
}
