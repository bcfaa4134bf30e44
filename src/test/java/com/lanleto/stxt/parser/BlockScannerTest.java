/*
 * Builds the expected block trees by hand and compares them with the output of BlockScanner,
 * element by element, through the equals methods of the dom classes. The helpers put Text into
 * inline containers, add blocks to block containers, and build lists and one-paragraph items. Each
 * helper returns its container, so a whole tree fits in one expression. A second test requires an
 * unterminated code block and the one-line ":: x ::" to make the scan throw.
 */
package com.lanleto.stxt.parser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.fail;

import com.lanleto.stxt.StxtException;
import com.lanleto.stxt.dom.Block;
import com.lanleto.stxt.dom.BlockContainer;
import com.lanleto.stxt.dom.Blockquote;
import com.lanleto.stxt.dom.Code;
import com.lanleto.stxt.dom.Deflist;
import com.lanleto.stxt.dom.Definition;
import com.lanleto.stxt.dom.Heading;
import com.lanleto.stxt.dom.InlineContainer;
import com.lanleto.stxt.dom.Item;
import com.lanleto.stxt.dom.List;
import com.lanleto.stxt.dom.Para;
import com.lanleto.stxt.dom.Term;
import com.lanleto.stxt.dom.Text;

import org.junit.Test;

public class BlockScannerTest {

    /**
     * The container itself is returned, so callers can cast it back to Term, Para or Heading.
     */
    static InlineContainer text(InlineContainer container, String text) {
        container.appendChild(new Text(text));
        return container;
    }

    static BlockContainer blocks(BlockContainer container, Block[] blocks) {
        container.appendChildren(blocks);
        return container;
    }

    static List list(boolean ordered, Item[] items) {
        List list = new List(ordered);
        for (int i = 0; i < items.length; i++) {
            list.appendChild(items[i]);
        }
        return list;
    }

    /**
     * For example, item("two") is an Item holding a single Para "two".
     */
    static Item item(String text) {
        return (Item) blocks(new Item(), new Block[] {(Para) text(new Para(), text)});
    }

    @Test
    public void scansEveryBlockKind() throws StxtException {
        // The closing "==" of the heading is dropped and the level stays 2. "  * inner" and "
        // after inner" are indented past the first item's marker, so they stay inside item "one".
        // A blank line inside an item starts a new Para, as with "second block". The code text
        // keeps its indent and its blank line. The indented "Quote two." stays in the quote, and "
        // continued" joins "Definition one".
        String input = "== Title ==\n\nA paragraph\nof two lines.\n\n"
            + "* one\n\n  * inner\n\n  after inner\n* two\n\n"
            + "# first\n\n  second block\n# next\n\n"
            + "::\n  code\n\n  more\n::\n\n"
            + ">> Quote one.\n\n   Quote two.\n\n"
            + "; Term one\n: Definition one\n  continued\n; Term two\n: Definition two\n";
        Code code = new Code();
        // The marker lines are excluded, but the leading spaces and the inner blank line are kept
        // exactly.
        code.appendChild("  code\n\n  more");
        Deflist deflist = new Deflist();
        deflist.appendChild((Term) text(new Term(), "Term one"));
        deflist.appendChild((Definition) text(new Definition(), "Definition one\n  continued"));
        deflist.appendChild((Term) text(new Term(), "Term two"));
        deflist.appendChild((Definition) text(new Definition(), "Definition two"));
        Block[] expected = new Block[] {
            (Heading) text(new Heading(2), "Title"),
            (Para) text(new Para(), "A paragraph\nof two lines."),
            list(false, new Item[] {
                (Item) blocks(new Item(), new Block[] {(Para) text(new Para(), "one"),
                    list(false, new Item[] {item("inner")}), (Para) text(new Para(), "after inner")}),
                item("two")}),
            list(true, new Item[] {
                (Item) blocks(new Item(), new Block[] {(Para) text(new Para(), "first"),
                    (Para) text(new Para(), "second block")}),
                item("next")}),
            code,
            (Blockquote) blocks(new Blockquote(), new Block[] {(Para) text(new Para(), "Quote one."),
                (Para) text(new Para(), "Quote two.")}),
            deflist};
        // assertArrayEquals calls equals on each pair, so any difference in nesting, level, list
        // kind or text fails the test.
        assertArrayEquals(expected, new BlockScanner().scan(input));
    }

    @Test
    public void malformedCodeBlocksAreRejected() {
        // The first input opens a code block after a paragraph and never closes it.
        String[] inputs = {"Text\n\n::\nunterminated code\n", ":: x ::"};
        for (int i = 0; i < inputs.length; i++) {
            try {
                new BlockScanner().scan(inputs[i]);
                // This is reached only if the scan did not throw. The empty catch counts a throw
                // as a pass.
                fail(inputs[i]);
            } catch (StxtException e) {
            }
        }
    }
}
