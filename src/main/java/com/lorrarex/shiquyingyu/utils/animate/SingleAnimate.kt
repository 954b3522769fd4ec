/*
 * Holds a drawable resource id paired with an audio resource id.
 */
package com.lorrarex.shiquyingyu.utils.animate

class SingleAnimate(val resource: Int, val playAudio: Int) {

    fun play() {

    }
}
