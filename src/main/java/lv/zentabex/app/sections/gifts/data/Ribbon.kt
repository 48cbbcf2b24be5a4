/*
 * Maps integer ribbon color codes to drawable resources, one plain ribbon image and one flat-wrap
 * image, and resolves a code back to its entry, falling back to KRS0.
 */
package lv.zentabex.app.sections.gifts.data

import lv.zentabex.app.R

/**
 * Each entry holds its lookup code and the resource ids of its two images.
 */
@Suppress("unused")
enum class Ribbon(
    val ribbonColor: Int,
    val simple: Int,
    val flatWrap: Int
) {
    KRS0(0, R.drawable.krs0_bante, R.drawable.krs0_bante_flatwrap),
    KRS1(1, R.drawable.krs1_bante, R.drawable.krs1_bante_flatwrap),
    KRS2(2, R.drawable.krs2_bante, R.drawable.krs2_bante_flatwrap),
    KRS3(3, R.drawable.krs3_bante, R.drawable.krs3_bante_flatwrap),
    KRS4(4, R.drawable.krs4_bante, R.drawable.krs4_bante_flatwrap),
    KRS5(5, R.drawable.krs5_bante, R.drawable.krs5_bante_flatwrap),
    KRS6(6, R.drawable.krs6_bante, R.drawable.krs6_bante_flatwrap),
    KRS7(7, R.drawable.krs7_bante, R.drawable.krs7_bante_flatwrap),
    KRS8(8, R.drawable.krs8_bante, R.drawable.krs8_bante_flatwrap),
    KRS9(9, R.drawable.krs9_bante, R.drawable.krs9_bante_flatwrap),
    KRS10(10, R.drawable.krs10_bante, R.drawable.krs10_bante_flatwrap),
    KRS11(11, R.drawable.krs11_bante, R.drawable.krs11_bante_flatwrap),
    KRS12(12, R.drawable.krs12_bante, R.drawable.krs12_bante_flatwrap),
    KRS13(13, R.drawable.krs13_bante, R.drawable.krs13_bante_flatwrap),
    KRS14(14, R.drawable.krs14_bante, R.drawable.krs14_bante_flatwrap),
    KRS15(15, R.drawable.krs15_bante, R.drawable.krs15_bante_flatwrap),
    KRS16(16, R.drawable.krs16_bante, R.drawable.krs16_bante_flatwrap),
    KRS17(17, R.drawable.krs17_bante, R.drawable.krs17_bante_flatwrap),
    KRS18(18, R.drawable.krs18_bante, R.drawable.krs18_bante_flatwrap),
    KRS19(19, R.drawable.krs19_bante, R.drawable.krs19_bante_flatwrap),
    /**
     * This code is 100, not 20, so a code cannot serve as an ordinal index; lookups must go
     * through the code field.
     */
    KRS100(100, R.drawable.krs100_bante, R.drawable.krs100_bante_flatwrap)
    ;

    companion object {
        /**
         * Scans entries in declaration order and returns the first whose code matches; codes are
         * distinct, so at most one entry matches.
         */
        fun fromRibbonColor(ribbonColor: Int): Ribbon {
            for (ribbon in entries) {
                if (ribbon.ribbonColor == ribbonColor) {
                    return ribbon
                }
            }
            // A code with no entry, such as 20 or -1, resolves to KRS0 instead of failing.
            return KRS0
        }
    }
}
