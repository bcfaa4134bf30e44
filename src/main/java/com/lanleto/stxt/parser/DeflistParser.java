/*
 * Splits a definition-list block into Term and Definition entries, kept in document order, and
 * scans the text of each entry for inline markup.
 */
package com.lanleto.stxt.parser;

import com.lanleto.stxt.StxtException;
import com.lanleto.stxt.dom.Block;
import com.lanleto.stxt.dom.Deflist;
import com.lanleto.stxt.dom.Definition;
import com.lanleto.stxt.dom.Term;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeflistParser extends BlockParser {

    public Block parse(String buffer) throws StxtException {
        // A line starting with ';' opens a term and one starting with ':' a definition; any other
        // line continues the one before.
        Pattern p = Pattern.compile("(?:\\A|" + BlockScanner.NEWLINE + ")\\s*([;:])(.*?)(?="
                                    + BlockScanner.NEWLINE + "\\s*[;:]|\\z)", Pattern.DOTALL);
        // The lazy group 2 stops where a line break is followed by ';' or ':'. With DOTALL it
        // spans lines, so in "; Term one\n: Definition one\n  continued" the definition keeps its
        // indented second line. A marker in the middle of a line does not split.
        Matcher m = p.matcher(buffer);
        Deflist deflist = new Deflist();
        InlineScanner scanner = new InlineScanner();
        while (m.find()) {
            if (m.group(1).equals(";")) {
                Term term = new Term();
                // trim drops the space after the marker and any trailing whitespace, but keeps
                // inner line breaks and indentation.
                term.appendChildren(scanner.scan(m.group(2).trim()));
                deflist.appendChild(term);
            } else {
                Definition definition = new Definition();
                definition.appendChildren(scanner.scan(m.group(2).trim()));
                deflist.appendChild(definition);
            }
        }
        return deflist;
    }
}
