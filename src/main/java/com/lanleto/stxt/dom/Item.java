package com.lanleto.stxt.dom;

/**
 * Represents an item within a general list.
 *
 */
public class Item extends BlockContainer implements StxtElement {

	protected String getElementName() {
		// Becomes the DOM element name, so it must match what the stylesheets expect.
		return "item";
	}
	
}
