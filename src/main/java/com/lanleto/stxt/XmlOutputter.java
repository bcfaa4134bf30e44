package com.lanleto.stxt;

/**
 * Extends SimpleOutputter for transforming to XML output.
 *
 */
public class XmlOutputter extends SimpleOutputter {
	
	protected String stylesheet;
	
	/**
	 * Creates an XmlOutputter instance for the given format.
	 * @param format the output format
	 */
	public XmlOutputter(Format format) {
		super(format);
	}

	/**
	 * Sets the stylesheet passed as the "stylesheet" parameter to the underlying outputter.
	 * @param stylesheet the stylesheet
	 */
	public void setStylesheet(String stylesheet) {
		// Held here and also forwarded at once, so it applies to every later call without further
		// setup.
		this.stylesheet = stylesheet;
		outputter.setParameter("stylesheet", stylesheet);
	}
	
}
