/*
 * One route leg; Gson sets steps by reflection despite the private setter.
 */
package com.rallafen.client.android.ui.tracking.data.model

class Legs {
    var steps: List<Steps>? = null
        private set
}
