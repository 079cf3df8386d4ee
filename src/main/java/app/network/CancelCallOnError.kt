package app.network

import retrofit2.Call

/**
 * Cancels the given [call] when invoked; the cause is not used.
 */
public class CancelCallOnError internal constructor(private val call: Call<*>) : (Throwable?) -> Unit {

  /**
   * Any cause, including null, leads to the same single cancel of the call.
   */
  override fun invoke(cause: Throwable?) {
    call.cancel()
  }
}
