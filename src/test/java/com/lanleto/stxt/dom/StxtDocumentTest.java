/*
 * Scans one text holding every block kind and checks the DOM and the equality built from it. One
 * test requires every element, however deeply nested, to be in the document namespace. The other
 * requires that two scans of the same text are equal, while a changed heading level, list marker
 * or quoted word breaks equality.
 */
package com.lanleto.stxt.dom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanleto.stxt.parser.BlockScanner;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class StxtDocumentTest {

	static final String TEXT = "== Title\n\nA *bold* [http://example.org/ link].\n\n* one\n* two\n\n"
		+ "::\ncode\n::\n\n>> quoted\n\n; term\n: definition";

	static StxtDocument scan(String text) throws Exception {
		Body body = new Body();
		body.appendChildren(new BlockScanner().scan(text));
		return new StxtDocument(body);
	}

	@Test
	public void everyElementIsInTheDocumentNamespace() throws Exception {
		Document dom = scan(TEXT).toDOM();
		// "*" matches all elements in document order, the root included.
		NodeList elements = dom.getElementsByTagName("*");
		// Exactly one code element shows that the "::" lines became a single code block.
		assertEquals(1, dom.getElementsByTagNameNS(StxtElement.NAMESPACE_URI, "code").getLength());
		for (int i = 0; i < elements.getLength(); i++) {
			// The node name is the failure message, so a failing assertion names the element.
			assertEquals(elements.item(i).getNodeName(), StxtElement.NAMESPACE_URI, elements.item(i).getNamespaceURI());
		}
	}

	@Test
	public void documentsScannedFromTheSameTextAreEqual() throws Exception {
		assertTrue(scan(TEXT).equals(scan(TEXT)));
		// "===" gives level 3 against 2. Heading.equals compares the level after the structure.
		assertFalse(scan(TEXT).equals(scan(TEXT.replace("== Title", "=== Title"))));
		// The '#' marker makes an ordered list, so equality must see the list kind.
		assertFalse(scan(TEXT).equals(scan(TEXT.replace("* one\n* two", "# one\n# two"))));
		// The changed word sits inside the Blockquote, so equality has to reach down through
		// nested blocks to the text.
		assertFalse(scan(TEXT).equals(scan(TEXT.replace("quoted", "cited"))));
	}
}
