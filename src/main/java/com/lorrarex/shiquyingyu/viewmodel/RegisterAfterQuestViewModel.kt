/*
 * Declares an empty view model with no state or methods.
 */
package com.lorrarex.shiquyingyu.viewmodel

import com.lorrarex.shiquyingyu.base.BaseViewModel

class RegisterAfterQuestViewModel : BaseViewModel() {

}
