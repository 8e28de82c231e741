/*
 * Serializable record: only the download flag is mutable, while title, file name, URL and length
 * stay read-only defaults.
 */
package com.solrovex.maps.model

import java.io.Serializable

class Download : Serializable {
    var download:Boolean = false
    val title:String = ""
    val fileName:String = ""
    val url:String = ""
    val length:Long = 0
}
