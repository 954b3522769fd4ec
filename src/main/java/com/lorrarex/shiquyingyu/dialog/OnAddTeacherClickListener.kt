/*
 * Callback contract with one method for an add-teacher click.
 */
package com.lorrarex.shiquyingyu.dialog

interface OnAddTeacherClickListener {
    fun onAddTeacherClick()
}
