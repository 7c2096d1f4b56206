package com.dravelin.app.activities

import androidx.fragment.app.Fragment

/**
 * Echo-canceller calibration after a login. The app has no calibration screen, and the core
 * stand-in never asks for a calibration, so this is not reached.
 */
object EchoCalibrationNavigator {
    fun navigateToEchoCalibration(fragment: Fragment) {
        error("No echo-calibration screen for ${fragment.javaClass.simpleName}")
    }
}
