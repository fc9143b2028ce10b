// Stand-in for the build-environment SDK (not in this repository): debug on the staging environment.
package com.inmobi.buildenvsdk

import com.inmobi.contracts.Environment

object BuildEnv {

    var isDebug = false
        private set

    fun setEnvironment(environment: Environment) {
        isDebug = environment == Environment.STAGING
    }
}
