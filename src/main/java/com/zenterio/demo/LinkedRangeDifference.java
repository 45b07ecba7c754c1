package com.zenterio.demo;

public class LinkedRangeDifference extends RangeDifference {
	
	static final int INSERT= 0;
	static final int DELETE= 1;
	
	/**
	 * Next element of a singly linked list; null ends it.
	 */
	LinkedRangeDifference fNext;
	
	/**
	 * Constructs an empty <code>RangeDifference</code> of kind 5.
	 */
	LinkedRangeDifference() {
		// Kind 5 matches neither INSERT nor DELETE, so isInsert and isDelete both return false.
		super(5);
		fNext= null;
	}
	
	/**
	 * Constructs a <code>RangeDifference</code> of the given operation kind.
	 */
	LinkedRangeDifference(LinkedRangeDifference next, int operation) {
		super(operation);
		fNext= next;
	}
	
	/**
	 * Returns the next difference.
	 */
	LinkedRangeDifference getNext() {
		return fNext;
	}
	
	/**
	 * Returns true if a delete
	 */
	boolean isDelete() {
		return kind() == DELETE;
	}
	
	/**
	 * Returns true if an insert
	 */
	boolean isInsert() {
		return kind() == INSERT;
	}
	
	/**
	 * Sets the next difference.
	 */
	void setNext(LinkedRangeDifference next) {
		fNext= next;
	}
}
