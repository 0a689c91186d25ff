/*
 * Declares two file-private argument keys usable only inside this file.
 */
package com.brinoria.jobslibrary.article_fragment

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
