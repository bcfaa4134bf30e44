package com.lanleto.stxt.dom;

/**
 * Represents an area of preformatted text (e.g. computer code).
 *
 */
public class Code extends TextContainer implements Block {

	protected String getElementName() {
		// Becomes the DOM element name, so it must match what the stylesheets expect.
		return "code";
	}
	
}
