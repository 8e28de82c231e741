/*
 * Serializable, fully mutable record whose Download and Image lists are also Serializable, so the
 * whole object can serialize as one.
 */
package com.solrovex.maps.model

import java.io.Serializable
import java.util.ArrayList

class Mod : Serializable {
    var title:String = ""
    var image:String = ""
    var category:String = ""
    var post:String = ""
    var views:String = ""
    var rates:String = ""
    var patch:String = ""
    var cookie:String = ""
    /**
     * Both lists, like text, start null rather than empty.
     */
    var downloads: ArrayList<Download>? = null
    var images: ArrayList<Image>? = null
    var support:String = ""
    var url:String = ""
    var text: String? = null
    var position:Int = 0
}
