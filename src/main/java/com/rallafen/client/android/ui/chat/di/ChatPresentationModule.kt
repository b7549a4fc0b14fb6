/*
 * Adds ChatVM to Dagger's ViewModel map under its class key, so code that injects that map can
 * look ChatVM up and create it.
 */
package com.rallafen.client.android.ui.chat.di

import androidx.lifecycle.ViewModel

import com.rallafen.client.android.core.di.ViewModelKey
import com.rallafen.client.android.ui.chat.presentation.viewmodel.ChatVM

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ChatPresentationModule {
    @Binds
    @IntoMap
    @ViewModelKey(ChatVM::class)
    internal abstract fun ChatViewModel(viewModel: ChatVM): ViewModel
}
