/*
 * Holds the metronome settings and passes every assignment, changed or not, to the optional
 * callback. The helper methods below assign through these setters, so they notify the callback as
 * well.
 */
package com.garrarex.guitartoollibrary.metronome.metronome1

class MetronomeConfig(
    private val callBack: IMetronomeConfigChangeCallBack? = null
) {
    @Volatile
    var bpm:Int = 60
        set(value) {
            field = value
            callBack?.bpm(value)
        }

    var beatType: String = BeatType.FOUR_FOUR
        set(value) {
            field = value
            callBack?.beatType(value)
        }

    @set:JvmName("isFlashLightOpen")
    var isFlashLightOpen = true
        set(value) {
            field = value
            callBack?.flashLightOpen(value)
        }

    @set:JvmName("isShockOpen")
    var isShockOpen = true
        set(value) {
            field = value
            callBack?.shockOpen(value)
        }

    var beatSound: Int = BeatSound.sound1
        set(value) {
            field = value
            callBack?.beatSound(value)
        }

    /**
     * Moves the sound index up by one and wraps past maxSounNum back to sound1, so calling it at
     * maxSounNum gives sound1.
     */
    fun autoIncreaBeatSound() {
        val next = beatSound + 1
        beatSound = if (next > BeatSound.maxSounNum) BeatSound.sound1 else next
    }

    /**
     * With a value, clamps it into sound1..maxSounNum before assigning it. With null, keeps the
     * current sound and sends it to the callback again.
     */
    fun setCustomBeatSound(sound: Int? = null) {
        if (sound != null) {
            beatSound = sound.coerceIn(BeatSound.sound1, BeatSound.maxSounNum)
        } else {
            callBack?.beatSound(beatSound)
        }
    }

    fun toggleFlashLightOpen() {
        isFlashLightOpen = !isFlashLightOpen
    }

    fun toggleShockOpen() {
        isShockOpen = !isShockOpen
    }

}
