package com.example.mylibrary

/**
 * A reminder known by its id alone (a row id read back from _todo).
 */
class Modal1(var id: String) {
}
