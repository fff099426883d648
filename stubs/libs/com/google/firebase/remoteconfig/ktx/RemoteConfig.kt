// Stand-in for the Kotlin extension of Firebase Remote Config (firebase-config-ktx), not served:
// `remoteConfig["key"]` reads a value (see ../FirebaseRemoteConfig.java).
package com.google.firebase.remoteconfig.ktx

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

operator fun FirebaseRemoteConfig.get(key: String): FirebaseRemoteConfigValue = getValue(key)
