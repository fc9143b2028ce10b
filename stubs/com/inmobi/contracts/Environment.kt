// Stand-in for the contracts module (not in this repository): the host's build environment.
package com.inmobi.contracts

enum class Environment {
    STAGING,
    PRODUCTION
}
