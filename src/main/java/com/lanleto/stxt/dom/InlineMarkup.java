package com.lanleto.stxt.dom;

/**
 * Represents an element which forms inline markup within the document.
 *
 */
public abstract class InlineMarkup extends InlineContainer implements InlineElement {
}
