/*
 * Singleton that turns free-form phone input into an E.164 string, or returns null. First it
 * checks the characters and the position of any plus sign, on the raw text and again after
 * Android's normalizeNumber. Without a leading plus it needs a valid ISO region. It accepts only
 * formatted results of the form plus, a non-zero digit, then 6 to 14 more digits. validateRegion
 * checks region codes against the JVM's list of ISO countries.
 */
package app.history;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.CharsKt;

import kotlin.text.Regex;

import kotlin.text.StringsKt;

import android.telephony.PhoneNumberUtils;

import java.util.Locale;
import java.util.Set;

public final class PhoneNumbers {
   public static final PhoneNumbers instance = new PhoneNumbers();
   /**
    * The ISO country code set is built once, when the class loads.
    */
   private static final Set isoCountries = ArraysKt.toSet(Locale.getISOCountries());

   private PhoneNumbers() {
   }

   public final String toE164(String number, String region) {
      String trimmed;
      if (number != null) {
         trimmed = StringsKt.trim(number).toString();
      } else {
         trimmed = null;
      }

      // Null input and all-blank input both end up empty and return null.
      if (trimmed == null) {
         trimmed = "";
      }

      if (trimmed.length() != 0) {
         // only digits, whitespace and "+-()." are accepted
         for (int i = 0; i < trimmed.length(); i++) {
            char ch = trimmed.charAt(i);
            // Any letter, such as in "555-CALL", rejects the input here before normalization.
            if (!Character.isDigit(ch) && !CharsKt.isWhitespace(ch) && !StringsKt.contains("+-().", ch, false)) {
               return null;
            }
         }

         int plusCount = 0;
         for (int i = 0; i < trimmed.length(); i++) {
            if (trimmed.charAt(i) == '+') {
               plusCount++;
            }
         }

         // at most one '+', and only in front
         if (plusCount <= 1 && (!StringsKt.contains(trimmed, '+', false) || StringsKt.startsWith(trimmed, "+", false))) {
            // Plus count and position are checked again on the normalized text before it is
            // formatted.
            String normalized = PhoneNumberUtils.normalizeNumber(trimmed);
            Intrinsics.checkNotNull(normalized);
            int normalizedPlusCount = 0;
            for (int i = 0; i < normalized.length(); i++) {
               if (normalized.charAt(i) == '+') {
                  normalizedPlusCount++;
               }
            }

            if (normalizedPlusCount <= 1 && (!StringsKt.contains(normalized, '+', false) || StringsKt.startsWith(normalized, "+", false))) {
               String regionCode;
               // A leading plus already carries the country code, so the unknown-region code "ZZ"
               // is passed instead of the caller's region.
               if (StringsKt.startsWith(normalized, "+", false)) {
                  regionCode = "ZZ";
               } else {
                  // Without a plus, a missing or unrecognised region returns null rather than
                  // guessing one.
                  regionCode = this.validateRegion(region);
                  if (regionCode == null) {
                     return null;
                  }
               }

               String formatted = PhoneNumberUtils.formatNumberToE164(normalized, regionCode);
               // The result must have 7 to 15 digits after the plus, with the first digit not
               // zero. "+441234567890" passes, while "+12345" and "+0123456789" fail.
               if (formatted != null && (new Regex("\\+[1-9][0-9]{6,14}")).matches(formatted)) {
                  return formatted;
               }
            }
         }

         return null;
      }

      return null;
   }

   /**
    * Trims and upper-cases with Locale.ROOT, so " gb " becomes "GB" and is returned if it is in
    * the ISO set. Null or unknown regions give null.
    */
   public final String validateRegion(String region) {
      if (region != null) {
         String trimmed = StringsKt.trim(region).toString();
         if (trimmed != null) {
            String upper = trimmed.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
            if (upper != null) {
               if (isoCountries.contains(upper)) {
                  return upper;
               }

               return null;
            }
         }
      }

      return null;
   }
}
