package androidx.paging

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A RecyclerView fed by a Pager shows the rows of the first loaded page (page 1, next key 2). */
@RunWith(RobolectricTestRunner::class)
class PagingDataAdapterTest {
    private class Names : PagingSource<Int, String>() {
        override fun getRefreshKey(state: PagingState<Int, String>): Int? = null
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, String> {
            val page = params.key ?: 1
            return LoadResult.Page(listOf("theme $page-a", "theme $page-b"), null, page + 1)
        }
    }

    private class RowAdapter : PagingDataAdapter<String, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = getItem(position)
        }
    }

    @Test
    fun showsTheLoadedPage() {
        val adapter = RowAdapter()
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            Pager(PagingConfig(pageSize = 2, enablePlaceholders = false)) { Names() }
                .flow.collectLatest { adapter.submitData(it) }
        }
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(1000, 1000)
        list.layout(0, 0, 1000, 1000)

        assertEquals("theme 1-a", (list.getChildAt(0) as TextView).text)
        assertEquals("theme 1-b", adapter.snapshot()[1])
        scope.cancel()
    }
}
