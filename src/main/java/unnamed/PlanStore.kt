package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.File
import java.util.AbstractMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

typealias LocalStore = PlanStore
typealias AppSettings = PlanStore

/** A typed entry of a store. Values of [userData] keys belong to the signed-in user and go at sign-out. */
open class Key<T>(val name: String, val serializer: KSerializer<T>, val userData: Boolean) {
    val storedName: String get() = if (userData) USER_PREFIX + name else name

    companion object {
        const val USER_PREFIX = "user."
    }
}

typealias SettingsKey<T> = Key<T>
typealias PreferenceKey<T> = Key<T>

interface GuestTokenStore {
    suspend fun read(): String?
    suspend fun clear()
}

/**
 * The app's one typed store. Where its values live depends on [source]: a preferences DataStore, a
 * directory of documents, or (when neither is set) memory. It holds the session token, the plans,
 * the drafts and feeds, the guest token, and hands integrity requests to the device services.
 * The three UI fields carry the new-goal banner of the plans screen.
 */
open class PlanStore() : GuestTokenStore {
    @JvmField var title: String? = null
    @JvmField var onConfirm: Function0<*>? = null
    @JvmField var onDiscard: Function0<*>? = null

    var source: Any? = null
    var state: Any? = null
    var stream: Any? = null
    private var services: DeviceServices? = null
    private val memory = HashMap<String, String>()
    private val lock = Mutex()

    /** The device store: files under filesDir/device and the integrity service ([flags] unused). */
    constructor(context: Context, @Suppress("UNUSED_PARAMETER") flags: Int) : this() {
        source = File(context.filesDir, "device")
        state = DocumentFormat.DEFAULT
        stream = DocumentHandler
        services = DeviceServices(context)
    }

    private val json: Json get() = (state as? StoreCodec)?.json ?: JsonHolder.codec

    @Suppress("UNCHECKED_CAST")
    private suspend fun readText(name: String): String? = when (val where = source) {
        is DataStore<*> -> (where as DataStore<Preferences>).data.let { data ->
            // DataStore can fail a read that races the file's first write; a second read sees the file.
            try { data.first() } catch (error: java.io.IOException) { data.first() }
        }[stringPreferencesKey(name)]
        is File -> DocumentHandler.read(where, name, state as? DocumentFormat ?: DocumentFormat.DEFAULT)
        else -> synchronized(memory) { memory[name] }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun writeText(name: String, text: String?) {
        when (val where = source) {
            is DataStore<*> -> (where as DataStore<Preferences>).edit {
                if (text == null) it.remove(stringPreferencesKey(name)) else it[stringPreferencesKey(name)] = text
            }
            is File -> DocumentHandler.write(where, name, state as? DocumentFormat ?: DocumentFormat.DEFAULT, text)
            else -> synchronized(memory) { if (text == null) memory.remove(name) else memory[name] = text }
        }
    }

    /** The stored entry for [key], or null when nothing (readable) is stored. */
    suspend fun <T> read(key: Key<T>): Map.Entry<String, T>? {
        val text = readText(key.storedName) ?: return null
        val value = try {
            json.decodeFromString(key.serializer, text)
        } catch (error: IllegalArgumentException) {
            return null
        }
        return AbstractMap.SimpleImmutableEntry(key.name, value)
    }

    suspend fun <T> write(key: Key<T>, value: T) = writeText(key.storedName, json.encodeToString(key.serializer, value))

    suspend fun remove(key: Key<*>) = writeText(key.storedName, null)

    suspend fun <T> readDraft(key: Key<T>): T? = read(key)?.value

    suspend fun <T> writeDraft(key: Key<T>, value: T) = write(key, value)

    /** The stored plans, or null when there are none. */
    suspend fun load(): List<Plan>? = read(PLANS)?.value?.takeIf { it.isNotEmpty() }

    suspend fun getAccessToken(): String? = read(TOKEN)?.value

    suspend fun saveToken(token: String) = lock.withLock { write(TOKEN, token) }

    /** Drops [token] if it is still the stored one; true only when this call dropped it. */
    suspend fun invalidateToken(token: String): Boolean = lock.withLock {
        if (getAccessToken() != token) return false
        remove(TOKEN)
        true
    }

    /** Removes the signed-in user's data (keys marked userData). */
    @Suppress("UNCHECKED_CAST")
    suspend fun clearUserData() {
        when (val where = source) {
            is DataStore<*> -> (where as DataStore<Preferences>).edit { prefs ->
                prefs.asMap().keys.filter { it.name.startsWith(Key.USER_PREFIX) }.forEach { prefs.remove(it) }
            }
            is File -> where.listFiles()?.filter { it.name.startsWith(Key.USER_PREFIX) }?.forEach { it.delete() }
            else -> synchronized(memory) { memory.keys.removeAll { it.startsWith(Key.USER_PREFIX) } }
        }
    }

    suspend fun requestIntegrityToken(requestHash: String): String =
        (services ?: throw GenericNetworkException("No integrity service")).requestIntegrityToken(requestHash)

    override suspend fun read(): String? = read(GUEST_TOKEN)?.value

    override suspend fun clear() = remove(GUEST_TOKEN)

    companion object {
        @JvmField val TOKEN = Key("session-token", String.serializer(), true)
        @JvmField val GUEST_TOKEN = Key("guest-token", String.serializer(), false)
        @JvmField val PLANS = Key("plans", ListSerializer(Plan.serializer()), true)
    }
}

/** The JSON form values take in a store. */
class StoreCodec(version: Int) {
    val json: Json = if (version >= 3) JsonHolder.codec else Json { ignoreUnknownKeys = true }
}

/** Marks a store stream whose first read has not finished. */
object NotLoaded

enum class DocumentFormat(val extension: String) {
    DEFAULT(".json"),
}

/** Reads and writes one document file per key. */
object DocumentHandler {
    fun read(directory: File, name: String, format: DocumentFormat): String? =
        File(directory, name + format.extension).takeIf { it.isFile }?.readText()

    fun write(directory: File, name: String, format: DocumentFormat, text: String?) {
        val file = File(directory, name + format.extension)
        if (text == null) {
            file.delete()
        } else {
            directory.mkdirs()
            file.writeText(text)
        }
    }
}

/** The file of the plans (1) or guest (2) preferences store. */
class StoreFileProducer(private val context: Context, private val which: Int) : () -> File {
    override fun invoke(): File =
        File(context.filesDir, "datastore/" + (if (which == 1) "plans" else "guest") + ".preferences_pb")
}

fun createDataStore(scope: CoroutineScope, producer: () -> File): DataStore<Preferences> =
    PreferenceDataStoreFactory.create(null, emptyList(), scope, producer)

/** The plan drafted as a guest, kept on the device until it is claimed. */
class GuestCache(private val documents: PlanStore, data: DataStore<Preferences>, codec: StoreCodec) {
    val store: PlanStore = PlanStore().also {
        it.source = data
        it.state = codec
    }

    suspend fun fetch(): GuestPlan? = store.read(PLAN_KEY)?.value ?: documents.read(PLAN_KEY)?.value

    companion object {
        @JvmField val PLAN_KEY = Key("guest-plan", GuestPlanSerializer, false)
    }
}

/** Built by the container; nothing reads it yet. */
class LocalCache(val capacity: Int)

interface DateSource {
    fun now(): java.time.Instant
}

object SystemDateSource : DateSource {
    override fun now(): java.time.Instant = java.time.Instant.now()
}

interface SessionGate {
    fun isSignedIn(): Boolean
}
