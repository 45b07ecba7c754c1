package com.zenterio.demo;

/**
 * Sequence of entries addressed by index, from 0 to getRangeCount() minus 1. rangesEqual compares
 * one entry of this instance with one entry of another. skipRangeComparison returning true lets a
 * caller drop comparing two ranges of the given lengths.
 */
public interface IRangeComparator
{
	/**
	 * Returns the number of ranges that will be compared.
	 */
	public int getRangeCount();
	
	/**
	 * Compares two ranges. Both ranges are keeped in the instances itself.
	 * The 'thisIndex' specifies the range of this instance and 'otherIndex'
	 * specifies the range of the other instance.
	 * 
	 * <pre>
	 * 	     this rangeA         other rangeB
	 * 		  |                   |
	 *        +---+---+---+---+---+---+---+
	 *    A:  | a | b | c | d | e | f | g |
	 *        +---+---+---+---+---+---+---+
	 *        
	 *        +---+---+---+---+---+---+---+
	 *    B:  | h | i | j | k | l | m | n |
	 *        +---+---+---+---+---+---+---+
	 *          |               |
	 * }</pre>
	 * 
	 * @param thisIndex Index for rangeA.
	 * @param other Other RangeComparator.
	 * @param otherIndex Index for rangeB.
	 * @return Returns <code>true</code> if the ranges are equal, <code>false</code> otherwise.
	 */
	public boolean rangesEqual(int thisIndex, IRangeComparator other, int otherIndex);
		
	/**
	 * Use this to optimize mismatching ranges. If ranges are known to
	 * be too different, this methods reports <code>true</code>.
	 * 
	 * @param rangeALength Size of the A range.
	 * @param rangeBLength Size of the B range.
	 * @param other Other RangeComparator.
	 * @return <code>true</code> if the range comparison can be skipped, <code>false</code> otherwise.
	 */
	public boolean skipRangeComparison(int rangeALength, int rangeBLength, IRangeComparator other);

}
