/*
 * A photo table row, with fields in AppDatabase's column order.
 */
package app.data.local.entity

data class PhotoEntity(
    val photoId: String, val album: String, val description: String, val imageUrl: String, val thumbnailUrl: String
)
