/*
 * Repeating task that writes the player's current position and total duration into
 * binding.playingTime, then posts itself again on the given Handler, so the text keeps updating
 * while the loop runs.
 */
package brinoria.jobs.career.jobslibrary.employee

import android.media.MediaPlayer
import android.os.Handler

import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

import brinoria.jobs.career.jobslibrary.databinding.FeedBackBinding

class FeedBackTimerRunnable internal constructor(
    private val binding: FeedBackBinding,
    private val feedbackPlayer: Ref.ObjectRef<MediaPlayer>,
    private val seekbarRunnable: Handler
) : Runnable {
    /**
     * Wraps a plain MediaPlayer in a new Ref, so the player cannot later be swapped through a
     * holder shared with other code.
     */
    internal constructor(binding: FeedBackBinding, player: MediaPlayer, handler: Handler) : this(binding, Ref.ObjectRef<MediaPlayer>().also { it.element = player }, handler)

    // Shows "position / duration" as mm:ss and refreshes every second
    override fun run() {
        // Each !! requires a non-null player. For example, a position of 75,500 ms gives toMinutes
        // 1 and toSeconds 75, and 75 minus 60 is 15, so it prints "01:15".
        binding.playingTime.setText(String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(feedbackPlayer.element!!.currentPosition.toLong()), TimeUnit.MILLISECONDS.toSeconds(feedbackPlayer.element!!.currentPosition.toLong()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(feedbackPlayer.element!!.currentPosition.toLong()))) + " / " + String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(feedbackPlayer.element!!.duration.toLong()), TimeUnit.MILLISECONDS.toSeconds(feedbackPlayer.element!!.duration.toLong()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(feedbackPlayer.element!!.duration.toLong()))))
        // Reposting keeps the loop going until removeCallbacks is called with this runnable on the
        // same handler.
        seekbarRunnable.postDelayed(this, 1000L)
    }
}
