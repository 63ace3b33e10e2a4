/*
 * Holds four nullable string pairs, each an image field beside a text field, all mutable.
 */
package mk.a1.a1tv.model

data class ItemTable(
    var a1Img: String?,
    var a1: String?,
    var a2Img: String?,
    var a2: String?,
    var a3Img: String?,
    var a3: String?,
    var a4Img: String?,
    var a4: String?
)
