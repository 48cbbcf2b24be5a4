/*
 * Builds two read-only lookup tables once, when the class loads, from a packed string of
 * two-letter country codes each followed by dialing digits. The static block splits that string,
 * puts "+" before the digits to fill the code-to-prefix map, and names each code in the device's
 * default language to fill the name-to-code map. Both tables are TreeMaps, so iterating them goes
 * in key order, and later calls only read them.
 */
package lv.zentabex.app.sections.payment;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Country codes (ISO 3166-1 alpha-2) and their international dialing prefixes ("+371").
 * Country names are the device language's names for the codes.
 */
public class CountryToPhonePrefix {
    /**
     * Entries are separated by single spaces, and each one is exactly two code letters followed by
     * the prefix digits.
     */
    private static final String PREFIXES =
            "AD376 AE971 AF93 AG1 AI1 AL355 AM374 AO244 AR54 AS1 AT43 AU61 AW297 AX358 AZ994 "
            + "BA387 BB1 BD880 BE32 BF226 BG359 BH973 BI257 BJ229 BL590 BM1 BN673 BO591 BQ599 BR55 "
            + "BS1 BT975 BW267 BY375 BZ501 CA1 CC61 CD243 CF236 CG242 CH41 CI225 CK682 CL56 CM237 "
            + "CN86 CO57 CR506 CU53 CV238 CW599 CX61 CY357 CZ420 DE49 DJ253 DK45 DM1 DO1 DZ213 "
            + "EC593 EE372 EG20 EH212 ER291 ES34 ET251 FI358 FJ679 FK500 FM691 FO298 FR33 GA241 "
            + "GB44 GD1 GE995 GF594 GG44 GH233 GI350 GL299 GM220 GN224 GP590 GQ240 GR30 GT502 GU1 "
            + "GW245 GY592 HK852 HN504 HR385 HT509 HU36 ID62 IE353 IL972 IM44 IN91 IO246 IQ964 "
            + "IR98 IS354 IT39 JE44 JM1 JO962 JP81 KE254 KG996 KH855 KI686 KM269 KN1 KP850 KR82 "
            + "KW965 KY1 KZ7 LA856 LB961 LC1 LI423 LK94 LR231 LS266 LT370 LU352 LV371 LY218 MA212 "
            + "MC377 MD373 ME382 MF590 MG261 MH692 MK389 ML223 MM95 MN976 MO853 MP1 MQ596 MR222 "
            + "MS1 MT356 MU230 MV960 MW265 MX52 MY60 MZ258 NA264 NC687 NE227 NF672 NG234 NI505 "
            + "NL31 NO47 NP977 NR674 NU683 NZ64 OM968 PA507 PE51 PF689 PG675 PH63 PK92 PL48 PM508 "
            + "PR1 PS970 PT351 PW680 PY595 QA974 RE262 RO40 RS381 RU7 RW250 SA966 SB677 SC248 "
            + "SD249 SE46 SG65 SH290 SI386 SJ47 SK421 SL232 SM378 SN221 SO252 SR597 SS211 ST239 "
            + "SV503 SX1 SY963 SZ268 TC1 TD235 TG228 TH66 TJ992 TK690 TL670 TM993 TN216 TO676 "
            + "TR90 TT1 TV688 TW886 TZ255 UA380 UG256 US1 UY598 UZ998 VA39 VC1 VE58 VG1 VI1 VN84 "
            + "VU678 WF681 WS685 XK383 YE967 YT262 ZA27 ZM260 ZW263";

    /**
     * Country code to dialing prefix, e.g. "LV" to "+371".
     */
    public static final Map<String, String> map;

    /**
     * Country name to country code, sorted by name.
     */
    public static final Map<String, String> countries;

    static {
        Map<String, String> prefixes = new TreeMap<>();
        Map<String, String> names = new TreeMap<>();
        for (String entry : PREFIXES.split(" ")) {
            // A stray double space would yield an empty entry and make substring throw here,
            // failing the class load.
            String code = entry.substring(0, 2);
            // For example "LV371" gives the key "LV" and the value "+371"; codes that share a
            // prefix, such as "1", each keep their own entry.
            prefixes.put(code, "+" + entry.substring(2));
            // The name comes from the language at class load, so a later language change isn't
            // reflected. If two codes get the same name, the later one replaces the earlier.
            names.put(getNameFromCountyCode(code), code);
        }
        map = Collections.unmodifiableMap(prefixes);
        countries = Collections.unmodifiableMap(names);
    }

    /**
     * Null for a code that has no prefix here.
     */
    public static String prefixFor(String countryCode) {
        // The lookup is case-sensitive, so "lv" returns null; a null code throws, because TreeMap
        // can't compare null keys.
        return map.get(countryCode);
    }

    public static String getNameFromCountyCode(String countryCode) {
        // The empty language leaves only the country, which is named in the default locale.
        return new Locale("", countryCode).getDisplayCountry();
    }
}
