package com.lanleto.stxt.dom;

/**
 * Represents inline text displayed as superscript.
 *
 */
public class Superscript extends InlineMarkup {

	protected String getElementName() {
		// Becomes the DOM element name, so it must match what the stylesheets expect.
		return "superscript";
	}
	
}
