/*
 * Turns two texts into HTML-marked copies that show where they differ, and counts the differences.
 * compare tokenizes each text with a TokenComparator, gets the differing ranges from
 * RangeDifferencer, and walks them in order. For each range it copies the unchanged text before
 * it, then the differing text wrapped in a styled span by replaceText, escaping all text first.
 * The marked texts and counts go into a TextCompareResult. output writes two such strings into an
 * HTML file, and printComparator prints a comparator's internal arrays to standard output.
 */
package com.zenterio.demo;

import java.io.FileWriter;
import java.io.IOException;
import java.io.StringReader;

/**
 * 文本比较工具
 */
public class TextCompareUtil {

	/**
	 * Indexed by the kind codes below. Kind 0 is never styled because replaceText leaves it
	 * unwrapped, so 1 maps to changed, 2 to added and 3 to deleted.
	 */
	private static final String[] cssStyles= new String[]{"identical","changed","added","deleted"};
	
	private static final int CHANGESIGN = 1;//表示内容编辑
	
	private static final int ADDSIGN = 2;//表示内容添加
	
	private static final int DELETESIGN = 3;//表示内容删除
	
	/*比较两段文本，差异部分用带样式的span标签标出，并统计新增、删除、编辑的数量。*/
	public static TextCompareResult compare(String leftText, String rightText){
		
		TextCompareResult result = new TextCompareResult();
 
		// 比较字符
		TokenComparator comp1 =  new TokenComparator(leftText);
		TokenComparator comp2 =  new TokenComparator(rightText);
		RangeDifference [] differences = RangeDifferencer.findDifferences(comp1, comp2);
		
		// These hold the character offset just past the previous difference, so the unchanged text
		// between differences is copied once; this relies on the differences arriving in ascending
		// order.
		int leftIndex = 0;
		int rightIndex = 0;
		int deleteCount = 0;
		int changeCount = 0;
		int addCount = 0;
		StringBuffer leftStrBuf = new StringBuffer();
		StringBuffer rightStrBuf = new StringBuffer();
		if(differences.length!=0){//字符串间存在不同
			for(int i = 0; i < differences.length; i++){
				RangeDifference rd = differences[i];
				int leftKind = 0;
				int rightKind = 0;
				int leftLength = rd.leftLength();
				int rightLength = rd.rightLength();
				// Exactly one of the three tests holds for each difference. A longer left range
				// marks only the left side, so the right part is copied plain: with left 3 tokens
				// and right 1, deleteCount becomes 1 and rightKind stays 0.
				if(leftLength>rightLength){// 表示存在有删除内容
					leftKind = DELETESIGN;
					deleteCount++;
				}
				if(leftLength<rightLength){// 表示有新增内容
					rightKind = ADDSIGN;
					addCount++;
				}
				if(leftLength==rightLength){// 表示有编辑内容
					leftKind = CHANGESIGN;
					rightKind = CHANGESIGN;
					changeCount++;
				}
				
				// Token indices become character offsets through getTokenStart, with the end index
				// giving the offset where the range stops; text is escaped before it is wrapped,
				// so the span markup added afterwards is not escaped.
				String leftStr = leftText.substring(comp1.getTokenStart(rd.leftStart()), comp1.getTokenStart(rd.leftEnd()));
				leftStr = replaceText(escapeHtml(leftStr), leftKind);
				leftStrBuf.append(escapeHtml(leftText.substring(leftIndex, comp1.getTokenStart(rd.leftStart()))));
				leftStrBuf.append(leftStr);
				leftIndex = comp1.getTokenStart(rd.leftEnd());
				String rightStr = rightText.substring(comp2.getTokenStart(rd.rightStart()),comp2.getTokenStart(rd.rightEnd()));
				rightStr = replaceText(escapeHtml(rightStr), rightKind);
				rightStrBuf.append(escapeHtml(rightText.substring(rightIndex, comp2.getTokenStart(rd.rightStart()))));
				rightStrBuf.append(rightStr);
				rightIndex = comp2.getTokenStart(rd.rightEnd());
			}
			// 追加最后一处差异之后的内容
			leftStrBuf.append(escapeHtml(leftText.substring(leftIndex)));
			// Without this tail, any text after the last difference would be dropped from both
			// outputs.
			rightStrBuf.append(escapeHtml(rightText.substring(rightIndex)));
		}else{
			leftStrBuf.append(escapeHtml(leftText));
			rightStrBuf.append(escapeHtml(rightText));
		}
		result.setSrcData(leftStrBuf.toString());
		result.setTarData(rightStrBuf.toString());
		result.setAddCount(addCount);
		result.setChangeCount(changeCount);
		result.setDeleteCount(deleteCount);

		return result;
	}
	
	/**
	 * Replaces the five HTML-special characters. For example, "a<b & c" becomes "a&lt;b &amp; c".
	 */
	private static String escapeHtml(String s) {
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	/**
	 * Kind 0 returns the text unchanged; kinds 1 to 3 wrap it in a span whose class comes from
	 * cssStyles, and deleted text is also struck through.
	 */
	public static String replaceText(String string, int kind){
		if (kind != 0) {	
			StringBuffer newString= new StringBuffer();

			// apply style
			newString.append(
					"<span class=\"" + cssStyles[kind] + "\"" + ">");//$NON-NLS-1$
			if (kind == DELETESIGN) {
				newString.append("<strike>");
				newString.append(string);
				newString.append("</strike>");
			} else {
				newString.append(string);
			}
			newString.append("</span>");
			return newString.toString();
		}
		return string;
	}
	
	public static void output(String left, String right){
		StringBuffer buf = new StringBuffer();
		buf.append("<html>");//创建html，使得网页能够被浏览器识别
		buf.append("\r\n");//换行符
		buf.append(left).append("<br/>").append(right);//展示比较后的字符串
		buf.append("\r\n");//换行符
		buf.append("</html>");
		try {
			FileWriter writer = new FileWriter("c:\\result.html");
			// The whole page is built in memory first and then streamed to the writer through
			// IO.copy; an IOException is printed, not rethrown.
			StringReader reader = new StringReader(buf.toString());//接收的是StringBuffer，先转成String
			IO.copy(reader, writer);
			System.out.println("比较文件已输出到c:\\result.html");
		} catch (IOException e) {
			e.printStackTrace(); 
		}
	}
	
	public static void printComparator(TokenComparator comparator ){
		int fCount = comparator.getFCount();//字符比较器中不同字符串的个数
		int[] fLength = comparator.getFLengths();//字符比较器中不同字符串的长度
		int[] fStarts = comparator.getFStarts();//字符比较器中不同字符串的位置
		String fText = comparator.getFText();//获取查找特征字符串
		int rangeCount = comparator.getRangeCount();//获取rangeCount
		System.out.println("comparator.fCount="+fCount);
		for(int i=0; i<fLength.length; i++){
			System.out.println("comparator.fLength["+i+"]="+fLength[i]);
		}
		for(int i=0; i<fStarts.length; i++){
			System.out.println("comparator.fStarts["+i+"]="+fStarts[i]);
		}
		System.out.println("comparator.fText="+fText);
		System.out.println("comparator.rangeCount="+rangeCount);
	}
}
