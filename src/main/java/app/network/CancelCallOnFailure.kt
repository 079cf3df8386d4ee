package app.network

import retrofit2.Call

/**
 * Cancels the given [call] when invoked; the cause is not used.
 */
public class CancelCallOnFailure internal constructor(private val call: Call<*>) : (Throwable?) -> Unit {

  /**
   * Null and non-null causes are treated alike; only the call is cancelled.
   */
  override fun invoke(cause: Throwable?) {
    call.cancel()
  }
}
