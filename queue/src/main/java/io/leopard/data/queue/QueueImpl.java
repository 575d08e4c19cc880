/*
 * Delivers messages inside the process to consumers subscribed by topic. Each publish calls them
 * on the caller's thread, in subscription order. Copy-on-write lists let a publish iterate while
 * another thread subscribes.
 */
package io.leopard.data.queue;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class QueueImpl implements Queue {

	private final Map<String, List<IConsumer>> consumers = new ConcurrentHashMap<>();

	@Override
	public void publish(String topic, String message) {
		// A topic with no subscribers falls back to an empty list, so nothing is delivered.
		for (IConsumer consumer : consumers.getOrDefault(topic, List.of())) {
			try {
				consumer.consume(message);
			} catch (Exception e) {
				// A failing consumer is printed and skipped, so later consumers still receive the
				// message.
				e.printStackTrace();
			}
		}
	}

	@Override
	public void subscribe(String topic, IConsumer consumer) {
		consumers.computeIfAbsent(topic, key -> new CopyOnWriteArrayList<>()).add(consumer);
	}

}
