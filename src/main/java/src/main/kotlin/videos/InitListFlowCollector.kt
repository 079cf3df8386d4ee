/*
 * Feeds one PagingData snapshot into the fragment's adapter, suspending for as long as submitData
 * runs.
 */
package videos

import androidx.paging.PagingData
import model.CallModel

class InitListFlowCollector(private val owner: VideoFragment) {
    suspend fun collectData(pagingData: PagingData<CallModel>) {
        owner.repository.submitData(pagingData)
    }
}
