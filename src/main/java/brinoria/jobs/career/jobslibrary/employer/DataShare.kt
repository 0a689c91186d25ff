/*
 * Holds one mutable HashMap from string keys to values of any type, shared by reference.
 */
package brinoria.jobs.career.jobslibrary.employer

import java.util.HashMap

class DataShare {
    val dataMap: HashMap<String,Any> = HashMap()
}
