package com.dravelin.app.sms

import androidx.appcompat.app.AppCompatActivity

/** The chat screen; its content comes with the chat. */
class SmsActivity : AppCompatActivity()
