/*
 * Creates ArticleMainViewModel instances sharing the one repository passed to this factory.
 */
package com.brinoria.jobslibrary.article_viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brinoria.jobslibrary.article_repository.ArticleMainRepository
import com.brinoria.jobslibrary.article_viewmodel.ArticleMainViewModel

/**
 * Gives each article screen an ArticleMainViewModel over the repository it is made with.
 */
class ArticleMyViewModelFactory(private val repository: ArticleMainRepository) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts ArticleMainViewModel or any supertype of it, such as ViewModel;
        // any other requested class, including a subclass, throws.
        if (modelClass.isAssignableFrom(ArticleMainViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ArticleMainViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class " + modelClass.name)
    }
}
