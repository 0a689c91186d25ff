package brinoria.jobs.career.jobslibrary.recordfeedback

import android.media.MediaRecorder
import java.io.File
import java.io.IOException

/**
 * Records the microphone as AMR (narrow band) into one file under dirPath, for voice feedback.
 * start() begins a recording (or continues a paused one), pause() holds it, stop() ends it and
 * leaves the file at audioFilePath. A stopped recorder is not started again.
 */
class AMRAudioRecorder(private val dirPath: String) {

    private var recorder: MediaRecorder? = null
    private var stopped = false

    /** True while the microphone is being recorded; false before start, when paused and after stop. */
    var isRecording = false
        private set

    /** The file of this recording, set by the first start(). */
    var audioFilePath: String? = null
        private set

    fun start(): Boolean {
        if (stopped || isRecording) return false
        val current = recorder
        if (current != null) {
            current.resume()
            isRecording = true
            return true
        }
        val dir = File(dirPath)
        if (!dir.exists()) dir.mkdirs()
        val path = File(dir, System.currentTimeMillis().toString() + ".amr").absolutePath
        @Suppress("DEPRECATION")
        val mediaRecorder = MediaRecorder()
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            mediaRecorder.setOutputFile(path)
            mediaRecorder.prepare()
            mediaRecorder.start()
        } catch (e: IOException) {
            e.printStackTrace()
            mediaRecorder.release()
            return false
        } catch (e: RuntimeException) {
            e.printStackTrace()
            mediaRecorder.release()
            return false
        }
        recorder = mediaRecorder
        audioFilePath = path
        isRecording = true
        return true
    }

    fun resume(): Boolean = start()

    fun pause(): Boolean {
        val current = recorder ?: return false
        if (!isRecording) return false
        current.pause()
        isRecording = false
        return true
    }

    fun stop() {
        val current = recorder ?: return
        try {
            current.stop()
        } catch (e: RuntimeException) {
            // Stopping right after start, before any audio, leaves no valid file.
            e.printStackTrace()
        }
        current.release()
        recorder = null
        isRecording = false
        stopped = true
    }
}
