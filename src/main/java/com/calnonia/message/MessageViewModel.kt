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
    return savedHandler?.getLiveData("emojiModel") as MutableLiveData<Int?>?
  }

  fun getChangeMode(): MutableLiveData<Int?>? {
    return savedHandler?.getLiveData("changeMode") as MutableLiveData<Int?>?
  }

  /** The emoji panel: 1 open, 0 closed. */
  val emojiPanelState: MutableLiveData<Int?>? get() = getEmojiModel()

  /** The input: 1 by voice, 2 by text. */
  val inputPanelState: MutableLiveData<Int?>? get() = getChangeMode()

  /** The hold-to-talk recording: -1 none, 1 going on. */
  val state: MutableLiveData<Int> get() = emojiModelLiveData

  /** Where the finger is while recording: 1 where releasing sends, 2 where it cancels; -1 none. */
  val playMusicBusiness: MutableLiveData<Int> get() = changeModeLiveData
}
