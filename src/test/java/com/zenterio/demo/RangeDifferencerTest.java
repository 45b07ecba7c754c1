/*
 * Checks findDifferences on texts tokenized by TokenComparator, both for the exact range values
 * and for the empty results.
 */
package com.zenterio.demo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RangeDifferencerTest {

	private static RangeDifference[] diff(String left, String right) {
		return RangeDifferencer.findDifferences(new TokenComparator(left), new TokenComparator(right));
	}

	@Test
	public void insertChangeAndDeleteInAscendingOrder() {
		// tokens: b _ c _ d _ e against a _ b _ x _ d
		RangeDifference[] differences = diff("b c d e", "a b x d");
		assertEquals(3, differences.length);
		// Each row is leftStart, leftEnd, rightStart, rightEnd in token indexes: insert "a _",
		// replace "c" by "x", delete "_ e".
		int[][] ranges = { { 0, 0, 0, 2 }, { 2, 3, 4, 5 }, { 5, 7, 7, 7 } };
		for (int i = 0; i < ranges.length; i++) {
			RangeDifference rd = differences[i];
			assertArrayEquals(ranges[i], new int[] { rd.leftStart(), rd.leftEnd(), rd.rightStart(), rd.rightEnd() });
		}
	}

	@Test
	public void equalOrEmptySequencesGiveNoDifference() {
		assertEquals(0, diff("same text", "same text").length);
		assertEquals(0, diff("", "").length);
	}
}
