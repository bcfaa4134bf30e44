package com.lanleto.stxt.dom;

/**
 * Represents a term within a definition list.
 *
 */
public class Term extends InlineContainer implements StxtElement {

	protected String getElementName() {
		// Becomes the DOM element name, so it must match what the stylesheets expect.
		return "term";
	}
	
}
