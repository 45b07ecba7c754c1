/*
 * Runs one comparison and hands the same TextCompareResult to both the console and the page
 * writer, so both show identical markup.
 */
import com.zenterio.demo.TextCompareResult;
import com.zenterio.demo.TextCompareUtil;

/**
 * Compares the two texts given on the command line, prints the counts and both marked texts,
 * and writes them as an HTML page with TextCompareUtil.output.
 */
public class CompareExample {

	public static void main(String[] args) {
		// With fewer than two arguments this throws ArrayIndexOutOfBoundsException before anything
		// is printed.
		TextCompareResult result = TextCompareUtil.compare(args[0], args[1]);
		System.out.println("added=" + result.getAddCount() + " deleted=" + result.getDeleteCount() + " changed=" + result.getChangeCount());
		System.out.println(result.getSrcData());
		System.out.println(result.getTarData());
		TextCompareUtil.output(result.getSrcData(), result.getTarData());
	}
}
