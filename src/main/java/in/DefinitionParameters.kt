/*
 * Holds an ordered list of arbitrary values, empty by default, and prints them after the class
 * name.
 */
package `in`

class DefinitionParameters(_values: List<Any> = arrayListOf()) {

    val values: List<Any> = _values

    override fun toString(): String = "DefinitionParameters" + values.toList()
}
