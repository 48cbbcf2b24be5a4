/*
 * Adds export and wipe helpers to AppDatabase. toJson turns each content row into JSON with its
 * media under "items", deleteAll clears all five tables, and the Async variants run the same work
 * on the io scheduler when subscribed. The JvmName sets the Java class name for these functions.
 */
@file:JvmName("AppDatabaseKt")

package lv.zentabex.app.data.local.database

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import lv.zentabex.app.data.local.database.entities.ContentMedia
import org.json.JSONArray
import org.json.JSONException

@Suppress("SpellCheckingInspection")
@Throws(JSONException::class)
fun AppDatabase.toJson(): JSONArray {
    // Runs one media query per content row, so two content rows mean three queries in all.
    return contentDao().loadAll().map {
        val json = it.toJSONObject()
        val items = contentMediaDao().loadAll(it.id).map(ContentMedia::toJSONObject)
        json.put("items", JSONArray(items))
        json
    }.let(::JSONArray)
}

@Suppress("SpellCheckingInspection")
@Throws(JSONException::class)
inline fun AppDatabase.toJson(block: (JSONArray) -> Unit) {
    toJson().let(block)
}

@Suppress("SpellCheckingInspection")
fun AppDatabase.deleteAll() {
    contentMediaDao().deleteAll()
    contentDao().deleteAll()
    messageMediaDao().deleteAll()
    messageDao().deleteAll()
    messageNotificationDao().deleteAll()
}

fun AppDatabase.deleteAllAsync(): Completable = Completable
        .fromAction { deleteAll() }
        .subscribeOn(Schedulers.io())

@Suppress("SpellCheckingInspection")
fun AppDatabase.toJsonAsync(): Single<JSONArray> = Single
        .fromCallable { toJson() }
        .subscribeOn(Schedulers.io())
