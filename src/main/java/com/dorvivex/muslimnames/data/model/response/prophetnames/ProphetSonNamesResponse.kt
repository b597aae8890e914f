/*
 * A mutable list of ProphetSonNamesResponseItem entries that adds nothing to ArrayList.
 */
package com.dorvivex.muslimnames.data.model.response.prophetnames

class ProphetSonNamesResponse : ArrayList<ProphetSonNamesResponseItem>()
