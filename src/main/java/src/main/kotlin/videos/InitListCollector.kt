/*
 * Collects the fragment's paging flow and hands each PagingData to InitListFlowCollector.
 * collectLatest cancels a still-running submit when newer data arrives.
 */
package videos

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class InitListCollector(private val owner: VideoFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.flow.collectLatest {
            InitListFlowCollector(owner).collectData(it)
        }
    }
}
