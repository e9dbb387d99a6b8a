/*
 * Creates view models from a map of class-to-provider entries, and falls back to the first entry
 * whose key is a subclass of the requested class.
 */
package com.dalratix.q.common.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import javax.inject.Provider

class ViewModelFactory(
    private val creators: Map<Class<out ViewModel>,
            Provider<ViewModel>>) :ViewModelProvider.Factory{

    override fun <T: ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return super.create(modelClass, extras)
    }

    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // When no key matches exactly, the map's iteration order decides which subclass match
        // wins.
        var creator= creators.get(modelClass);if(creator==null){for((key,value) in creators.entries){
            if(modelClass.isAssignableFrom(key)){creator=value;break}
        }}
        require(creator!=null){"unknown model class $modelClass"}
        // Any exception thrown by the provider is rethrown wrapped in a RuntimeException.
        try{return creator.get() as T}catch(e: Exception){throw RuntimeException(e)}
    }
}
