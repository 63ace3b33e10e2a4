/*
 * Groups a replaceable FormComponentItem list under a fixed id and an optional title.
 */
package mk.a1.a1tv.model

import java.util.ArrayList

data class ValueTabs(
    val id: String,
    val title: String?,
    var item: ArrayList<FormComponentItem>)
