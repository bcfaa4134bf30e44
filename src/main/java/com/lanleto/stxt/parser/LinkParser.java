package com.lanleto.stxt.parser;

import com.lanleto.stxt.StxtException;
import com.lanleto.stxt.dom.InlineElement;
import com.lanleto.stxt.dom.Link;
import com.lanleto.stxt.dom.Text;

/**
 * Turns "uri the text" into a Link; with no text, the URI is shown as the text.
 */
public class LinkParser extends InlineElementParser {

    public InlineElement parse(String buffer) throws StxtException {
        // Split once: the first word is the URI, and the rest, spaces kept, is the link text.
        String[] parts = buffer.trim().split("\\s+", 2);
        Link link = new Link(parts[0]);
        if (parts.length > 1) {
            // Only the text part is scanned for markup, so "the _text_" gets an Italic; the URI
            // never does.
            link.appendChildren(new InlineScanner().scan(parts[1]));
        } else {
            link.appendChild(new Text(parts[0]));
        }
        return link;
    }
}
