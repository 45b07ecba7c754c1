/*
 * Builds a longest-common-subsequence table and walks it from the front, emitting single-entry
 * edits, then merges edits that continue each other into CHANGE differences. Time and memory grow
 * with leftCount times rightCount.
 */
package com.zenterio.demo;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the differences between two sequences given as <code>IRangeComparator</code>.
 */
public class RangeDifferencer {

	/**
	 * Returns the differences of a shortest edit script from <code>left</code> to
	 * <code>right</code>, in ascending, non-overlapping order. Entries common to both sides are
	 * never reported; equal sequences give an empty array.
	 */
	public static RangeDifference[] findDifferences(IRangeComparator left, IRangeComparator right) {
		int leftCount= left.getRangeCount();
		int rightCount= right.getRangeCount();
		// common[i][j]: length of a longest common subsequence of left from i and right from j
		int[][] common= new int[leftCount + 1][rightCount + 1];
		// The table is filled from the bottom-right corner so both cells each entry reads are
		// ready; the extra row and column stay zero for empty suffixes.
		for (int i= leftCount - 1; i >= 0; i--)
			for (int j= rightCount - 1; j >= 0; j--)
				common[i][j]= left.rangesEqual(i, right, j) ? common[i + 1][j + 1] + 1 : Math.max(common[i + 1][j], common[i][j + 1]);

		// the edit script, one entry deleted or inserted a link, behind an empty head
		LinkedRangeDifference head= new LinkedRangeDifference();
		LinkedRangeDifference tail= head;
		int i= 0, j= 0;
		while (i < leftCount || j < rightCount) {
			if (i < leftCount && j < rightCount && left.rangesEqual(i, right, j)) {
				i++;
				j++;
				continue;
			}
			// On a tie the delete goes first, so left entries are consumed before right ones; once
			// the right side is used up, only deletes remain.
			boolean delete= j == rightCount || (i < leftCount && common[i + 1][j] >= common[i][j + 1]);
			LinkedRangeDifference edit= new LinkedRangeDifference(null, delete ? LinkedRangeDifference.DELETE : LinkedRangeDifference.INSERT);
			edit.fLeftStart= delete ? i++ : i;
			edit.fRightStart= delete ? j : j++;
			tail.setNext(edit);
			tail= edit;
		}

		// merge the edits that touch each other into one difference
		List<RangeDifference> differences= new ArrayList<>();
		RangeDifference last= null;
		for (LinkedRangeDifference edit= head.getNext(); edit != null; edit= edit.getNext()) {
			// A new difference starts unless the edit begins exactly at both ends of the last one;
			// e.g. a delete at (2,2) then an insert at (3,2) merge into left 2-3, right 2-3.
			if (last == null || last.leftEnd() != edit.fLeftStart || last.rightEnd() != edit.fRightStart) {
				last= new RangeDifference(RangeDifference.CHANGE);
				last.fLeftStart= edit.fLeftStart;
				last.fRightStart= edit.fRightStart;
				differences.add(last);
			}
			if (edit.isDelete())
				last.fLeftLength++;
			if (edit.isInsert())
				last.fRightLength++;
		}
		return differences.toArray(new RangeDifference[differences.size()]);
	}
}
