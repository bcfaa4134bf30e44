package com.lanleto.stxt.parser;

import com.lanleto.stxt.StxtException;
import com.lanleto.stxt.dom.InlineElement;
import com.lanleto.stxt.dom.InlineMarkup;

/**
 * Turns the text between a pair of inline markers, as cut out by InlineScanner, into an
 * InlineElement.
 */
public class InlineElementParser {

    /**
     * Null when a subclass used the no-argument constructor; such subclasses must override parse.
     */
    protected Class markupClass;

    /**
     * Serves subclasses that create their element themselves.
     */
    protected InlineElementParser() {
    }

    /**
     * @param markupClass the InlineMarkup class of the elements to create
     */
    public InlineElementParser(Class markupClass) {
        this.markupClass = markupClass;
    }

    public InlineElement parse(String buffer) throws StxtException {
        InlineMarkup markup;
        try {
            // markupClass needs an accessible no-argument constructor; a class that is not an
            // InlineMarkup throws ClassCastException.
            markup = (InlineMarkup) markupClass.newInstance();
        } catch (InstantiationException e) {
            // Reflection failures are wrapped so callers handle only StxtException.
            throw new StxtException(e);
        } catch (IllegalAccessException e) {
            throw new StxtException(e);
        }
        // The inner text is scanned again, so markup nests
        markup.appendChildren(new InlineScanner().scan(buffer));
        return markup;
    }
}
