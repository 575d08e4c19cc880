/*
 * Checks that the Option annotation returns the value it is given, and its default when it is
 * given none.
 */
package io.leopard.beans;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

@Option
public class OptionTest {

	@Option("x")
	interface Named {
	}

	@Test
	public void value() {
		assertEquals("x", Named.class.getAnnotation(Option.class).value());
		assertEquals("", OptionTest.class.getAnnotation(Option.class).value());
	}
}
