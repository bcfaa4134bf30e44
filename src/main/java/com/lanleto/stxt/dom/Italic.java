package com.lanleto.stxt.dom;

/**
 * Represents inline italic text.
 *
 */
public class Italic extends InlineMarkup {

	protected String getElementName() {
		// Becomes the DOM element name, so it must match what the stylesheets expect.
		return "italic";
	}
	
}
