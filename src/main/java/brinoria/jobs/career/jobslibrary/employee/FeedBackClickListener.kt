/*
 * Forwards a click on a view to Job_Helper.feedBackClick, passing along all the shared state given
 * to the constructor plus the clicked view.
 */
package brinoria.jobs.career.jobslibrary.employee

import android.media.MediaPlayer
import android.os.Handler
import android.os.HandlerThread
import android.view.View

import kotlin.jvm.internal.Ref

import brinoria.jobs.career.jobslibrary.databinding.FeedBackBinding

/**
 * The Ref holders are mutable boxes, so anything written to their element fields during a click is
 * seen by the code that created this listener and by later clicks; the listener keeps no state of
 * its own.
 */
class FeedBackClickListener(
    val jsFeedBackDesc: Ref.ObjectRef<String>,
    val isbtnVoice: Ref.BooleanRef,
    val isbtnVoiceCancel: Ref.BooleanRef,
    val isbtnVoiceEnd: Ref.BooleanRef,
    val alertDialog: Ref.ObjectRef<Int>,
    val binding: FeedBackBinding,
    val feedbackPlayer: Ref.ObjectRef<MediaPlayer>,
    val secondsElapsed: Ref.ObjectRef<Int>,
    val seekbarRunnable: Handler,
    val voiceThread: Ref.ObjectRef<HandlerThread>,
    val registerScreenCount: Ref.IntRef
) : View.OnClickListener {

    override fun onClick(view: View) {
        Job_Helper.feedBackClick(jsFeedBackDesc, isbtnVoice, isbtnVoiceCancel, isbtnVoiceEnd, alertDialog, binding, feedbackPlayer, secondsElapsed, seekbarRunnable, voiceThread, registerScreenCount, view)
    }
}
