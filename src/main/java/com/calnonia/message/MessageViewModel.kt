package com.calnonia.message

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.calnonia.main.viewmodel.BaseViewModel

class MessageViewModel : BaseViewModel{
  /**
   * These start at -1 and are separate from the saved-state LiveData returned below.
   */
  @JvmField val emojiModelLiveData = MutableLiveData<Int>(-1)
  @JvmField val changeModeLiveData = MutableLiveData<Int>(-1)
  constructor() : super()
  constructor(savedStateHandle: SavedStateHandle) : super(savedStateHandle) {
  }

  /**
   * This is backed by the SavedStateHandle key "emojiModel" and is null when savedHandler is null.
   */
  fun getEmojiModel(): MutableLiveData<Int?>? {
    return savedHandler?.getLiveData("emojiModel")
  }

  fun getChangeMode(): MutableLiveData<Int?>? {
    return savedHandler?.getLiveData("changeMode")
  }
}
