/*
 * A mutable list of ProphetAllNamesResponseItem entries that adds nothing to ArrayList.
 */
package com.dorvivex.muslimnames.data.model.response.prophetnames

class ProphetAllNamesResponse : ArrayList<ProphetAllNamesResponseItem>()
