/*
 * One entry with a fixed id and nullable, mutable urlImg, urlText and openScreen values.
 */
package mk.a1.a1tv.model

data class ItemImg(val id: Int,var  urlImg: String?,var urlText: String?,var openScreen: String?)
