package com.lanleto.stxt;

/**
 * The output formats written by a SimpleOutputter.
 *
 */
public class Format {

	/** The document's own XML */
	public final static Format XML = new Format(null);
	/** An HTML page */
	public final static Format HTML = new Format("html.xsl");
	/** An XSL-FO document */
	public final static Format FO = new Format("fo.xsl");

	/**
	 * Null means the document's XML is written without a stylesheet.
	 */
	protected String stylesheet;

	/**
	 * Protected, so code outside this package gets further formats only through a subclass.
	 */
	protected Format(String stylesheet) {
		this.stylesheet = stylesheet;
	}

	/**
	 * Returns the name of the XSLT stylesheet which writes this format, a class path resource
	 * beside this class.
	 * @return the stylesheet's name, or null if the document's XML is written as it is
	 */
	public String getStylesheet() {
		return stylesheet;
	}

}
