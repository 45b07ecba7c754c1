/*
 * Copies a reader into a writer and takes ownership of both.
 */
package com.zenterio.demo;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

/**
 * Character stream helpers.
 */
public class IO {

	/**
	 * Copies every character from <code>in</code> to <code>out</code>, then closes both.
	 */
	public static void copy(Reader in, Writer out) throws IOException {
		// The resources close in reverse order, out before in, even when the transfer throws.
		try (in; out) {
			in.transferTo(out);
		}
	}
}
