/*
 * An application exception built either around a caught exception or around a message.
 */
package errors2

class AppException : Exception {
    constructor(cause: Exception) : super(cause)
    constructor(msg: String) : super(msg)
}
