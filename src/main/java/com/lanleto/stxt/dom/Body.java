package com.lanleto.stxt.dom;

/**
 * Represents the main body of the document.
 *
 */
public class Body extends BlockContainer implements StxtElement {

	protected String getElementName() {
		// Becomes the DOM element name, so it must match what the stylesheets expect.
		return "body";
	}
	
}
