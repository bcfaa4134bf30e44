/*
 * Builds a Blockquote by cutting off the leading run of two or more '>' and the whitespace after
 * it, then scanning the rest as blocks.
 */
package com.lanleto.stxt.parser;

import com.lanleto.stxt.StxtException;
import com.lanleto.stxt.dom.Block;
import com.lanleto.stxt.dom.Blockquote;

public class BlockquoteParser extends BlockParser {

    public Block parse(String buffer) throws StxtException {
        // The text after the marker may hold several blocks.
        Blockquote blockquote = new Blockquote();
        // For example, ">> Quote one.\n\n   Quote two." becomes two Para blocks.
        blockquote.appendChildren(new BlockScanner().scan(buffer.replaceFirst("\\A\\s*>{2,}\\s+", "")));
        return blockquote;
    }
}
