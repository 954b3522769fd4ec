/*
 * Holds five global score factors that setConfig replaces together; the first four defaults sum to
 * 1.0.
 */
package com.lorrarex.shiquyingyu.manager

import com.lorrarex.shiquyingyu.bean.ScoreTypeBean

object STConfig {
    var fluency = 0.2f
    var rhythm = 0.1f
    var integrity = 0.3f
    var pronunciation = 0.4f
    var delay = 0.2f

    fun setConfig(bean: ScoreTypeBean) {
        fluency = bean.fluency
        rhythm = bean.rhythm
        integrity = bean.integrity
        pronunciation = bean.pronunciation
        delay = bean.delay
    }
}
