/*
 * Checks the token boundaries TokenComparator computes and the listing printComparator writes to
 * standard output.
 */
package com.zenterio.demo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class TokenComparatorTest {

	@Test
	public void splitsWordsWhitespaceAndSigns() {
		// Hello , _ world __ 42 !
		TokenComparator tokens = new TokenComparator("Hello, world  42!");
		assertArrayEquals(new int[] { 0, 5, 6, 7, 12, 14, 16 }, tokens.getFStarts());
		assertArrayEquals(new int[] { 5, 1, 1, 5, 2, 2, 1 }, tokens.getFLengths());
		// Index 7 equals the token count, so getTokenStart returns the text length 17.
		assertEquals(17, tokens.getTokenStart(7));
		assertEquals(0, new TokenComparator("").getRangeCount());
	}

	@Test
	public void printComparatorPrintsEveryToken() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Standard output goes to a buffer and is restored in finally, so later tests print
		// normally.
		System.setOut(new PrintStream(printed, true));
		try {
			TextCompareUtil.printComparator(new TokenComparator("a b"));
		} finally {
			System.setOut(out);
		}
		String n = System.lineSeparator();
		// The lines use the platform separator; "a b" gives three one-character tokens.
		assertEquals("comparator.fCount=3" + n + "comparator.fLength[0]=1" + n + "comparator.fLength[1]=1" + n
				+ "comparator.fLength[2]=1" + n + "comparator.fStarts[0]=0" + n + "comparator.fStarts[1]=1" + n
				+ "comparator.fStarts[2]=2" + n + "comparator.fText=a b" + n + "comparator.rangeCount=3" + n, printed.toString());
	}
}
