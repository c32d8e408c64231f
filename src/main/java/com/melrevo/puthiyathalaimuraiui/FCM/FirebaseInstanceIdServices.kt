/*
 * Holds one top-level public string constant named TAG.
 */
package com.melrevo.puthiyathalaimuraiui.FCM

const val TAG = "MyFirebase"
