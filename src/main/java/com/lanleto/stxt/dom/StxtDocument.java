package com.lanleto.stxt.dom;

import com.lanleto.stxt.StxtException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Represents a whole STXT document.
 *
 */
public class StxtDocument {

	protected Body body;
	
	/**
	 * Creates a new <code>StxtDocument</code> object.
	 * @param body the main body of the document
	 */
	public StxtDocument(Body body) {
		this.body = body;
	}
	
	/**
	 * Returns the main body of the document.
	 * @return the body
	 */
	public Body getBody() {
		return body;
	}
	
	/**
	 * Returns a DOM representation of the whole document.
	 * @return a new DOM document whose root element holds the body
	 * @throws com.lanleto.stxt.StxtException if no DOM document can be created
	 */
	public Document toDOM() throws StxtException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Document document;
		try {
			// A fresh, empty document on every call, so repeated calls give independent trees.
			document = factory.newDocumentBuilder().newDocument();
		} catch (ParserConfigurationException e) {
			// Only a builder configuration failure is wrapped here.
			throw new StxtException(e);
		}
		// The body becomes the root's only child, which OutputterTest checks through
		// getFirstChild.
		Element root = document.createElementNS(StxtElement.NAMESPACE_URI, "stxt");
		// Declares the prefix of the xlink:href attributes, which are set by qualified name only
		root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xlink", "http://www.w3.org/1999/xlink");
		root.appendChild(body.toDOM(document));
		document.appendChild(root);
		return document;
	}
	
	/**
	 * Tests if two documents have the same structure and content.
	 * @param other the other document to test
	 * @return true if both bodies are the same
	 */
	public boolean equals(Object other) {
		// The class check comes first so the cast is guarded; a null other throws
		// NullPointerException.
		return this.getClass().equals(other.getClass()) && body.equals(((StxtDocument)other).getBody());
	}
	
}
