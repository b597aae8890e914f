/*
 * Names an ArrayList of SahabiyatNamesResponseItem and inherits every list operation unchanged.
 */
package com.dorvivex.muslimnames.data.model.response.Sahaba

class SahabiyatNamesResponse : ArrayList<SahabiyatNamesResponseItem>()
