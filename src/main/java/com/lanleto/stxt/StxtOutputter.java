package com.lanleto.stxt;

import com.lanleto.stxt.dom.StxtDocument;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Transforms a STXT document into some output (e.g. XML, FO, HTML, PDF).
 *
 */
public interface StxtOutputter {

	/**
	 * Transforms the given STXT document into the output.
	 * @param document the STXT document
	 * @param out an output stream to write to
	 * @throws com.lanleto.stxt.StxtException if there is an error processing the STXT
	 * @throws java.io.IOException if there is an error writing to the output stream or reading from a resource stream
	 */
	void processDocument(StxtDocument document, OutputStream out) throws StxtException, IOException;
	
}
