package com.lanleto.stxt.dom;

import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Represents a block container.
 *
 */
abstract public class BlockContainer {
	
	protected ArrayList children = new ArrayList();
	
	// Returns the XML element name of this container
	abstract protected String getElementName();
	
	/**
	 * Adds a new child to the end of the block container.
	 * @param child the child to add
	 */
	public void appendChild(Block child) {
		children.add(child);
	}
	
	/**
	 * Adds an array of new children to the end of the block container.
	 * @param children the children to add
	 */
	public void appendChildren(Block[] children) {
		for (int i = 0; i < children.length; i++) {
			this.children.add(children[i]);
		}
	}
	
	/**
	 * Returns the children (and their descendents) of the block container.
	 * @return the children (and their descendents)
	 */
	public Block[] getChildren() {
		// Returns a fresh array, so changing it does not change the container.
		return (Block[])children.toArray(new Block[0]);
	}

	/**
	 * Return a DOM representation of this element.
	 * @param document the owning document factory
	 * @return a DOM representation of this element
	 */
	public Node toDOM(Document document) {
		// Elements are created in the STXT namespace with no prefix; children follow in the order
		// they were added.
		Element domElement = document.createElementNS(StxtElement.NAMESPACE_URI, getElementName());
		for (Iterator i = children.iterator(); i.hasNext();) {
			StxtElement child = (StxtElement) i.next();
			domElement.appendChild(child.toDOM(document));
		}
		return domElement;
	}
	
	/**
	 * Tests if two block containers have the same structure and content.
	 * @param other the other block container to test
	 * @return true if both are the same
	 */
	public boolean equals(Object other) {
		// Comparing exact classes keeps a Body from equalling a Blockquote with the same children.
		// A null argument throws here instead of returning false.
		boolean areEqual = this.getClass().equals(other.getClass());
		
		// Does the structure of both containers match?
		if (areEqual) {
			Block[] thisChildren = getChildren();
			Block[] otherChildren = ((BlockContainer)other).getChildren();
			areEqual = thisChildren.length == otherChildren.length;
			// Order matters: the same children in another order are not equal. No hashCode matches
			// this equals.
			for (int i = 0; areEqual && i < thisChildren.length && i < otherChildren.length; i++) {
				areEqual = thisChildren[i].equals(otherChildren[i]);
			}
		}
		
		return areEqual;
	}	
}
