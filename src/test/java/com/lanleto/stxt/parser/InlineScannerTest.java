/*
 * Scans one line holding every inline markup kind and compares the result with a hand-built array.
 * It shows that markup nests, that links and images split off their URI, and that an unmatched
 * marker stays as text.
 */
package com.lanleto.stxt.parser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.lanleto.stxt.StxtException;
import com.lanleto.stxt.dom.Bold;
import com.lanleto.stxt.dom.Image;
import com.lanleto.stxt.dom.InlineContainer;
import com.lanleto.stxt.dom.InlineElement;
import com.lanleto.stxt.dom.Italic;
import com.lanleto.stxt.dom.Link;
import com.lanleto.stxt.dom.Monospace;
import com.lanleto.stxt.dom.Subscript;
import com.lanleto.stxt.dom.Superscript;
import com.lanleto.stxt.dom.Text;

import org.junit.Test;

public class InlineScannerTest {

    /**
     * Both helpers fill the container and return it as an InlineElement, so nested markup can be
     * built inline.
     */
    static InlineElement markup(InlineContainer container, InlineElement[] children) {
        container.appendChildren(children);
        return (InlineElement) container;
    }

    static InlineElement markup(InlineContainer container, String text) {
        return markup(container, new InlineElement[] {new Text(text)});
    }

    @Test
    public void scansEveryInlineKind() throws StxtException {
        InlineElement[] elements = new InlineScanner().scan("*bold* _italic_ x ^2^ H~2~O :mono: "
            + "[http://a.org/ the _text_] [http://b.org/] {pics/a.jpg a picture} {pics/b.jpg} "
            + "*bold _and italic_* a *star");
        // The first element is an empty Text because the input starts with a marker, so the text
        // before it is empty. A link with no text shows its URI, an image with no alternative text
        // has null, and the unmatched '*' in "*star" comes out as its own Text "*" followed by
        // "star".
        InlineElement[] expected = {new Text(""), markup(new Bold(), "bold"), new Text(" "),
            markup(new Italic(), "italic"), new Text(" x "), markup(new Superscript(), "2"),
            new Text(" H"), markup(new Subscript(), "2"), new Text("O "), markup(new Monospace(), "mono"),
            new Text(" "), markup(new Link("http://a.org/"), new InlineElement[] {new Text("the "),
                markup(new Italic(), "text")}),
            new Text(" "), markup(new Link("http://b.org/"), "http://b.org/"),
            new Text(" "), new Image("pics/a.jpg", "a picture"), new Text(" "), new Image("pics/b.jpg", null),
            new Text(" "), markup(new Bold(), new InlineElement[] {new Text("bold "),
                markup(new Italic(), "and italic")}),
            new Text(" a "), new Text("*"), new Text("star")};
        assertArrayEquals(expected, elements);
        // Index 11 is the first link and index 13 the second, counted as 0 "", 1 bold, 2 " ", 3
        // italic, and so on through the expected array.
        assertEquals("http://a.org/", ((Link) elements[11]).getHref());
        assertEquals("http://b.org/", ((Link) elements[13]).getHref());
    }
}
