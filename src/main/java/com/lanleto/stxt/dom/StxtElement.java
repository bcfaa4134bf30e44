package com.lanleto.stxt.dom;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Represents an element from the STXT document model.
 *
 */
public interface StxtElement {

	/**
	 * Every DOM element produced here uses this URI, so changing it breaks matching in
	 * stylesheets.
	 */
	public final static String NAMESPACE_URI = "http://valentsoftware.com/stxt";

	/**
	 * Return a DOM representation of this element.
	 * @param document the owning document factory
	 * @return a DOM representation of this element
	 */
	public Node toDOM(Document document);
	
}
