package com.lanleto.stxt.dom;

/**
 * Represents inline text displayed as subscript.
 *
 */
public class Subscript extends InlineMarkup {

	protected String getElementName() {
		// Becomes the DOM element name, so it must match what the stylesheets expect.
		return "subscript";
	}
	
}
