/*
 * Holds one reminder row as strings, with its id and finish flag.
 */
package com.example.mylibrary

class Modal(var id: String, var title: String, var date: String, var time: String, var notes: String, var catogery: String, var finish: String) {
}
