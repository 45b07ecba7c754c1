/*
 * Stores one difference as a start and a length on each side, and the end accessors add the two; a
 * zero length marks an empty side whose start is the insertion point.
 */
package com.zenterio.demo;

/**
 * One difference between two sequences: the left entries from leftStart to leftEnd (exclusive)
 * stand where the right side has the entries from rightStart to rightEnd. Either side may be empty.
 */
public class RangeDifference {

	/**
	 * Kind of every difference that RangeDifferencer.findDifferences returns.
	 */
	static final int CHANGE= 2;

	/**
	 * fKind is set only by the constructor, while RangeDifferencer fills the start and length
	 * fields directly inside this package.
	 */
	int fKind;
	int fLeftStart;
	int fLeftLength;
	int fRightStart;
	int fRightLength;

	/**
	 * Constructs an empty difference of the given kind.
	 */
	RangeDifference(int kind) {
		fKind= kind;
	}

	public int kind() {
		return fKind;
	}

	public int leftStart() {
		return fLeftStart;
	}

	public int leftLength() {
		return fLeftLength;
	}

	public int leftEnd() {
		return fLeftStart + fLeftLength;
	}

	public int rightStart() {
		return fRightStart;
	}

	public int rightLength() {
		return fRightLength;
	}

	public int rightEnd() {
		return fRightStart + fRightLength;
	}
}
