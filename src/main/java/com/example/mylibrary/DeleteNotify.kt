package com.example.mylibrary

/**
 * The listener MyAdapter_reminder can hold for its deletes (its deleteNotify field); the adapter
 * calls nothing on it.
 */
interface DeleteNotify
