package com.lanleto.stxt.dom;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Represents an inline image taken from an external resource.
 *
 */
public class Image implements InlineElement {

	protected String href;	// URI of the image
	protected String alt;	// alternative text, or null
	
	/**
	 * Creates a new <code>Image</code> object.
	 * @param uri the URI of the image
	 * @param alt the alternative text, or null if there is none
	 */
	public Image(String uri, String alt) {
		// Stored as given; ImageParser passes the first whitespace-separated word of the marked
		// text.
		this.href = uri;
		this.alt = alt;
	}
	
	/**
	 * Returns the URI of the image. This may be an absolute or a relative URI.
	 * @return the URI of the image
	 */
	public String getHref() {
		return href;
	}

	/**
	 * Returns the alternative text of the image.
	 * @return the alternative text, or null if there is none
	 */
	public String getAlt() {
		return alt;
	}
	
	/**
	 * Return a DOM representation of this element.
	 * @param document the owning document factory
	 * @return a DOM representation of this element
	 */
	public Node toDOM(Document document) {
		Element domElement = document.createElementNS(StxtElement.NAMESPACE_URI, "image");
		// Set by qualified name, as Link does
		domElement.setAttribute("xlink:href", href);
		// With no alternative text the alt attribute is left out, not written empty.
		if (alt != null) {
			domElement.setAttribute("alt", alt);
		}
		return domElement;
	}
	
	/**
	 * Tests if two images have the same URI and alternative text.
	 * @param other the other image to test
	 * @return true if both images are the same
	 */
	public boolean equals(Object other) {
		// Exact class equality, so an Image never equals another kind of element; a null other
		// throws NullPointerException.
		boolean areEqual = this.getClass().equals(other.getClass());
		if (areEqual) {
			Image image = (Image)other;
			// A null href makes this throw; alt may be null on either side, and two nulls count as
			// equal.
			areEqual = href.equals(image.getHref())
				&& (alt == null ? image.getAlt() == null : alt.equals(image.getAlt()));
		}
		return areEqual;
	}
	
}
