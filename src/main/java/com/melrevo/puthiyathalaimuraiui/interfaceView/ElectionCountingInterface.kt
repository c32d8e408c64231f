/*
 * A callback that delivers an election counting response String together with an Int status.
 */
package com.melrevo.puthiyathalaimuraiui.interfaceView

public interface ElectionCountingInterface {
    fun onElectionCountingResponse(response:String,status:Int)
}
