/*
 * Builds a Para from the inline elements scanned from the trimmed block text, so inner line breaks
 * stay, as in "A paragraph\nof two lines.".
 */
package com.lanleto.stxt.parser;

import com.lanleto.stxt.StxtException;
import com.lanleto.stxt.dom.Block;
import com.lanleto.stxt.dom.Para;

public class ParaParser extends BlockParser {

    public Block parse(String buffer) throws StxtException {
        Para para = new Para();
        para.appendChildren(new InlineScanner().scan(buffer.trim()));
        return para;
    }
}
