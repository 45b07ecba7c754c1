/*
 * Holds one comparison's outcome: the marked-up left and right texts and the counts of added,
 * deleted and changed ranges, each with its own getter and setter; counts start at zero and the
 * texts at empty strings.
 */
package com.zenterio.demo;

public class TextCompareResult {

	private int addCount = 0;
	private int deleteCount = 0;
	private int changeCount = 0;
	private String srcData = "";
	private String tarData = ""; 
	
	public int getAddCount() {
		return addCount;
	}
	public void setAddCount(int addCount) {
		this.addCount = addCount;
	}
	public int getDeleteCount() {
		return deleteCount;
	}
	public void setDeleteCount(int deleteCount) {
		this.deleteCount = deleteCount;
	}
	public int getChangeCount() {
		return changeCount;
	}
	public void setChangeCount(int changeCount) {
		this.changeCount = changeCount;
	}
	public String getSrcData() {
		return srcData;
	}
	public void setSrcData(String srcData) {
		this.srcData = srcData;
	}
	public String getTarData() {
		return tarData;
	}
	public void setTarData(String tarData) {
		this.tarData = tarData;
	}
	
}
