/*
 * A callback that delivers an election status response to its implementer as a String.
 */
package com.melrevo.puthiyathalaimuraiui.interfaceView

public interface ElectionStatusInterface {
    fun onElectionStatusResponse(response:String)
}
