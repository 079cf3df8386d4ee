package personalize

import account.data.CallHistoryViewModel
import android.content.ContentProvider
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import androidx.room.Room
import app.privarix.dao.ContactInfo
import elvilix.colorcall.privarix.database.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The phone's contacts as a table the provider queries with the caller's own selection. */
class FakeContacts : ContentProvider() {
    /**
     * A database with a null path lives only in memory and is gone with the provider.
     */
    private val db = SQLiteDatabase.create(null).apply {
        execSQL("create table phone (_id integer, display_name text, data1 text, photo_thumb_uri text, lookup text)")
        // The doubled quote stores O'Neil, a name with a quote for the search to handle.
        execSQL("insert into phone values (1, 'Ann', '555-1234', null, 'a'), (2, 'Bob', '777', null, 'b'), (3, 'O''Neil', '999', null, 'c')")
    }
    override fun onCreate() = true
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        // A phone lookup (PhoneLookup.CONTENT_FILTER_URI) finds the contact of the number, separators aside.
        if (uri.pathSegments[0] == "phone_lookup") db.query("phone", p, "replace(data1, '-', '') = replace(?, '-', '')", arrayOf(uri.lastPathSegment), null, null, o)
        else db.query("phone", p, s, a, null, null, o)
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class ContactSearchTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun searchFiltersByNameOrNumberAndAttachesTheStoredTheme() {
        Robolectric.setupContentProvider(FakeContacts::class.java, ContactsContract.AUTHORITY)
        val context = RuntimeEnvironment.getApplication()
        // Main-thread queries are allowed because the insert below runs on the test thread.
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        db.getContactInfoDao().insert(ContactInfo(themeId = 7, name = "Ann", phoneNumber = "5551234"))
        val viewModel = CallHistoryViewModel(db.getContactInfoDao())
        fun search(key: String): List<String> {
            // Cleared so the loop waits for this search's result, not the previous one.
            viewModel.contacts.value = null
            viewModel.searchContacts(context, key, null, true)
            // There is no time limit: the test hangs if no result is ever posted.
            while (viewModel.contacts.value == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
            return viewModel.contacts.value!!.map { "${it.name}:${it.contactInfo?.themeId}" }
        }
        // An empty key lists everyone. Ann's number is stored as 5551234 while her contact reads
        // 555-1234, and her theme is still attached.
        assertEquals(listOf("Ann:7", "Bob:null", "O'Neil:null"), search(""))
        assertEquals(listOf("Bob:null"), search("77"))
        // A quote in the key must match O'Neil and nothing else.
        assertEquals(listOf("O'Neil:null"), search("O'N"))
        db.close()
    }
}
