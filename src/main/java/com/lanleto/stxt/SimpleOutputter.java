package com.lanleto.stxt;

import com.lanleto.stxt.dom.StxtDocument;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Transforms a STXT document into one of the formats of <code>Format</code>.
 *
 */
public class SimpleOutputter implements StxtOutputter {

	protected XsltOutputter outputter;

	/**
	 * Creates a SimpleOutputter instance for the given format.
	 * @param format the output format
	 */
	public SimpleOutputter(Format format) {
		// The stylesheet name is taken once here; Format.XML gives null and so the identity
		// transform.
		outputter = new XsltOutputter(format.getStylesheet());
	}

	public void processDocument(StxtDocument document, OutputStream out) throws StxtException, IOException {
		// All the work is delegated; this class adds no behaviour of its own.
		outputter.processDocument(document, out);
	}

}
