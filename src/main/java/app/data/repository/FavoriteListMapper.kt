package app.data.repository

import app.data.local.entity.FavoriteEntity
import app.domain.model.Photo
import io.reactivex.functions.Function

/**
 * List<FavoriteEntity> to List<Photo>
 */
object FavoriteListMapper : Function<List<FavoriteEntity>, List<Photo>> {

    override fun apply(t: List<FavoriteEntity>): List<Photo> {
        return t.map { Photo(it.photoId, it.album, it.description, it.imageUrl, it.thumbnailUrl) }
    }
}

/** The same mapping, under the name that getFavorite uses */
typealias FavoriteToPhotoMapper = FavoriteListMapper
