/*
 * A callback that delivers an election result response String together with an Int status.
 */
package com.melrevo.puthiyathalaimuraiui.interfaceView

public interface ElectionResultInterface {
    fun onElectionResultResponse(response:String,status:Int)
}
