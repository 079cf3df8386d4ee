/*
 * Adapts a lambda to ThrowingHandler, so handle returns whatever produceNewData builds from the
 * failure.
 */
package app.producer

import handling.CheckedFailure
import handling.ThrowingHandler

internal class FunctionDataProducer<T>(
        val produceNewData: (CheckedFailure) -> T
) : ThrowingHandler<T> {
    override fun handle(failure: CheckedFailure): T = produceNewData(failure)
}
