// Stand-in for the contracts module (not in this repository): which remote-config set the host downloads.
package com.inmobi.contracts

enum class RemoteConfigType {
    DEFAULT
}
