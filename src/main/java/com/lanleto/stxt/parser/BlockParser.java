/*
 * Contract for parsers that turn one block's source text into a Block.
 */
package com.lanleto.stxt.parser;

import com.lanleto.stxt.StxtException;
import com.lanleto.stxt.dom.Block;

public abstract class BlockParser {

    public abstract Block parse(String buffer) throws StxtException;
}
