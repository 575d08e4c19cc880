/*
 * Declares a contract for working with a MongoDB store: inserting, removing, finding and updating
 * documents, dropping or truncating, and opening GridFS buckets, using the Java driver's DBObject,
 * DBCursor and GridFS types.
 */
package io.leopard.data4j.mongo;

import com.mongodb.DBCollection;
import com.mongodb.DBCursor;
import com.mongodb.DBObject;
import com.mongodb.gridfs.GridFS;

import java.util.List;

public interface Mongo {
	boolean insert(Object obj);

	<T> T query();

	boolean remove(DBObject remove);

	boolean remove(String key, Object value);

	<T> List<T> find(DBObject criteria, Class<T> elementType, int skip, int limit);

	boolean drop();

	boolean truncate();

	/**
	 * Callback that receives the DBCollection and returns its own cursor, so callers can build
	 * custom queries that find(IFind, Class) then maps to the element type.
	 */
	interface IFind {
		DBCursor find(DBCollection collection);
	}

	<T> List<T> find(IFind find, Class<T> elementType);

	boolean update(DBObject query, DBObject update);

	GridFS getGridFS(String bucket);

}
