/*
 * Keeps an ordered list of Text children under an element name chosen by each subclass, and turns
 * it into a DOM element in the StxtElement namespace whose children are the children's own DOM
 * nodes. Two containers are equal when they share a runtime class and hold pairwise equal children
 * in the same order.
 */
package com.lanleto.stxt.dom;

import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class TextContainer {

    /**
     * Holds only Text objects, since both appendChild overloads add a Text.
     */
    protected ArrayList children = new ArrayList();

    protected abstract String getElementName();

    public void appendChild(String child) {
        children.add(new Text(child));
    }

    public void appendChild(Text child) {
        children.add(child);
    }

    public Text[] getChildren() {
        return (Text[]) children.toArray(new Text[0]);
    }

    public Node toDOM(Document document) {
        Element domElement = document.createElementNS(StxtElement.NAMESPACE_URI, getElementName());
        Iterator childIt = children.iterator();
        while (childIt.hasNext()) {
            // Each child is cast to StxtElement so that it builds its own DOM node.
            StxtElement child = (StxtElement) childIt.next();
            domElement.appendChild(child.toDOM(document));
        }
        return domElement;
    }

    public boolean equals(Object other) {

        boolean areEqual = this.getClass().equals(other.getClass());
        if (areEqual) {
            Text[] thisChildren = this.getChildren();
            Text[] otherChildren = ((TextContainer) other).getChildren();
            // Comparing lengths first lets the loop check children pairwise by index.
            areEqual = thisChildren.length == otherChildren.length;
            int i = 0;
            while (areEqual && i < thisChildren.length && i < otherChildren.length) {
                areEqual = thisChildren[i].equals(otherChildren[i]);
                i++;
            }
        }
        return areEqual;
    }
}
