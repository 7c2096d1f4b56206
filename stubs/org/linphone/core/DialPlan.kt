/*
 * Stand-in for the native SIP SDK (org.linphone.core, not served): a country's dial plan, its
 * name and international calling code.
 */
package org.linphone.core

class DialPlan private constructor(val country: String, val countryCallingCode: String) {
    internal companion object {
        /**
         * This stub lists only 29 countries, whereas the SDK's own dial plan table covers nearly
         * every country.
         */
        val all = arrayOf(
            DialPlan("Argentina", "54"), DialPlan("Australia", "61"), DialPlan("Austria", "43"),
            DialPlan("Belgium", "32"), DialPlan("Brazil", "55"), DialPlan("Canada", "1"),
            DialPlan("China", "86"), DialPlan("Denmark", "45"), DialPlan("Egypt", "20"),
            DialPlan("France", "33"), DialPlan("Germany", "49"), DialPlan("India", "91"),
            DialPlan("Indonesia", "62"), DialPlan("Ireland", "353"), DialPlan("Italy", "39"),
            DialPlan("Japan", "81"), DialPlan("Mexico", "52"), DialPlan("Netherlands", "31"),
            DialPlan("Nigeria", "234"), DialPlan("Norway", "47"), DialPlan("Poland", "48"),
            DialPlan("Portugal", "351"), DialPlan("South Africa", "27"), DialPlan("Spain", "34"),
            DialPlan("Sweden", "46"), DialPlan("Switzerland", "41"), DialPlan("Turkey", "90"),
            DialPlan("United Kingdom", "44"), DialPlan("United States", "1"),
        )
    }
}
