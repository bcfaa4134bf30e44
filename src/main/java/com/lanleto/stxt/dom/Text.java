package com.lanleto.stxt.dom;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Represents a block of text.
 *
 */
public class Text implements InlineElement {

	protected String content;
	
	/**
	 * Creates a new <code>Text</code> object.
	 * @param content the block of text
	 */
	public Text(String content) {
		// Carriage returns are dropped so that "a\r\nb" and "a\nb" both store "a\nb" and compare
		// equal. Null content throws.
		this.content = content.replaceAll("\r", "");
	}
	
	/**
	 * Returns the text content.
	 * @return the block of text
	 */
	public String getContent() {
		return this.content;
	}
	
	/**
	 * Return a DOM representation of this element.
	 * @param document the owning document factory
	 * @return a DOM representation of this element
	 */
	public Node toDOM(Document document) {
		return document.createTextNode(content);
	}
	
	/**
	 * Tests if two blocks of text have the same structure and content.
	 * @param other the other text to test
	 * @return true if both textual units have the same content
	 */
	public boolean equals(Object other) {
		// Content is compared after carriage returns were removed in the constructor. There is no
		// matching hashCode.
		return this.getClass().equals(other.getClass()) && getContent().equals(((Text)other).getContent());
	}	
}
