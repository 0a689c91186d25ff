/*
 * Runs a callback again and again on the main thread at a fixed delay, and starts as soon as the
 * timer is constructed. start creates a fresh handler and a runnable that reposts itself. stop
 * sets a flag and clears the handler's queue, and restart does both in turn.
 */
package brinoria.jobs.career.jobslibrary.recordfeedback

import android.os.Handler
import android.os.Looper

class EasyTimer(private val delayInterval: Long, private val callBack: CallBack) {

    private var handler: Handler? = null
    private var runnable: Runnable? = null
    private var stopped = false

    init {
        start()
    }

    fun stop() {
        stopped = true
        // Passing null removes every pending post on this handler, so a queued tick cannot fire
        // after stop.
        handler!!.removeCallbacksAndMessages(null)
    }

    fun restart() {
        stop();
        start();
    }

    private fun start() {
        stopped = false
        handler = Handler(Looper.getMainLooper())
        // Runs the callback on the main thread and reschedules itself until stopped
        runnable = Runnable {
            if (!stopped) {
                callBack.execute()
                handler!!.postDelayed(runnable!!, delayInterval)
            }
        }
        handler!!.postDelayed(runnable!!, delayInterval)

    }


    public interface CallBack {
        fun execute()
    }

}
