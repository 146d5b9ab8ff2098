/*
 * Reads and writes the favorite table through AppDatabase, keyed by photoId. Each read runs its
 * query on subscription and emits one list, so a later write is not pushed to an earlier
 * subscriber; findById's list holds at most one row.
 */
package app.data.local.dao

import app.data.local.AppDatabase
import app.data.local.entity.FavoriteEntity
import io.reactivex.Flowable
import io.reactivex.Single

class FavoriteDao(private val database: AppDatabase) {

    fun insert(favorite: FavoriteEntity) = with(favorite) {
        database.replace("favorite", photoId, album, description, imageUrl, thumbnailUrl)
    }

    fun findAll(): Flowable<List<FavoriteEntity>> =
        Flowable.fromCallable { database.query("favorite", null, null, ::FavoriteEntity) }

    fun findById(id: String): Single<List<FavoriteEntity>> =
        Single.fromCallable { database.query("favorite", "photoId = ?", arrayOf(id), ::FavoriteEntity) }

    fun deleteById(id: String) {
        database.writableDatabase.delete("favorite", "photoId = ?", arrayOf(id))
    }
}
