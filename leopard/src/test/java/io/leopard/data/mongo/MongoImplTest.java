/*
 * Runs MongoImpl's operations against an in-memory Mongo server bound to a local port, so no
 * outside database is needed.
 */
package io.leopard.data.mongo;

import static org.junit.Assert.*;

import com.mongodb.BasicDBObject;
import com.mongodb.gridfs.GridFS;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import java.util.List;

import org.junit.Test;

public class MongoImplTest {

	static class Bean {
		int age;
	}

	@Test
	public void jobs() throws Exception {
		Mongo mongo = new MongoImpl("mongodb://localhost:" + new MongoServer(new MemoryBackend()).bind().getPort() + "/db", "bean");
		Bean bean = new Bean();
		// Inserts ages 0, 1 and 2, reusing one object whose field advances after each insert.
		for (; bean.age < 3; bean.age++) {
			mongo.insert(bean);
		}
		assertEquals(3, ((List<?>) mongo.query()).size());
		// Skip 1 and limit 1 over the insertion order select only the age-1 bean, so the sum is 1.
		assertEquals(1, mongo.find(new BasicDBObject(), Bean.class, 1, 1).stream().mapToInt(page -> page.age).sum());
		BasicDBObject nine = new BasicDBObject("age", 9);
		// The update has no operators, so the age-0 document is replaced by one holding age 9.
		assertTrue(mongo.update(new BasicDBObject("age", 0), nine));
		assertEquals(9, mongo.find(collection -> collection.find().sort(new BasicDBObject("age", -1)), Bean.class).get(0).age);
		assertTrue(mongo.remove("age", 9));
		// The age-9 document is already gone, so nothing matches and remove reports false.
		assertFalse(mongo.remove(nine));
		assertFalse(mongo.update(nine, nine));

		GridFS gridFS = mongo.getGridFS("fs");
		gridFS.createFile("data".getBytes()).save();
		assertEquals("data", new String(gridFS.findOne(new BasicDBObject()).getInputStream().readAllBytes()));

		// Truncate removes the documents, and drop removes the collection, so both leave query
		// empty.
		assertTrue(mongo.truncate());
		assertEquals(List.of(), mongo.query());
		assertTrue(mongo.insert(bean));
		assertTrue(mongo.drop());
		assertEquals(List.of(), mongo.query());
	}
}
