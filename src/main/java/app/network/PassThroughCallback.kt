/*
 * Resumes the coroutine with the whole Retrofit Response whatever its status code, so non-2xx
 * responses reach the caller as values; only onFailure resumes with an exception.
 */
package app.network

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

public class PassThroughCallback(private val continuation: Continuation<Response<Any>>) : Callback<Any> {

  override fun onFailure(call: Call<Any>, t: Throwable) {
    continuation.resumeWithException(t)
  }

  override fun onResponse(call: Call<Any>, response: Response<Any>) {
    continuation.resume(response)
  }
}
