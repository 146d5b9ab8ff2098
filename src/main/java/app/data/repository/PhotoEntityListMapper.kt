/*
 * Turns cached photo rows into domain Photo values field by field, as an RxJava Function that map
 * can use; an empty list maps to an empty list.
 */
package app.data.repository

import app.data.local.entity.PhotoEntity
import app.domain.model.Photo
import io.reactivex.functions.Function

/**
 * Cached List<PhotoEntity> to List<Photo>
 */
object PhotoEntityListMapper : Function<List<PhotoEntity>, List<Photo>> {

    override fun apply(t: List<PhotoEntity>): List<Photo> {
        return t.map { Photo(it.photoId, it.album, it.description, it.imageUrl, it.thumbnailUrl) }
    }
}
