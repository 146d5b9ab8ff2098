/*
 * Caches photos in the photo table and reads them by album, querying only when subscribed.
 * insertAll does a separate replace by photoId for each photo, so a photo seen again overwrites
 * its row; countByAlbum narrows SQLite's long row count to Int.
 */
package app.data.local.dao

import android.database.DatabaseUtils
import app.data.local.AppDatabase
import app.data.local.entity.PhotoEntity
import io.reactivex.Flowable
import io.reactivex.Single

class PhotoDao(private val database: AppDatabase) {

    fun insertAll(photos: List<PhotoEntity>) = photos.forEach {
        database.replace("photo", it.photoId, it.album, it.description, it.imageUrl, it.thumbnailUrl)
    }

    fun findByAlbum(album: String): Flowable<List<PhotoEntity>> =
        Flowable.fromCallable { database.query("photo", "album = ?", arrayOf(album), ::PhotoEntity) }

    fun countByAlbum(album: String): Single<Int> = Single.fromCallable {
        DatabaseUtils.queryNumEntries(database.readableDatabase, "photo", "album = ?", arrayOf(album)).toInt()
    }
}
