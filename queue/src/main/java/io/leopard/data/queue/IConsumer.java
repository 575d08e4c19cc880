package io.leopard.data.queue;

/**
 * Receives messages for a subscribed topic; consume may throw any exception.
 */
public interface IConsumer {

	/**
	 * 消费.
	 * 
	 * @param message
	 * @throws Exception
	 */
	void consume(String message) throws Exception;
}
