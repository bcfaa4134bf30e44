package com.lanleto.stxt.dom;

/**
 * Represents an element from the STXT document model which forms part of inline content.
 *
 */
public interface InlineElement extends StxtElement {

}
