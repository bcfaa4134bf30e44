/*
 * Command-line converter that reads a whole file as UTF-8 text, scans it into blocks under a Body,
 * wraps that Body in a StxtDocument and passes it to an outputter chosen by the second argument,
 * which writes to the file named by the third. An optional fourth argument sets a stylesheet, and
 * only for html. A usage error exits with status 2 and a StxtException with status 1. Any other
 * exception is thrown out of main.
 */
import com.lanleto.stxt.FopOutputter;
import com.lanleto.stxt.Format;
import com.lanleto.stxt.StxtException;
import com.lanleto.stxt.StxtOutputter;
import com.lanleto.stxt.XmlOutputter;
import com.lanleto.stxt.dom.Body;
import com.lanleto.stxt.dom.StxtDocument;
import com.lanleto.stxt.parser.BlockScanner;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.apache.fop.apps.Driver;

/**
 * Example: converts a STXT file to xml, html, fo or pdf.
 * Usage: Convert input.stxt xml|html|fo|pdf output [stylesheet.css]
 */
public class Convert {

	public static void main(String[] args) throws Exception {
		// Input, format and output must all be named, so the program stops here before reading
		// anything.
		if (args.length < 3) {
			System.err.println("usage: Convert input.stxt xml|html|fo|pdf output [stylesheet.css]");
			System.exit(2);
		}
		StxtOutputter outputter;
		if (args[1].equals("xml")) {
			outputter = new XmlOutputter(Format.XML);
		} else if (args[1].equals("html")) {
			XmlOutputter html = new XmlOutputter(Format.HTML);
			if (args.length > 3) {
				html.setStylesheet(args[3]);
			}
			outputter = html;
		} else if (args[1].equals("fo")) {
			outputter = new XmlOutputter(Format.FO);
		} else if (args[1].equals("pdf")) {
			outputter = new FopOutputter(Format.FO, Driver.RENDER_PDF);
		} else {
			System.err.println("unknown format: " + args[1]);
			System.exit(2);
			// System.exit never returns at runtime, but the compiler does not know that, so
			// without this return outputter would not be definitely assigned below.
			return;
		}
		// An I/O error here escapes main, because the catch below handles only StxtException.
		String text = new String(Files.readAllBytes(Paths.get(args[0])), "UTF-8");
		try {
			Body body = new Body();
			body.appendChildren(new BlockScanner().scan(text));
			// The output file is opened only after scanning succeeds, so a scan error creates no
			// file. The finally closes the file even when processing throws.
			OutputStream out = new FileOutputStream(args[2]);
			try {
				outputter.processDocument(new StxtDocument(body), out);
			} finally {
				out.close();
			}
		} catch (StxtException e) {
			System.err.println(e.getMessage());
			System.exit(1);
		}
	}

}
