package com.lanleto.stxt.dom;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Represents inline text which is linked to an external resource.
 *
 */
public class Link extends InlineMarkup {

	/**
	 * Stored as given; null or relative values are not checked.
	 */
	protected String href;	// URI of linked resource
	
	/**
	 * Creates a new <code>Link</code> object.
	 * @param uri the URI of the resource to link
	 */	
	public Link(String uri) {
		this.href = uri;
	}
	
	protected String getElementName() {
		return "link";
	}
	
	/**
	 * Returns the URI of the linked resource. This may be an absolute or a relative URI.
	 * @return the URI of the linked resource
	 */
	public String getHref() {
		return href;
	}

	/**
	 * Sets the URI of the linked resource.
	 * @param uri the URI of the resource to link
	 */
	public void setHref(String uri) {
		this.href = uri;
	}
	
	/**
	 * Return a DOM representation of this element.
	 * @param document the owning document factory
	 * @return a DOM representation of this element
	 */
	public Node toDOM(Document document) {
		Element domElement = (Element)super.toDOM(document);
		// Set by literal qualified name without a namespace, so the xlink prefix must be declared
		// by whatever serialises or reads the tree.
		domElement.setAttribute("xlink:href", href);
		
		return domElement;
	}

}
