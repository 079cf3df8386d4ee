package app.ranking

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import model.Ranking
import network.PreferenceStore

class RankingPolicy(val userInterface: PreferenceStore) : ViewModel() {
    val rankings: MutableLiveData<List<Ranking>> = MutableLiveData<List<Ranking>>()

    /**
     * An empty token, a non-200 response or any thrown error all post null.
     */
    suspend fun loadTopRankings(token: String) {
        // Assigning value must happen on the main thread, as LiveData requires.
        if (token.isEmpty()) rankings.value = null
        else try {
            val response = userInterface.fetchTopRankings("Bearer $token")
            if (response.raw().code == 200) rankings.value = response.body()?.rankings()
            else rankings.value = null
        } catch (throwable: Throwable) {
            rankings.value = null
        }
    }

    /** The same list under the name the ranking screen observes. */
    val topList get() = rankings

    /** Loads on the main thread (LiveData's value), suspending at the request. */
    fun loadTopRanking(token: String) = viewModelScope.launch { loadTopRankings(token) }
}
