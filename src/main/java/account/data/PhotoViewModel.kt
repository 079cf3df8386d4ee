/*
 * Holds the photo API and the photoState LiveData that the random-theme routine posts its
 * PhotoResult into.
 */
package account.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.result.PhotoResult
import network.PhotoApi

class PhotoViewModel(
    val photoInterface: PhotoApi,
): ViewModel() {

    val photoState = MutableLiveData<PhotoResult>()

}
