package edu.ua.caps.tcsopublic.models.dtos

/**
 * id defaults to 0; every other field may be null, the person's name and photo included, which
 * live in bio.
 */
class MostWanted {
    var id: Int = 0
    var bio: Bio? = null
    var address: String? = null
    var charges: String? = null
    var age: Int? = null
    var gender: String? = null
    var race: String? = null
    var heightFeet: Int? = null
    var heightInches: Int? = null
    var weight: Int? = null
    var eyeColor: String? = null
    var hairColor: String? = null
}
