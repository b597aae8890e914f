/*
 * A mutable list of ProphetNamesResponseItem entries that adds nothing to ArrayList.
 */
package com.dorvivex.muslimnames.data.model.response.prophetnames

class ProphetNamesResponse : ArrayList<ProphetNamesResponseItem>()
