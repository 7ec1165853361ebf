/*
 * Runs expressions through Calculator and checks the text it returns, including an error text
 * given back instead of an exception.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The calculator's expressions as FileCopier.parse reads them for Calculator. */
public class FileCopierTest {

	@Test
	public void parseKeepsPrecedenceFunctionsAndReportsBadInput() {
		Calculator c = new Calculator();
		assertEquals("14", c.evaluate("2+3*4"));
		// Power binds tighter than unary minus, so this is -(2^2) = -4.
		assertEquals("-4", c.evaluate("-2^2"));
		// Power groups from the right: 2^(3^2) = 2^9 = 512.
		assertEquals("512", c.evaluate("2^3^2"));
		// sqrt(16) = 4 plus log10(100) = 2 gives 6, shown with no decimal part.
		assertEquals("6", c.evaluate("sqrt(16)+log10(100)"));
		// An unclosed parenthesis returns an error text that quotes the input.
		assertEquals("Erreur : expression incorrecte (1+2", c.evaluate("(1+2"));
	}
}
