package com.lanleto.stxt.dom;

/**
 * Represents inline text displayed in monospaced font.
 *
 */
public class Monospace extends InlineMarkup {

	protected String getElementName() {
		// Becomes the DOM element name, so it must match what the stylesheets expect.
		return "monospace";
	}
	
}
