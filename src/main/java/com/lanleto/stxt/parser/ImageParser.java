package com.lanleto.stxt.parser;

import com.lanleto.stxt.dom.Image;
import com.lanleto.stxt.dom.InlineElement;

/**
 * Turns "uri alternative text" into an Image; the alternative text is optional.
 */
public class ImageParser extends InlineElementParser {

    public InlineElement parse(String buffer) {
        // A limit of 2 keeps the spaces inside the alternative text: "pics/a.jpg a picture" gives
        // alt "a picture".
        String[] parts = buffer.trim().split("\\s+", 2);
        return new Image(parts[0], parts.length > 1 ? parts[1] : null);
    }
}
