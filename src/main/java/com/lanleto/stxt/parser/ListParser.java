package com.lanleto.stxt.parser;

import com.lanleto.stxt.StxtException;
import com.lanleto.stxt.dom.Block;
import com.lanleto.stxt.dom.Item;
import com.lanleto.stxt.dom.List;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ListParser extends BlockParser {

    public Block parse(String buffer) throws StxtException {
        // Blank lines that the scanner took before the list are dropped, the first item's indent
        // is kept.
        String text = buffer.replaceFirst("\\A\\s*" + BlockScanner.NEWLINE, "");
        // The first item's indent and marker decide the list; '#' makes it ordered. The find is
        // assumed to succeed.
        Matcher first = Pattern.compile("\\A(\\s*)([\\*|#])").matcher(text);
        first.find();
        List list = new List(first.group(2).equals("#"));
        // Each line that starts, at the first item's indent, with the marker and whitespace opens
        // an item; the text up to the next such line, blank lines included, is its blocks.
        Matcher item = Pattern.compile("^" + Pattern.quote(first.group(1) + first.group(2)) + "\\s+",
                                       Pattern.MULTILINE).matcher(text);
        BlockScanner scanner = new BlockScanner();
        boolean more = item.find();
        while (more) {
            int start = item.end();
            // The next find runs before the item is built, so its start ends this item's text; the
            // last item runs to the end.
            more = item.find();
            Item child = new Item();
            child.appendChildren(scanner.scan(text.substring(start, more ? item.start() : text.length())));
            list.appendChild(child);
        }
        return list;
    }
}
