/*
 * Keeps two SQLite tables, photo and favorite, with the same five text columns and photoId as
 * primary key, and writes and reads rows by column position. Writers pass values in the order of
 * columns and readers receive them in that order, so that array is the contract with the DAOs.
 */
package app.data.local

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The photo cache and the favourites, tables of the same columns */
class AppDatabase(context: Context) : SQLiteOpenHelper(context, "app.db", null, 1) {

    private val columns = arrayOf("photoId", "album", "description", "imageUrl", "thumbnailUrl")

    override fun onCreate(db: SQLiteDatabase) {
        for (table in listOf("photo", "favorite")) {
            // Yields, for example, CREATE TABLE photo (photoId TEXT, album TEXT, description TEXT,
            // imageUrl TEXT, thumbnailUrl TEXT, PRIMARY KEY (photoId)).
            db.execSQL("CREATE TABLE $table (${columns.joinToString(" TEXT, ")} TEXT, PRIMARY KEY (photoId))")
        }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /** Stores the values in column order, replacing a row with the same photoId */
    fun replace(table: String, vararg values: String) {
        val row = ContentValues()
        // values[i] pairs with columns[i]: fewer than five values throws, and extra values are
        // ignored.
        columns.forEachIndexed { i, column -> row.put(column, values[i]) }
        writableDatabase.replaceOrThrow(table, null, row)
    }

    fun <T> query(table: String, selection: String?, args: Array<String>?, entity: (String, String, String, String, String) -> T) =
        readableDatabase.query(table, columns, selection, args, null, null, null).use {
            // The cursor starts before the first row, so each moveToNext steps to row i; an empty
            // result gives an empty list.
            List(it.count) { _ ->
                it.moveToNext()
                entity(it.getString(0), it.getString(1), it.getString(2), it.getString(3), it.getString(4))
            }
        }
}
