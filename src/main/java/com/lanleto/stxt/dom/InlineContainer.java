package com.lanleto.stxt.dom;

import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Represents an inline container.
 *
 */
abstract public class InlineContainer {
	
	protected ArrayList children = new ArrayList();
	
	// Returns the XML element name of this container
	abstract protected String getElementName();
	
	/**
	 * Adds a new child to the end of the inline container.
	 * @param child the child to add
	 */
	public void appendChild(InlineElement child) {
		children.add(child);
	}
	
	/**
	 * Adds an array of new children to the end of the inline container.
	 * @param children the children to add
	 */
	public void appendChildren(InlineElement[] children) {
		// Appends in array order; an empty array changes nothing and a null array throws
		// NullPointerException.
		for (int i = 0; i < children.length; i++) {
			this.children.add(children[i]);
		}
	}
	
	/**
	 * Returns the children (and their descendents) of the inline container.
	 * @return the children (and their descendents)
	 */
	public InlineElement[] getChildren() {
		// The array is new on each call; the elements themselves are shared.
		return (InlineElement[])children.toArray(new InlineElement[0]);
	}

	/**
	 * Return a DOM representation of this element.
	 * @param document the owning document factory
	 * @return a DOM representation of this element
	 */
	public Node toDOM(Document document) {
		Element domElement = document.createElementNS(StxtElement.NAMESPACE_URI, getElementName());
		for (Iterator i = children.iterator(); i.hasNext();) {
			// The cast is where the StxtElement requirement on every child is enforced.
			StxtElement child = (StxtElement) i.next();
			domElement.appendChild(child.toDOM(document));
		}
		return domElement;
	}
	
	/**
	 * Tests if two inline containers have the same structure and content.
	 * @param other the other inline container to test
	 * @return true if both are the same
	 */
	public boolean equals(Object other) {
		// Exact class match, so a Bold and an Italic with the same children are unequal;
		// subclasses with fields of their own must compare them in their own override.
		boolean areEqual = this.getClass().equals(other.getClass());
		
		// Does the structure of both containers match?
		if (areEqual) {
			InlineElement[] thisChildren = getChildren();
			InlineElement[] otherChildren = ((InlineContainer)other).getChildren();
			areEqual = thisChildren.length == otherChildren.length;
			for (int i = 0; areEqual && i < thisChildren.length; i++) {
				// Pairwise and in order, recursing through nested markup by way of each child's
				// equals.
				areEqual = thisChildren[i].equals(otherChildren[i]);
			}
		}
		
		return areEqual;
	}	
}
