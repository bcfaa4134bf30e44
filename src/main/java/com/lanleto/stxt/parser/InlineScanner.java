/*
 * Splits a piece of text into a flat sequence of Text and inline elements: each opener found picks
 * a closing pattern and a parser, the text before it becomes Text, and the span between opener and
 * closer is parsed. An opener with no closer anywhere later stays as literal text.
 */
package com.lanleto.stxt.parser;

import com.lanleto.stxt.StxtException;
import com.lanleto.stxt.dom.Bold;
import com.lanleto.stxt.dom.InlineElement;
import com.lanleto.stxt.dom.Italic;
import com.lanleto.stxt.dom.Monospace;
import com.lanleto.stxt.dom.Subscript;
import com.lanleto.stxt.dom.Superscript;
import com.lanleto.stxt.dom.Text;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InlineScanner {

    public InlineElement[] scan(final String buffer) throws StxtException {
        ArrayList elements = new ArrayList();
        // Openers other than '~' must follow whitespace or the start, and every opener must
        // precede a non-space character; group 1 wraps the alternatives, so groups 2 to 8 tell
        // which marker matched.
        Pattern p = Pattern.compile("((?<=\\s|\\A)(\\*)(?=\\S)"  // bold
                                    + "|(?<=\\s|\\A)(\\_)(?=\\S)"  // italic
                                    + "|(?<=\\s|\\A)(\\^)(?=\\S)"  // superscript
                                    + "|(\\~)(?=\\S)"  // subscript
                                    + "|(?<=\\s|\\A)(\\:)(?=\\S)"  // monospace
                                    + "|(?<=\\s|\\A)(\\[)(?=\\S)"  // URL
                                    + "|(?<=\\s|\\A)(\\{)(?=\\S))" // Image
                                    , Pattern.DOTALL);
        Matcher elemStart = p.matcher(buffer);
        int pos = 0;
        while (elemStart.find(pos)) {
            Pattern endPattern;
            InlineElementParser parser;
            String text = buffer.substring(pos, elemStart.start());
            // Added even when empty, as when the buffer starts with an opener.
            elements.add(new Text(text));
            pos = elemStart.end();
            if (elemStart.group(2) != null) {
                // A bold closer must follow a non-space and precede whitespace, punctuation or the
                // end of input; for "a *b* c" the parser gets "b" and " c" is added afterwards.
                endPattern = Pattern.compile("(?<=\\S)(\\*)(?=\\s|\\p{P}|\\Z)", Pattern.DOTALL);
                // bold
                parser = new InlineElementParser(Bold.class);

            } else if (elemStart.group(3) != null) {
                endPattern = Pattern.compile("(?<=\\S)(\\_)(?=\\s|\\p{P}|\\Z)", Pattern.DOTALL);
                // italic
                parser = new InlineElementParser(Italic.class);
            } else if (elemStart.group(4) != null) {
                // Superscript and subscript closers only need a non-space before them, so more
                // text may follow directly.
                endPattern = Pattern.compile("(?<=\\S)(\\^)", Pattern.DOTALL);
                // superscript
                parser = new InlineElementParser(Superscript.class);
            } else if (elemStart.group(5) != null) {
                endPattern = Pattern.compile("(?<=\\S)(\\~)", Pattern.DOTALL);
                // subscript
                parser = new InlineElementParser(Subscript.class);
            } else if (elemStart.group(6) != null) {
                endPattern = Pattern.compile("(?<=\\S)(\\:)(?=\\s|\\p{P}|\\Z)", Pattern.DOTALL);
                // monospace
                parser = new InlineElementParser(Monospace.class);
            } else if (elemStart.group(7) != null) {
                // Links and images end at the first closing bracket or brace after the opener,
                // wherever it is.
                endPattern = Pattern.compile("(\\])", Pattern.DOTALL);
                // URL
                parser = new LinkParser();
            } else if (elemStart.group(8) != null) {
                endPattern = Pattern.compile("(\\})", Pattern.DOTALL);
                // Image
                parser = new ImageParser();
            } else {
                throw new StxtException("Internal error, unrecognized match: '" + elemStart.group() + "'");
            }
            Matcher elemEnd = endPattern.matcher(buffer);
            if (!elemEnd.find(pos)) {
                // the opener was not matched
                // treat it as an ordinary text
                elements.add(new Text(elemStart.group()));
                pos = elemStart.end();
            } else {
                // The opener and closer are both left out of the text the parser receives.
                InlineElement child = parser.parse(buffer.substring(elemStart.end(), elemEnd.start()));                
                elements.add(child);
                pos = elemEnd.end();
            }
        }        
        // Adds the tail after the last element only when something remains, so no trailing empty
        // Text is made.
        if (pos != buffer.length()) {
            elements.add(new Text(buffer.substring(pos)));            
        }
        return (InlineElement[]) elements.toArray(new InlineElement[0]);
    }
}
