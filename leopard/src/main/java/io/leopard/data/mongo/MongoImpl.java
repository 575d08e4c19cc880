/*
 * Stores plain Java objects in one MongoDB collection and reads them back, converting each object
 * through JSON with Gson in both directions. The constructor opens a client from a connection URI
 * and binds the named collection in the URI's database. Every other method works on that
 * collection. Both find methods turn documents back into objects through the callback-based one,
 * which lets the caller build the cursor.
 */
package io.leopard.data.mongo;

import com.google.gson.Gson;
import com.mongodb.BasicDBObject;
import com.mongodb.DBCollection;
import com.mongodb.DBObject;
import com.mongodb.MongoClient;
import com.mongodb.MongoClientURI;
import com.mongodb.gridfs.GridFS;
import com.mongodb.util.JSON;

import java.util.ArrayList;
import java.util.List;

public class MongoImpl implements Mongo {

	private final Gson gson = new Gson();
	private final DBCollection collection;

	public MongoImpl(String uri, String collectionName) {
		MongoClientURI clientURI = new MongoClientURI(uri);
		collection = new MongoClient(clientURI).getDB(clientURI.getDatabase()).getCollection(collectionName);
	}

	@Override
	public boolean insert(Object data) {
		// Gson writes the object's fields as JSON, and the driver parses that JSON into a
		// document. The method returns true once insert returns.
		collection.insert((DBObject) JSON.parse(gson.toJson(data)));
		return true;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T query() {
		// Returns the raw documents as a list, cast to whatever type the caller expects.
		return (T) collection.find().toArray();
	}

	@Override
	public boolean remove(DBObject query) {
		// getN is the number of documents the server reports as affected, so a query that matches
		// nothing gives false.
		return collection.remove(query).getN() > 0;
	}

	@Override
	public boolean remove(String name, Object value) {
		return remove(new BasicDBObject(name, value));
	}

	@Override
	public <T> List<T> find(DBObject query, Class<T> clazz, int skip, int limit) {
		return find(dbCollection -> dbCollection.find(query).skip(skip).limit(limit), clazz);
	}

	@Override
	public boolean drop() {
		collection.drop();
		return true;
	}

	@Override
	public boolean truncate() {
		// An empty filter matches every document, so this empties the collection but keeps it,
		// unlike drop.
		collection.remove(new BasicDBObject());
		return true;
	}

	@Override
	public <T> List<T> find(IFind inter, Class<T> clazz) {
		List<T> list = new ArrayList<>();
		for (DBObject document : inter.find(collection)) {
			// Each document is serialized back to JSON and read by Gson into the requested class.
			list.add(gson.fromJson(JSON.serialize(document), clazz));
		}
		return list;
	}

	@Override
	public boolean update(DBObject query, DBObject update) {
		return collection.update(query, update).getN() > 0;
	}

	@Override
	public GridFS getGridFS(String bucketName) {
		return new GridFS(collection.getDB(), bucketName);
	}

}
