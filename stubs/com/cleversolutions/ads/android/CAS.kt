// Stand-in for the CAS ads SDK's entry point: no mediation manager is ever initialised.
package com.cleversolutions.ads.android

import com.cleversolutions.ads.MediationManager

object CAS {
    var manager: MediationManager? = null
}
