package comtest;

/**
 * String helpers for the content assist.
 */
public class StringUtilities {

	/**
	 * Tells how much of a word the text already ends with.
	 * @param text the text before the cursor
	 * @param word the word to complete
	 * @return the length of the longest start of word that text ends with, 0 when none
	 */
	public static int countEndIndex(String text, String word) {
		// Lengths are tried longest first, so the first hit is the largest. For example, "a com"
		// with "comtest" gives 3.
		for (int n = Math.min(text.length(), word.length()); n > 0; n--)
			if (text.endsWith(word.substring(0, n))) return n;
		return 0;
	}

	/**
	 * Gives the indent of a line.
	 * @param text the text
	 * @param offset an offset on the line
	 * @return the spaces and tabs that begin the line holding offset
	 */
	public static String getLineIndent(String text, int offset) {
		// At offset 0, or when there is no earlier newline, lastIndexOf returns -1 and the line
		// starts at index 0.
		int start = text.lastIndexOf('\n', offset - 1) + 1;
		int end = start;
		while (end < text.length() && (text.charAt(end) == ' ' || text.charAt(end) == '\t')) end++;
		return text.substring(start, end);
	}
}
