/*
 * Shows a media player's current position and total length as "mm:ss / mm:ss" in a text view, then
 * reposts itself on the given handler every second. The player is read through a shared reference
 * holder, so each tick uses whatever player the holder has at that moment. The holder must stay
 * non-null while this is posted, and the loop runs until the caller removes this runnable from the
 * handler.
 */
package brinoria.jobs.career.jobslibrary.recordfeedback

import android.media.MediaPlayer
import android.os.Handler
import android.widget.TextView

import kotlin.jvm.internal.Ref

import java.util.concurrent.TimeUnit

class FeedbackProgressRunnable(
    val playingTime: TextView,
    val feedbackPlayer: Ref.ObjectRef<MediaPlayer?>,
    val handler: Handler
) : Runnable {
    // Shows "position / duration" as mm:ss and refreshes every second
    override fun run() {
        // Seconds are the total seconds minus the seconds in the whole minutes. For example,
        // 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as "02:05".
        playingTime.text = String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(feedbackPlayer.element!!.currentPosition.toLong()),
            TimeUnit.MILLISECONDS.toSeconds(feedbackPlayer.element!!.currentPosition.toLong()) -
                    TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(
                            feedbackPlayer.element!!.currentPosition.toLong()
                        )
                    )
        )+" / "+
                String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(feedbackPlayer.element!!.duration.toLong()),
                    TimeUnit.MILLISECONDS.toSeconds(feedbackPlayer.element!!.duration.toLong()) -
                            TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(
                                    feedbackPlayer.element!!.duration.toLong()
                                )
                            )
                )

        handler.postDelayed(this, 1000)
    }
}
