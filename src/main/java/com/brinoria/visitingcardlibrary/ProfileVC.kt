/*
 * Holds one visiting card's details as mutable fields: contact text, logo, a template number, and
 * front, back and saved JSON strings.
 */
package com.brinoria.visitingcardlibrary

class ProfileVC(
    var name: String,
    var designation: String,
    var companyname: String,
    var tagline: String,
    var phonenumberone: String,
    var phonenumbertwo: String,
    var addressone: String,
    var addresstwo: String,
    var addressthree: String,
    var website: String,
    var email: String,
    var logo: String,
    var templatenumber: Int,
    var frontjsondata: String,
    var backjsondata: String,
    var templateside: String,
    var savedjson: String,
) {
    /**
     * The no-argument form sets every string to empty and the template number to 1.
     */
    constructor() : this(
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        1,
        "",
        "",
        "",
        ""
    )
}
