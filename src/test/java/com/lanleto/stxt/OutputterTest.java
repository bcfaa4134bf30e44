/*
 * Renders one small document, holding a heading, a link, a bullet list and a code block, through
 * each outputter and checks each output in its own format. The checks are parsed XML, substrings
 * of the HTML and XSL-FO, the PDF signature, and the plain text from FOP. The last test expects
 * FOP fed the HTML format to fail with a StxtException that wraps a FOPException.
 */
package com.lanleto.stxt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lanleto.stxt.dom.Body;
import com.lanleto.stxt.dom.StxtDocument;
import com.lanleto.stxt.dom.StxtElement;
import com.lanleto.stxt.parser.BlockScanner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.fop.apps.Driver;
import org.apache.fop.apps.FOPException;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class OutputterTest {

	/**
	 * A fresh document is scanned on every call, so calling it twice on one outputter renders two
	 * separate documents.
	 */
	static String write(StxtOutputter outputter) throws Exception {
		Body body = new Body();
		// The two equal signs of "== Head" give the heading level 2 that the XML test checks.
		body.appendChildren(new BlockScanner().scan("== Head\n\nSee [http://example.org/ the site] now.\n\n"
			+ "* item\n\n::\ncode\n::"));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		outputter.processDocument(new StxtDocument(body), out);
		return out.toString("UTF-8");
	}

	@Test
	public void writesXml() throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		// Without namespace awareness, getNamespaceURI and getLocalName below would return null.
		Document xml = factory.newDocumentBuilder().parse(
			new ByteArrayInputStream(write(new XmlOutputter(Format.XML)).getBytes("UTF-8")));
		Element root = xml.getDocumentElement();
		assertEquals(StxtElement.NAMESPACE_URI, root.getNamespaceURI());
		// This assumes that body is the very first child node of the root, with no text node
		// before it.
		assertEquals("body", root.getFirstChild().getLocalName());
		Element heading = (Element) xml.getElementsByTagNameNS(StxtElement.NAMESPACE_URI, "heading").item(0);
		assertEquals("2", heading.getAttribute("level"));
		Element link = (Element) xml.getElementsByTagNameNS(StxtElement.NAMESPACE_URI, "link").item(0);
		assertEquals("http://example.org/", link.getAttributeNS("http://www.w3.org/1999/xlink", "href"));
	}

	@Test
	public void writesHtml() throws Exception {
		XmlOutputter outputter = new XmlOutputter(Format.HTML);
		// The expected list requires this name to come back in an HTML link element.
		outputter.setStylesheet("style.css");
		String html = write(outputter);
		String[] expected = {"<h2>Head</h2>", "<ul>", "<li>", "<pre>code</pre>",
			"<a href=\"http://example.org/\">the site</a>", "<link rel=\"stylesheet\" href=\"style.css\">"};
		for (int i = 0; i < expected.length; i++) {
			assertTrue(expected[i], html.contains(expected[i]));
		}
	}

	@Test
	public void writesFo() throws Exception {
		String fo = write(new XmlOutputter(Format.FO));
		// "See " with its trailing space shows that the text before the link survives.
		assertTrue(fo, fo.contains("<fo:root") && fo.contains("See "));
	}

	@Test
	public void writesPdfTwiceAndText() throws Exception {
		FopOutputter outputter = new FopOutputter(Format.FO, Driver.RENDER_PDF);
		// Rendering twice with one instance checks that the outputter can be reused.
		assertTrue(write(outputter).startsWith("%PDF"));
		assertTrue(write(outputter).startsWith("%PDF"));
		// Plain-text rendering lets the words be searched, which PDF bytes do not allow.
		String text = write(new FopOutputter(Format.FO, Driver.RENDER_TXT));
		assertTrue(text, text.contains("See") && text.contains("the site") && text.contains("now."));
	}

	@Test
	public void fopRejectsHtml() throws Exception {
		try {
			// HTML is not XSL-FO, so FOP must reject it, and fail() marks the case where it does
			// not.
			write(new FopOutputter(Format.HTML, Driver.RENDER_PDF));
			fail();
		} catch (StxtException e) {
			assertTrue(e.getCause() instanceof FOPException);
		}
	}
}
