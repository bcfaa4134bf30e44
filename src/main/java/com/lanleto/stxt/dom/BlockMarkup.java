package com.lanleto.stxt.dom;

/**
 * Represents an element which forms block markup within the document.
 *
 */
public abstract class BlockMarkup extends InlineContainer implements Block {
}
