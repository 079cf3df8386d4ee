package app.network

import retrofit2.Call

/**
 * Cancels the given [call] when invoked; the cause is not used.
 */
public class CancelCallOnCancel internal constructor(private val call: Call<*>) : (Throwable?) -> Unit {

  /**
   * The cause is ignored, so every invocation simply cancels the wrapped call.
   */
  override fun invoke(cause: Throwable?) {
    call.cancel()
  }
}
