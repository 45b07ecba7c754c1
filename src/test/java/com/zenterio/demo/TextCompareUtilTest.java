/*
 * Exercises TextCompareUtil end to end: the marked HTML for each side, the three counters,
 * escaping of text outside the spans, replaceText by kind, and the written page.
 */
package com.zenterio.demo;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class TextCompareUtilTest {

	private static void assertResult(TextCompareResult result, String src, String tar, int add, int delete, int change) {
		assertEquals(src, result.getSrcData());
		assertEquals(tar, result.getTarData());
		assertEquals(add, result.getAddCount());
		assertEquals(delete, result.getDeleteCount());
		assertEquals(change, result.getChangeCount());
	}

	@Test
	public void compareMarksChangesAndAdds() {
		// The replaced word is marked changed on both sides and counts once; the appended " jumps"
		// spans two tokens yet counts as one add.
		assertResult(TextCompareUtil.compare("The quick brown fox", "The quick red fox jumps"),
				"The quick <span class=\"changed\">brown</span> fox",
				"The quick <span class=\"changed\">red</span> fox<span class=\"added\"> jumps</span>", 1, 0, 1);
	}

	@Test
	public void compareMarksDeletesOnTheLeftOnly() {
		// Deleted text appears struck out on the left only, and the right side stays plain.
		assertResult(TextCompareUtil.compare("one, two", "one"),
				"one<span class=\"deleted\"><strike>, two</strike></span>", "one", 0, 1, 0);
	}

	@Test
	public void compareEscapesTextAroundTheMarkup() {
		assertEquals("a&lt;b<span class=\"added\"> &amp; c</span>", TextCompareUtil.compare("a<b", "a<b & c").getTarData());
	}

	@Test
	public void compareEqualAndEmptyTexts() {
		assertResult(TextCompareUtil.compare("same <text>", "same <text>"), "same &lt;text&gt;", "same &lt;text&gt;", 0, 0, 0);
		assertResult(TextCompareUtil.compare("", "new text"), "", "<span class=\"added\">new text</span>", 1, 0, 0);
	}

	@Test
	public void replaceTextByKind() {
		// Kind 3 wraps the text in deleted markup, while kind 0 leaves it unchanged.
		assertEquals("<span class=\"deleted\"><strike>ab</strike></span>", TextCompareUtil.replaceText("ab", 3));
		assertEquals("ab", TextCompareUtil.replaceText("ab", 0));
	}

	@Test(expected = ArrayIndexOutOfBoundsException.class)
	public void replaceTextRejectsUnknownKind() {
		TextCompareUtil.replaceText("ab", 4);
	}

	@Test
	public void outputWritesThePage() throws Exception {
		// output writes to this fixed path, so the test deletes the file even when the assertion
		// fails.
		File page = new File("c:\\result.html");
		try {
			TextCompareUtil.output("<span class=\"changed\">a</span>", "b");
			// The page puts <br/> between the two texts inside html tags, with CRLF line breaks.
			assertEquals("<html>\r\n<span class=\"changed\">a</span><br/>b\r\n</html>", Files.readString(page.toPath()));
		} finally {
			page.delete();
		}
	}
}
