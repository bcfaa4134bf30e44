package com.lanleto.stxt.dom;

/**
 * Represents an element from the STXT document model which forms a paragraph (block of text).
 *
 */
public class Para extends BlockMarkup {

	protected String getElementName() {
		// Becomes the DOM element name, so it must match what the stylesheets expect.
		return "para";
	}
	
}
