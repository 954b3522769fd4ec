/*
 * Pairs initial pet info with current pet status, each defaulting to a freshly constructed DTO.
 */
package com.lorrarex.shiquyingyu.viewmodel

import com.lorrarex.shiquyingyu.bean.PetInitInfoDTO
import com.lorrarex.shiquyingyu.bean.PetStatusDTO

data class CatDevelopUIState(
    val catInitInfo: PetInitInfoDTO = PetInitInfoDTO(),
    val catStateInfo: PetStatusDTO = PetStatusDTO(),
)
