/*
 * Extracts the text between an opening and a closing line of two or more colons into a Code block
 * with one text child.
 */
package com.lanleto.stxt.parser;

import com.lanleto.stxt.StxtException;
import com.lanleto.stxt.dom.Block;
import com.lanleto.stxt.dom.Code;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CodeParser extends BlockParser {

    public Block parse(String buffer) throws StxtException {
        // Anchored to the whole buffer; with "::\n  x = 1;  \n::" group 1 is "  x = 1;", keeping
        // leading indentation but dropping whitespace before the closing fence.
        Pattern p = Pattern.compile("^\\s*:{2,}\\s*"  
                                    + "(?:\\r\\n?+|\\n)"  
                                    + "(.*?)"  
                                    + "\\s*(?:\\r\\n?+|\\n)\\s*:{2,}\\s*$", Pattern.DOTALL);
        Matcher m = p.matcher(buffer);
        if (m.find()) {
          String content = m.group(1);
          Code code = new Code();
          code.appendChild(content);
          return code;
        } else {
          throw new StxtException("Illegal code format: '" + buffer + "'");
        }
    }
}
