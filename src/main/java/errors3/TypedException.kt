/*
 * Abstract exception; the message becomes its String form, or stays null.
 */
package errors3

abstract class TypedException(
    message: CharSequence?,
    type: String
) : Exception(message?.toString())
