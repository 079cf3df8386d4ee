package app.network

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Unlike the null-checking callback, a successful response may resume with a null body.
 */
public class ResponseCallback(private val continuation: Continuation<Any?>) : Callback<Any> {
  /**
   * Transport failures pass through unchanged as the resumed exception.
   */
  override fun onFailure(call: Call<Any>, t: Throwable) {
    continuation.resumeWithException(t)
  }

  override fun onResponse(call: Call<Any>, response: Response<Any>) {
    if (response.isSuccessful) {
      // HTTP status code is in the range 200..299.
      continuation.resume(response.body())
    } else {
      // HTTP status code is not in the range 200..299.
      continuation.resumeWithException(HttpException(response))
    }
  }
}
