/*
 * Bridges a Retrofit call to a cancellable coroutine that expects a non-null result. A 2xx
 * response resumes with its body, a 2xx response without a body resumes with
 * KotlinNullPointerException naming the service method, any other status resumes with
 * HttpException, and a transport failure resumes with its own throwable.
 */
package app.network

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response

public class NullBodyCheckCallback(private val continuation: CancellableContinuation<Any>) : Callback<Any> {

  override fun onFailure(call: Call<Any>, t: Throwable) {
    continuation.resumeWithException(t)
  }

  override fun onResponse(call: Call<Any>, response: Response<Any>) {
    if (response.isSuccessful) {
      val body = response.body()
      if (body == null) {
        // Retrofit tags the requests it builds with an Invocation, and the !! depends on that tag
        // to name the declaring interface and method in the message.
        val invocation = call.request().tag(Invocation::class.java)!!
        val method = invocation.method()
        val e = KotlinNullPointerException("Response from "
          + method.declaringClass.name
          + '.'
          + method.name
          + " was null but response body type was declared as non-null")
        continuation.resumeWithException(e)
      } else {
        continuation.resume(body)
      }
    } else {
      continuation.resumeWithException(HttpException(response))
    }
  }
}
