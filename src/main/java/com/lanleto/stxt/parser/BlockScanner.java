/*
 * Splits a document into blocks: a start pattern finds each block's marker, the marker picks an
 * end pattern and a BlockParser, and the text from the marker through the end match is parsed into
 * one Block. Searching resumes where the last block ended, so blocks come back in source order.
 */
package com.lanleto.stxt.parser;

import com.lanleto.stxt.StxtException;
import com.lanleto.stxt.dom.Block;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BlockScanner {

    public static final String NEWLINE = "(?:\\r\\n?+|\\n)";
    public static final String NEWLINES = "(?:" + NEWLINE + "(?:\\s*" + NEWLINE + ")+)";

    public Block[] scan(String buffer) throws StxtException {

        ArrayList blocks = new ArrayList();
        // A block may start only at the start of input or after a blank line, whose whitespace the
        // lookbehind bounds to 99 characters because Java lookbehind needs a bounded length.
        // Alternatives are tried in order, so the last, paragraph group takes any other non-space
        // start.
        Pattern p = Pattern.compile("(?<=\\A|(?:" + NEWLINE + "(?:\\s{0,99}" + NEWLINE + ")))"
            + "((\\s*=+\\s)" + "|(\\s*)(?=[\\*|#]\\s+)" + "|(\\s*:{2,}\\s+)" + "|(\\s*>{2,}\\s+)"
            + "|(\\s*;\\s+)" + "|(\\s*)\\S)", Pattern.DOTALL);
        Matcher blockStart = p.matcher(buffer);
        int pos = 0;
        while (blockStart.find(pos)) {
            // Starting the end search past the marker keeps a code block's opening colons from
            // matching as its closing fence.
            pos = blockStart.end();
            Pattern endPattern;
            BlockParser parser;
            if (blockStart.group(2) != null) {
                endPattern = Pattern.compile("(?=" + NEWLINES + "|\\Z)", Pattern.DOTALL);
                // heading
                parser = new HeadingParser();
            } else if (blockStart.group(3) != null) {
                // The match is the indent, after any line break it took, without the marker.
                int indent = blockStart.group().length() - blockStart.group().lastIndexOf('\n') - 1;
                // A blank line followed by text indented no more than the marker ends the list;
                // with "\n   * a" the match is "\n   ", indent is 3, and a later line starting
                // with five spaces stays in the list.
                endPattern = Pattern.compile("(?=(?:" + NEWLINES + "\\s{0," + indent + "}\\S)|\\Z)", Pattern.DOTALL);
                // list
                parser = new ListParser();
            } else if (blockStart.group(4) != null) {
                endPattern = Pattern.compile("\\s*:{2,}\\s*(?=" + NEWLINES + "|\\Z)", Pattern.DOTALL);
                // code block
                parser = new CodeParser();
            } else if (blockStart.group(5) != null) {
                // The match covers whitespace, marker and trailing space, so "  >> " of length 5
                // gives 4.
                int indent = blockStart.group().length() - 1;
                if (indent < 0) {
                    indent = 0;
                }
                endPattern = Pattern.compile("(?=(?:" + NEWLINES + "\\s{0," + indent + "}\\S)|\\Z)", Pattern.DOTALL);
                // blockquote
                parser = new BlockquoteParser();
            } else if (blockStart.group(6) != null) {
                endPattern = Pattern.compile("(?=" + NEWLINES + "|\\Z)", Pattern.DOTALL);
                // definition list
                parser = new DeflistParser();
            } else if (blockStart.group(7) != null) {
                endPattern = Pattern.compile("(?=" + NEWLINES + "|\\Z)", Pattern.DOTALL);
                // paragraph
                parser = new ParaParser();
            } else {
                throw new StxtException("Internal error, unrecognized block starting at character " + blockStart.start());
            }
            Matcher blockEnd = endPattern.matcher(buffer);
            // Only the code-block end pattern has no end-of-input alternative, so it alone can
            // fail here.
            if (!blockEnd.find(pos)) {
                throw new StxtException("Unterminated block starting at character " + blockStart.start() + ": '" + buffer.substring(blockStart.start()));
            }
            Block child = parser.parse(buffer.substring(blockStart.start(), blockEnd.end()));
            blocks.add(child);
            pos = blockEnd.end();

        }
        return (Block[]) blocks.toArray(new Block[0]);
    }
}
