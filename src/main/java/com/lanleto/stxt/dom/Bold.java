package com.lanleto.stxt.dom;

/**
 * Represents inline bold text.
 *
 */
public class Bold extends InlineMarkup {

	protected String getElementName() {
		// Becomes the DOM element name, so it must match what the stylesheets expect.
		return "bold";
	}
	
}
