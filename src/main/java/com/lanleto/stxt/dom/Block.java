package com.lanleto.stxt.dom;

/**
 * Represents an element from the STXT document model which forms part of the document flow.
 *
 */
public interface Block extends StxtElement {

}
