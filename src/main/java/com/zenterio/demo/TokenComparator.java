/*
 * Scans the text once in the constructor to record each token's start, then derives each length
 * from the next start; all later queries read these arrays. rangesEqual compares two tokens by
 * length and characters, which is what RangeDifferencer needs.
 */
package com.zenterio.demo;

import java.util.Arrays;

/**
 * Splits a text into tokens: a run of letters or digits, a run of whitespace, or any other single
 * character. The tokens cover the text without gaps.
 */
public class TokenComparator implements ITokenComparator {

	private String fText;
	private int fCount;
	private int[] fStarts;
	private int[] fLengths;

	/**
	 * Creates a <code>TokenComparator</code> for the given text.
	 */
	public TokenComparator(String text) {
		fText= text;
		// A text has at most one token per character, so this size always suffices before
		// trimming.
		int[] starts= new int[text.length()];
		// fCount rises once per token, while the body moves i past the token's first character and
		// the rest of its run.
		for (int i= 0; i < text.length(); fCount++) {
			starts[fCount]= i;
			char first= text.charAt(i++);
			while (i < text.length() && sameRun(first, text.charAt(i)))
				i++;
		}
		fStarts= Arrays.copyOf(starts, fCount);
		fLengths= new int[fCount];
		for (int k= 0; k < fCount; k++)
			fLengths[k]= getTokenStart(k + 1) - fStarts[k];
	}

	/**
	 * Any other character never joins a run, so "!!" gives two tokens, and a letter followed by
	 * whitespace also splits.
	 */
	private static boolean sameRun(char first, char c) {
		return (Character.isLetterOrDigit(first) && Character.isLetterOrDigit(c))
				|| (Character.isWhitespace(first) && Character.isWhitespace(c));
	}

	public int getFCount() {
		return fCount;
	}

	public int[] getFLengths() {
		return fLengths;
	}

	public int[] getFStarts() {
		return fStarts;
	}

	public String getFText() {
		return fText;
	}

	public int getRangeCount() {
		return fCount;
	}

	/**
	 * Returns the start of the token at <code>index</code>, or the text's length for
	 * <code>index == getRangeCount()</code>.
	 */
	public int getTokenStart(int index) {
		return index < fCount ? fStarts[index] : fText.length();
	}

	public int getTokenLength(int index) {
		return fLengths[index];
	}

	/**
	 * Returns <code>true</code> if both tokens hold the same characters; <code>other</code> is a
	 * <code>TokenComparator</code> over its own text.
	 */
	public boolean rangesEqual(int thisIndex, IRangeComparator other, int otherIndex) {
		// Any other IRangeComparator fails here with ClassCastException.
		TokenComparator tokens= (TokenComparator) other;
		int length= fLengths[thisIndex];
		return length == tokens.fLengths[otherIndex]
				&& fText.regionMatches(fStarts[thisIndex], tokens.fText, tokens.fStarts[otherIndex], length);
	}

	/**
	 * A token comparator never knows ranges to be too different before comparing them.
	 */
	public boolean skipRangeComparison(int rangeALength, int rangeBLength, IRangeComparator other) {
		return false;
	}
}
