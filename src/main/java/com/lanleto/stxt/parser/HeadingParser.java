package com.lanleto.stxt.parser;

import com.lanleto.stxt.StxtException;
import com.lanleto.stxt.dom.Block;
import com.lanleto.stxt.dom.Heading;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HeadingParser extends BlockParser {

    public Block parse(String buffer) throws StxtException {
        // The number of equal signs gives the level; a closing run of them is dropped.
        Matcher m = Pattern.compile("^\\s*(=+)\\s+(.*?)(?:\\s+=+)?\\s*$", Pattern.DOTALL).matcher(buffer);
        // The find is assumed to succeed; otherwise group throws IllegalStateException.
        m.find();
        Heading heading = new Heading(m.group(1).length());
        heading.appendChildren(new InlineScanner().scan(m.group(2)));
        return heading;
    }
}
