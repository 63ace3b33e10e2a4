/*
 * Carries a fixed label, an optional selected flag and a mutable, nullable value.
 */
package mk.a1.a1tv.model

data class Value(
    val label: String,
    val selected: Boolean?,
    var value: String?
)
