/*
 * Declares the same parse signature as BlockParser, from source text to Block.
 */
package com.lanleto.stxt.parser;

import com.lanleto.stxt.StxtException;
import com.lanleto.stxt.dom.Block;

public abstract class Parser {

    public abstract Block parse(String buffer) throws StxtException;
}
