package com.lanleto.stxt.dom;

/**
 * Represents a blockquote (block of text quoted from another source).
 *
 */
public class Blockquote extends BlockContainer implements Block {

	protected String getElementName() {
		// Becomes the DOM element name, so it must match what the stylesheets expect.
		return "blockquote";
	}
	
}
