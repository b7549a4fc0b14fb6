/*
 * Creates view models for ViewModelProvider from a Dagger-supplied map of one provider per class,
 * looking up the exact class first, then any registered subclass.
 */
package com.rallafen.client.android.core.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

/**
 * Creates view models from the injected providers.
 */
class ViewModelFactory @Inject
constructor(val creators: MutableMap<Class<out ViewModel>, Provider<ViewModel>>) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<out ViewModel>? = creators[modelClass]
        if (creator == null) {
            // Fall back to a provider registered for a subclass of the requested class
            for ((key, value) in creators) {
                // Example: asked for base class B when only subclass S is registered,
                // B.isAssignableFrom(S) is true, so S's provider is used; with several matching
                // subclasses, map iteration order picks one.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) {
            throw IllegalArgumentException("Unknown model class $modelClass")
        }
        try {
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }

    }
}
