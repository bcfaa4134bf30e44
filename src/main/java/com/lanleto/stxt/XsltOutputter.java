package com.lanleto.stxt;

import com.lanleto.stxt.dom.StxtDocument;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * Transforms the DOM of a STXT document with an XSLT stylesheet.
 *
 */
public class XsltOutputter implements StxtOutputter {

	protected String stylesheet;
	/**
	 * Shared by every later processDocument call; setting a name again replaces its earlier value.
	 */
	protected HashMap parameters = new HashMap();

	/**
	 * Creates an XsltOutputter instance for the given stylesheet.
	 * @param stylesheet the class path resource name of the stylesheet, relative to this class,
	 * or null for the identity transform
	 */
	public XsltOutputter(String stylesheet) {
		this.stylesheet = stylesheet;
	}

	/**
	 * Sets a parameter passed to the stylesheet.
	 * @param name the name of the parameter
	 * @param value the value of the parameter
	 */
	public void setParameter(String name, String value) {
		parameters.put(name, value);
	}

	public void processDocument(StxtDocument document, OutputStream out) throws StxtException, IOException {
		try {
			// A new factory and transformer are built on every call, so parameters set between
			// calls take effect.
			TransformerFactory factory = TransformerFactory.newInstance();
			Transformer transformer = stylesheet == null ? factory.newTransformer()
				: factory.newTransformer(new StreamSource(XsltOutputter.class.getResource(stylesheet).toString()));
			for (Iterator i = parameters.entrySet().iterator(); i.hasNext();) {
				Map.Entry parameter = (Map.Entry) i.next();
				transformer.setParameter((String) parameter.getKey(), parameter.getValue());
			}
			transformer.transform(new DOMSource(document.toDOM()), new StreamResult(out));
		} catch (TransformerException e) {
			// Errors from compiling the stylesheet and from transforming are both wrapped, so
			// callers catch only StxtException and IOException.
			throw new StxtException(e);
		}
	}

}
