/*
 * Tests the content assist proposals. Each case builds a Document, asks a computer for proposals
 * at the document's end, applies the one proposal returned and checks the resulting text, and for
 * the block, where the cursor lands.
 */
package welledor.ui.text.java;

import java.util.List;

import org.eclipse.jdt.ui.text.java.ContentAssistInvocationContext;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.junit.Assert;
import org.junit.Test;

/**
 * Tests of the content assist proposals.
 */
public class ComtestProposalComputerTest {

	/**
	 * The invocation offset is the document length, so all of the text counts as typed before the
	 * cursor.
	 */
	private static List<ICompletionProposal> propose(Document document) {
		return new ComtestProposalComputer().computeCompletionProposals(
				new ContentAssistInvocationContext(document, document.getLength()), null);
	}

	/**
	 * "#NO" is completed to "#NOIMPORT", "comt" to the indented test block, and other text gets
	 * no proposal. A run without an error reports no error.
	 */
	@Test
	public void testProposals() {
		Document document = new Document("/**\n * #NO");
		List<ICompletionProposal> proposals = propose(document);
		Assert.assertEquals(1, proposals.size());
		proposals.get(0).apply(document);
		Assert.assertEquals("/**\n * #NOIMPORT", document.get());

		document = new Document("\t/**\n\t * comt");
		proposals = propose(document);
		Assert.assertEquals(1, proposals.size());
		proposals.get(0).apply(document);
		// The tab that starts the typed line reappears before every inserted line.
		String expected = "\t/**\n\t * @example\n\t * <pre name=\"test\">\n\t * \n\t * </pre>";
		Assert.assertEquals(expected, document.get());
		// The offset just after "* " on the empty line puts the cursor inside the new block.
		Assert.assertEquals(expected.indexOf("* \n") + 2, proposals.get(0).getSelection(document).x);

		Assert.assertEquals(0, propose(new Document("/**\n * text")).size());

		ComtestProposalComputer computer = new ComtestProposalComputer();
		// A fresh computer is run on the already completed document.
		computer.computeCompletionProposals(new ContentAssistInvocationContext(document, document.getLength()), null);
		Assert.assertNull(computer.getErrorMessage());
	}
}
