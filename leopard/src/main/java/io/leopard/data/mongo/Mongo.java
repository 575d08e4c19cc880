package io.leopard.data.mongo;

import com.mongodb.DBCollection;
import com.mongodb.DBCursor;
import com.mongodb.DBObject;
import com.mongodb.gridfs.GridFS;

import java.util.List;

/**
 * MongoDB接口.
 * 
 * 
 */
public interface Mongo {

	/**
	 * 保存数据到MongoDB.
	 * 
	 * @param data
	 * @return
	 */
	boolean insert(Object data);

	/**
	 * 读取数据.
	 * 
	 * @return
	 */
	<T> T query();

	/**
	 * 根据查询条件，删除数据.
	 * 
	 * @param query
	 * @return
	 */
	boolean remove(DBObject query);

	/**
	 * 删除数据.
	 * 
	 * @param name
	 *            字段名称.
	 * @param value
	 *            字段内容.
	 * @return
	 */
	boolean remove(String name, Object value);

	/**
	 * 分页查询数据.
	 * 
	 * @param query
	 * @param clazz
	 * @param skip
	 * @param limit
	 * @param <T>
	 * @return
	 */
	<T> List<T> find(DBObject query, Class<T> clazz, int skip, int limit);// 分页查询数据.

	/**
	 * 删除集合及其所有索引.
	 * 
	 * @return
	 */
	boolean drop();

	/**
	 * 删除所有数据.
	 * 
	 * @return
	 */
	boolean truncate();

	/**
	 * 读取对象列表.
	 * 
	 * @param inter
	 * @param clazz
	 * @param <T>
	 * @return
	 */
	<T> List<T> find(IFind inter, Class<T> clazz);

	/**
	 * 更新.
	 * 
	 * @param query
	 * @param update
	 * @return
	 */
	boolean update(DBObject query, DBObject update);

	/**
	 * 自定义查询.
	 */
	public interface IFind {
		/**
		 * Callback for find(IFind, Class): it receives the collection itself, so the caller can
		 * apply any query, sort, skip or limit the other methods don't offer, and returns the
		 * cursor whose documents make up the list.
		 */
		public DBCursor find(DBCollection dbCollection);
	}

	/**
	 * 获取GridFS操作器.
	 * 
	 * @param bucketName
	 *            GridFS桶名称
	 * @return
	 */
	GridFS getGridFS(String bucketName);

}
