package com.lanleto.stxt.dom;

/**
 * Represents a definition within a definition list.
 *
 */
public class Definition extends InlineContainer implements StxtElement {

	protected String getElementName() {
		// Becomes the DOM element name, so it must match what the stylesheets expect.
		return "definition";
	}
	
}
