package com.lanleto.stxt.dom;

import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Represents a general list (ordered or unordered).
 *
 */
public class List implements Block {

	protected boolean ordered;
	/**
	 * Holds only Item instances, since appendChild accepts nothing else.
	 */
	protected ArrayList children = new ArrayList();

	/**
	 * Creates a new <code>List</code> object.
	 * @param ordered if true, then the list is ordered
	 */
	public List(boolean ordered) {
		this.ordered = ordered;
	}

	protected String getElementName() {
		return "list";
	}

	/**
	 * Returns true if the list is ordered.
	 * @return true if ordered
	 */
	public boolean isOrdered() {
		return ordered;
	}

	/**
	 * Changes the orderedness of the list.
	 * @param ordered if true then list is ordered
	 */
	public void setOrdered(boolean ordered) {
		this.ordered = ordered;
	}

	/**
	 * Adds a new child to the end of the list.
	 * @param child the child to add
	 */
	public void appendChild(Item child) {
		children.add(child);
	}

	/**
	 * Returns the children of the list.
	 * @return the children
	 */
	public Item[] getChildren() {
		return (Item[])children.toArray(new Item[0]);
	}
	
	/**
	 * Return a DOM representation of this element.
	 * @param document the owning document factory
	 * @return a DOM representation of this element
	 */
	public Node toDOM(Document document) {
		Element domElement = document.createElementNS(StxtElement.NAMESPACE_URI, getElementName());
		// Written as "true" or "false", so readers compare those exact strings.
		domElement.setAttribute("ordered", String.valueOf(ordered));
		for (Iterator i = children.iterator(); i.hasNext();) {
			StxtElement child = (StxtElement) i.next();
			domElement.appendChild(child.toDOM(document));
		}
		return domElement;
	}
	
	/**
	 * Tests if two lists have the same structure and content.
	 * @param other the other block to test
	 * @return true if both lists are the same
	 */
	public boolean equals(Object other) {
		// A null argument throws here instead of returning false.
		boolean areEqual = this.getClass().equals(other.getClass());
		
		// Does the ordered flag of both lists match?
		if (areEqual) {
			// Lists with the same items but different ordering are not equal.
			areEqual = this.isOrdered() == ((List)other).isOrdered();
		}
		
		// Does the structure of both lists match?
		if (areEqual) {
			Item[] thisChildren = this.getChildren();
			Item[] otherChildren = ((List)other).getChildren();
			areEqual = thisChildren.length == otherChildren.length;
			// Items are compared pairwise in order; a length mismatch ends the loop before it
			// starts.
			for (int i = 0; areEqual && i < thisChildren.length && i < otherChildren.length; i++) {
				areEqual = thisChildren[i].equals(otherChildren[i]);
			}
		}
		
		return areEqual;
	}	
}
