package com.dorvivex.muslimnames.features.home.screen

internal val HomeGenderView1 ={

}
