package com.dravelin.app.activities.main

import androidx.appcompat.app.AppCompatActivity

/** The main app's screen; its content comes with the history and side-menu screens. */
class MainActivity : AppCompatActivity()
