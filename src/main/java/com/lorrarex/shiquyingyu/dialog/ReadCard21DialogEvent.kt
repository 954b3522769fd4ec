/*
 * Listener for ReadCard21Dialog's buy button, called before the dialog dismisses.
 */
package com.lorrarex.shiquyingyu.dialog

interface ReadCard21DialogEvent {
    fun onClickBuy()
}
