package com.lanleto.stxt.dom;

import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Represents a definition list (terms and their definitions).
 *
 */
public class Deflist implements Block {

	/**
	 * Holds Term and Definition instances in document order.
	 */
	protected ArrayList children = new ArrayList();

	/**
	 * Adds a new term to the end of the definition list.
	 * @param child the term to add
	 */
	public void appendChild(Term child) {
		// Two overloads instead of one StxtElement parameter keep anything but terms and
		// definitions out; their order and count are not enforced.
		children.add(child);
	}

	/**
	 * Adds a new definition to the end of the definition list.
	 * @param child the definition to add
	 */
	public void appendChild(Definition child) {
		children.add(child);
	}

	/**
	 * Returns the terms and definitions of the list.
	 * @return the children
	 */
	public StxtElement[] getChildren() {
		// The array is new on each call, so changing it leaves the list alone; the elements
		// themselves are shared.
		return (StxtElement[])children.toArray(new StxtElement[0]);
	}
	
	/**
	 * Return a DOM representation of this element.
	 * @param document the owning document factory
	 * @return a DOM representation of this element
	 */
	public Node toDOM(Document document) {
		Element domElement = document.createElementNS(StxtElement.NAMESPACE_URI, "deflist");
		for (Iterator i = children.iterator(); i.hasNext();) {
			StxtElement child = (StxtElement) i.next();
			// Children go out in document order, so a term stays before its definitions in the
			// DOM.
			domElement.appendChild(child.toDOM(document));
		}
		return domElement;
	}
	
	/**
	 * Tests if two definition lists have the same structure and content.
	 * @param other the other block to test
	 * @return true if both lists are the same
	 */
	public boolean equals(Object other) {
		// Exact class equality keeps a subclass unequal to a Deflist; a null other throws
		// NullPointerException.
		boolean areEqual = this.getClass().equals(other.getClass());
		if (areEqual) {
			StxtElement[] thisChildren = this.getChildren();
			StxtElement[] otherChildren = ((Deflist)other).getChildren();
			areEqual = thisChildren.length == otherChildren.length;
			for (int i = 0; areEqual && i < thisChildren.length; i++) {
				// The loop stops at the first unequal pair; order counts, so swapped children make
				// the lists unequal.
				areEqual = thisChildren[i].equals(otherChildren[i]);
			}
		}
		return areEqual;
	}	
}
