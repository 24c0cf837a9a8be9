package welledor.popup.actions;

import org.junit.Assert;
import org.junit.Test;

/**
 * Tests of the test class generation.
 */
public class GenerateTestTest {

	/**
	 * A block's statements, comparisons and blank lines become one test method; a source with no
	 * block gives null.
	 */
	@Test
	public void testGenerate() {
		// "@Deprecated" has no "(", so the declaration found is add. The lookbehind skips any name
		// right after "@".
		String source = "package p;\n\npublic class Calc {\n    /**\n     * Adds.\n"
				+ "     * <pre name=\"test\">\n     *   Calc c = new Calc();\n     *\n"
				+ "     *   c.add(1, 2) === 3;\n     * </pre>\n     */\n"
				+ "    @Deprecated\n    public int add(int a, int b) { return a + b; }\n}\n";
		String expected = "package p.test;\n\nimport p.Calc;\n\nimport org.junit.Assert;\nimport org.junit.Test;\n\n"
				+ "public class CalcTest {\n\n    @Test\n    public void testAdd6() {\n"
				+ "        Calc c = new Calc();\n"
				+ "        Assert.assertEquals(\"From: Calc line: 9\", 3, c.add(1, 2));\n    }\n}\n";
		Assert.assertEquals(expected, GenerateTest.generate(source, "Calc"));
		// A comment without a test block gives null.
		Assert.assertNull(GenerateTest.generate("package p;\n/** No test. */\nclass Calc {}\n", "Calc"));
	}
}
