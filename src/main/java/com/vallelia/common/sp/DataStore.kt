package com.vallelia.common.sp

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The app's preferences, one store per process, kept in the file "app_preferences". */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "app_preferences")
