package com.lanleto.stxt.dom;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Represents a heading of a given level.
 *
 */
public class Heading extends BlockMarkup {

	protected int level;
	
	/**
	 * Creates a new <code>Heading</code> object.
	 * @param level the level of the heading (1 is the top level)
	 */
	public Heading(int level) {
		// Any int is accepted; HeadingParser passes the number of leading equal signs, so "==
		// Title" gives 2.
		this.level = level;
	}
	
	protected String getElementName() {
		return "heading";
	}
	
	/**
	 * Returns the level of the heading.
	 * @return the level
	 */
	public int getLevel() {
		return level;
	}
	
	/**
	 * Return a DOM representation of this element.
	 * @param document the owning document factory
	 * @return a DOM representation of this element
	 */
	public Node toDOM(Document document) {
		// The cast requires the superclass to build an Element.
		Element domElement = (Element)super.toDOM(document);
		// Written as a plain attribute without namespace, e.g. level="2".
		domElement.setAttribute("level", String.valueOf(level));
		return domElement;
	}
	
	/**
	 * Tests if two headings have the same level, structure and content.
	 * @param other the other heading to test
	 * @return true if both headings are the same
	 */
	public boolean equals(Object other) {
		// The && keeps the cast from running when the superclass already finds the objects
		// unequal.
		return super.equals(other) && level == ((Heading)other).getLevel();
	}
	
}
