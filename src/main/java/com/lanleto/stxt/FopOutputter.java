package com.lanleto.stxt;

import com.lanleto.stxt.dom.StxtDocument;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.fop.apps.Driver;
import org.apache.fop.apps.FOPException;
import org.xml.sax.InputSource;

/**
 * Returns PDF output by using Apache-FOP.
 *
 */
public class FopOutputter extends SimpleOutputter {

	protected Driver driver = new Driver();
	protected int renderer;

	/**
	 * Creates a FopOutputter instance for given format.
	 * @param format the output format
	 * @param renderer the FOP renderer (specified by constants in <code>org.apache.fop.apps.Driver</code>)
	 */	
	public FopOutputter(Format format, int renderer) {
		super(format);
		this.renderer = renderer;
	}
	
	public void processDocument(StxtDocument document, OutputStream out) throws StxtException, IOException {
		// The whole FO document is buffered in memory before FOP runs, since the driver reads from
		// an input source rather than from the producing outputter.
		ByteArrayOutputStream foOut = new ByteArrayOutputStream();
		outputter.processDocument(document, foOut);
		ByteArrayInputStream foIn = new ByteArrayInputStream(foOut.toByteArray());
		// The shared driver is reconfigured on each call, so one instance must not process two
		// documents at once.
		driver.setRenderer(this.renderer);
		driver.setInputSource(new InputSource(foIn));
		driver.setOutputStream(out);
		try {
			driver.run();
		}  catch (FOPException e) {
			System.out.println(e.getMessage());
			// The FOP failure is kept as the cause so callers see one exception type for
			// processing errors.
			throw new StxtException("Failed to convert FO to PDF", e);
		}
	}

}
