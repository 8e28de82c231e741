/*
 * Mutable holder for an integer icon, a URL and a name.
 */
package com.solrovex.maps.model

class Apk {
    var icon: Int = 0
    var url = ""
    var name = ""
}
