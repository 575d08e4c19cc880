/*
 * Checks in-order delivery per topic, that a throwing consumer does not block the ones after it,
 * and that a topic with no subscribers is ignored.
 */
package io.leopard.data.queue;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class QueueImplTest {

	@Test
	public void publish() {
		Queue queue = new QueueImpl();
		List<String> got = new ArrayList<>();
		queue.subscribe("a", got::add);
		queue.subscribe("a", message -> {
			throw new Exception();
		});
		queue.subscribe("a", message -> got.add(message + 3));
		queue.subscribe("b", got::add);
		queue.publish("a", "x");
		queue.publish("b", "y");
		queue.publish("a", "z");
		queue.publish("c", "w");
		// The throwing consumer adds nothing, and "w" on the unsubscribed topic never appears.
		assertEquals(List.of("x", "x3", "y", "z", "z3"), got);
	}
}
