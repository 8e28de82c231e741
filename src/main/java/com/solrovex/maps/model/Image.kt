/*
 * Serializable wrapper holding a single read-only URL, empty by default.
 */
package com.solrovex.maps.model

import java.io.Serializable

class Image : Serializable {
    val url:String = ""
}
