package io.leopard.data.queue;

/**
 * Topic-keyed publish/subscribe of string messages, delivered to subscribers through IConsumer.
 */
public interface Queue {

	/**
	 * 发布消息.
	 * 
	 * @param topic
	 * @param message
	 */
	void publish(String topic, String message);

	/**
	 * 订阅消息.
	 * 
	 * @param topic
	 * @param consumer
	 */
	void subscribe(String topic, IConsumer consumer);

}
