package com.zenterio.demo;

/**
 * Maps each token index to a character span. TextCompareUtil.compare passes a range's end index to
 * getTokenStart and uses the result as an exclusive substring end.
 */
public interface ITokenComparator extends IRangeComparator
{
	/**
	 * Returns the offset of the token at <code>index</code>.
	 * 
	 * <pre>
	 * 		               token start
	 *                         |
	 *                         +---+
	 *                         | c |
	 *                         +---+
	 *                       }     {
	 * }</pre>
	 * 
	 * @param index Index of the token.
	 * @return Offset of the token's start position.
	 */
	public int getTokenStart(int index);
	
	/**
	 * Returns the length of the token at <code>index</code>.
	 * 
	 * <pre>
	 * 		               token length
	 *                         |
	 *                        }   {
	 *                         +---+
	 *                         | c |
	 *                         +---+
	 * }</pre>
	 * 
	 * @param index Index of the token.
	 * @return Length of the token.
	 */
	public int getTokenLength(int index);
}
