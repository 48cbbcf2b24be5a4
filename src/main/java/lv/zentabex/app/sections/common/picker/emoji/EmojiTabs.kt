/*
 * Supplies the content of an emoji picker with nine tabs, each made of an icon resource and a list
 * of emoji strings. Tab 0 shows recently picked emojis, kept as a JSON array in private
 * SharedPreferences. onEmojiPicked writes to that array and loadRecentEmojis reads it back, newest
 * first. The other tabs come from fixed code point lists. getTabCount, getEmojiTab and getEmojis
 * share one position numbering, so they must be changed together. Every list passes through
 * EmojiCompat before it is returned, so EmojiCompat must be initialized before getEmojis is
 * called; EmojiCompat.get() throws IllegalStateException otherwise.
 */
package lv.zentabex.app.sections.common.picker.emoji

import android.content.Context

import androidx.emoji.text.EmojiCompat

import com.google.common.primitives.Longs

import lv.zentabex.app.App
import lv.zentabex.app.R

import org.json.JSONArray
import org.json.JSONObject

object EmojiTabs {

    /**
     * Fixed list for tab position 2. The order of entries is the order they are displayed, and
     * getEmojis filters this list before it reaches the picker.
     */
    private fun animalNatureEmojis(): List<Emoji> {
        // Each single-argument Emoji converts one code point with Character.toChars. A value above
        // 0xFFFF, such as 0x1F436, becomes a two-char surrogate pair. A value at or below it, such
        // as 0x2618, becomes one char. So the String lengths in this list vary between 1 and 2.
        return listOf(
            Emoji(0x1F436), Emoji(0x1F431), Emoji(0x1F42D), Emoji(0x1F439),
            Emoji(0x1F430), Emoji(0x1F43B), Emoji(0x1F43C), Emoji(0x1F428),
            Emoji(0x1F42F), Emoji(0x1F981), Emoji(0x1F42E), Emoji(0x1F437),
            Emoji(0x1F43D), Emoji(0x1F438), Emoji(0x1F419), Emoji(0x1F435),
            Emoji(0x1F648), Emoji(0x1F649), Emoji(0x1F64A), Emoji(0x1F412),
            Emoji(0x1F414), Emoji(0x1F427), Emoji(0x1F426), Emoji(0x1F424),
            Emoji(0x1F423), Emoji(0x1F425), Emoji(0x1F43A), Emoji(0x1F417),
            Emoji(0x1F434), Emoji(0x1F984), Emoji(0x1F41D), Emoji(0x1F41B),
            Emoji(0x1F40C), Emoji(0x1F41E), Emoji(0x1F41C), Emoji(0x1F577),
            Emoji(0x1F982), Emoji(0x1F980), Emoji(0x1F40D), Emoji(0x1F422),
            Emoji(0x1F420), Emoji(0x1F41F), Emoji(0x1F421), Emoji(0x1F42C),
            Emoji(0x1F433), Emoji(0x1F40B), Emoji(0x1F40A), Emoji(0x1F406),
            Emoji(0x1F405), Emoji(0x1F403), Emoji(0x1F402), Emoji(0x1F404),
            Emoji(0x1F42A), Emoji(0x1F42B), Emoji(0x1F418), Emoji(0x1F410),
            Emoji(0x1F40F), Emoji(0x1F411), Emoji(0x1F40E), Emoji(0x1F416),
            Emoji(0x1F400), Emoji(0x1F401), Emoji(0x1F413), Emoji(0x1F983),
            Emoji(0x1F54A), Emoji(0x1F415), Emoji(0x1F429), Emoji(0x1F408),
            Emoji(0x1F407), Emoji(0x1F43F), Emoji(0x1F43E), Emoji(0x1F409),
            Emoji(0x1F432), Emoji(0x1F335), Emoji(0x1F384), Emoji(0x1F332),
            Emoji(0x1F333), Emoji(0x1F334), Emoji(0x1F331), Emoji(0x1F33F),
            Emoji(0x2618), Emoji(0x1F340), Emoji(0x1F38D), Emoji(0x1F38B),
            Emoji(0x1F343), Emoji(0x1F342), Emoji(0x1F341), Emoji(0x1F33E),
            Emoji(0x1F33A), Emoji(0x1F33B), Emoji(0x1F339), Emoji(0x1F337),
            Emoji(0x1F33C), Emoji(0x1F338), Emoji(0x1F490), Emoji(0x1F344),
            Emoji(0x1F330), Emoji(0x1F383), Emoji(0x1F41A), Emoji(0x1F578),
            Emoji(0x1F30E), Emoji(0x1F30D), Emoji(0x1F30F), Emoji(0x1F315),
            Emoji(0x1F316), Emoji(0x1F317), Emoji(0x1F318), Emoji(0x1F311),
            Emoji(0x1F312), Emoji(0x1F313), Emoji(0x1F314), Emoji(0x1F31A),
            Emoji(0x1F31D), Emoji(0x1F31B), Emoji(0x1F31C), Emoji(0x1F31E),
            Emoji(0x1F319), Emoji(0x2B50), Emoji(0x1F31F), Emoji(0x1F4AB),
            Emoji(0x2728), Emoji(0x2604), Emoji(0x2600), Emoji(0x1F324),
            Emoji(0x26C5), Emoji(0x1F325), Emoji(0x1F326), Emoji(0x2601),
            Emoji(0x1F327), Emoji(0x26C8), Emoji(0x1F329), Emoji(0x26A1),
            Emoji(0x1F525), Emoji(0x1F4A5), Emoji(0x2744), Emoji(0x1F328),
            Emoji(0x2603), Emoji(0x26C4), Emoji(0x1F32C), Emoji(0x1F4A8),
            Emoji(0x1F32A), Emoji(0x1F32B), Emoji(0x2602), Emoji(0x2614),
            Emoji(0x1F4A7), Emoji(0x1F4A6), Emoji(0x1F30A)
        )
    }

    /**
     * Fixed list for tab position 3. A fresh list is returned on every call, so callers may hold
     * or discard it freely without affecting later calls.
     */
    private fun foodEmojis(): List<Emoji> {
        return listOf(
            Emoji(0x1F34F), Emoji(0x1F34E), Emoji(0x1F350), Emoji(0x1F34A),
            Emoji(0x1F34B), Emoji(0x1F34C), Emoji(0x1F349), Emoji(0x1F347),
            Emoji(0x1F353), Emoji(0x1F348), Emoji(0x1F352), Emoji(0x1F351),
            Emoji(0x1F34D), Emoji(0x1F345), Emoji(0x1F346), Emoji(0x1F336),
            Emoji(0x1F33D), Emoji(0x1F360), Emoji(0x1F36F), Emoji(0x1F35E),
            Emoji(0x1F9C0), Emoji(0x1F357), Emoji(0x1F356), Emoji(0x1F364),
            Emoji(0x1F373), Emoji(0x1F354), Emoji(0x1F35F), Emoji(0x1F32D),
            Emoji(0x1F355), Emoji(0x1F35D), Emoji(0x1F32E), Emoji(0x1F32F),
            Emoji(0x1F35C), Emoji(0x1F372), Emoji(0x1F365), Emoji(0x1F363),
            Emoji(0x1F371), Emoji(0x1F35B), Emoji(0x1F359), Emoji(0x1F35A),
            Emoji(0x1F358), Emoji(0x1F362), Emoji(0x1F361), Emoji(0x1F367),
            Emoji(0x1F368), Emoji(0x1F366), Emoji(0x1F370), Emoji(0x1F382),
            Emoji(0x1F36E), Emoji(0x1F36C), Emoji(0x1F36D), Emoji(0x1F36B),
            Emoji(0x1F37F), Emoji(0x1F369), Emoji(0x1F36A), Emoji(0x1F37A),
            Emoji(0x1F37B), Emoji(0x1F377), Emoji(0x1F378), Emoji(0x1F379),
            Emoji(0x1F37E), Emoji(0x1F376), Emoji(0x1F375), Emoji(0x2615),
            Emoji(0x1F37C), Emoji(0x1F374), Emoji(0x1F37D)
        )
    }

    /**
     * Fixed list for tab position 7. It mixes code points below and above 0xFFFF, so the resulting
     * strings are one or two chars long.
     */
    private fun objectEmojis(): List<Emoji> {
        return listOf(
            Emoji(0x231A), Emoji(0x1F4F1), Emoji(0x1F4F2), Emoji(0x1F4BB),
            Emoji(0x2328), Emoji(0x1F5A5), Emoji(0x1F5A8), Emoji(0x1F5B1),
            Emoji(0x1F5B2), Emoji(0x1F579), Emoji(0x1F5DC), Emoji(0x1F4BD),
            Emoji(0x1F4BE), Emoji(0x1F4BF), Emoji(0x1F4C0), Emoji(0x1F4FC),
            Emoji(0x1F4F7), Emoji(0x1F4F8), Emoji(0x1F4F9), Emoji(0x1F3A5),
            Emoji(0x1F4FD), Emoji(0x1F39E), Emoji(0x1F4DE), Emoji(0x260E),
            Emoji(0x1F4DF), Emoji(0x1F4E0), Emoji(0x1F4FA), Emoji(0x1F4FB),
            Emoji(0x1F399), Emoji(0x1F39A), Emoji(0x1F39B), Emoji(0x23F1),
            Emoji(0x23F2), Emoji(0x23F0), Emoji(0x1F570), Emoji(0x23F3),
            Emoji(0x231B), Emoji(0x1F4E1), Emoji(0x1F50B), Emoji(0x1F50C),
            Emoji(0x1F4A1), Emoji(0x1F526), Emoji(0x1F56F), Emoji(0x1F5D1),
            Emoji(0x1F6E2), Emoji(0x1F4B8), Emoji(0x1F4B5), Emoji(0x1F4B4),
            Emoji(0x1F4B6), Emoji(0x1F4B7), Emoji(0x1F4B0), Emoji(0x1F4B3),
            Emoji(0x1F48E), Emoji(0x2696), Emoji(0x1F527), Emoji(0x1F528),
            Emoji(0x2692), Emoji(0x1F6E0), Emoji(0x26CF), Emoji(0x1F529),
            Emoji(0x2699), Emoji(0x26D3), Emoji(0x1F52B), Emoji(0x1F4A3),
            Emoji(0x1F52A), Emoji(0x1F5E1), Emoji(0x2694), Emoji(0x1F6E1),
            Emoji(0x1F6AC), Emoji(0x2620), Emoji(0x26B0), Emoji(0x26B1),
            Emoji(0x1F3FA), Emoji(0x1F52E), Emoji(0x1F4FF), Emoji(0x1F488),
            Emoji(0x2697), Emoji(0x1F52D), Emoji(0x1F52C), Emoji(0x1F573),
            Emoji(0x1F48A), Emoji(0x1F489), Emoji(0x1F321), Emoji(0x1F3F7),
            Emoji(0x1F516), Emoji(0x1F6BD), Emoji(0x1F6BF), Emoji(0x1F6C1),
            Emoji(0x1F511), Emoji(0x1F5DD), Emoji(0x1F6CB), Emoji(0x1F6CC),
            Emoji(0x1F6CF), Emoji(0x1F6AA), Emoji(0x1F6CE), Emoji(0x1F5BC),
            Emoji(0x1F5FA), Emoji(0x26F1), Emoji(0x1F5FF), Emoji(0x1F6CD),
            Emoji(0x1F388), Emoji(0x1F38F), Emoji(0x1F380), Emoji(0x1F381),
            Emoji(0x1F38A), Emoji(0x1F389), Emoji(0x1F38E), Emoji(0x1F390),
            Emoji(0x1F38C), Emoji(0x1F3EE), Emoji(0x2709), Emoji(0x1F4E9),
            Emoji(0x1F4E8), Emoji(0x1F4E7), Emoji(0x1F48C), Emoji(0x1F4EE),
            Emoji(0x1F4EA), Emoji(0x1F4EB), Emoji(0x1F4EC), Emoji(0x1F4ED),
            Emoji(0x1F4E6), Emoji(0x1F4EF), Emoji(0x1F4E5), Emoji(0x1F4E4),
            Emoji(0x1F4DC), Emoji(0x1F4C3), Emoji(0x1F4D1), Emoji(0x1F4CA),
            Emoji(0x1F4C8), Emoji(0x1F4C9), Emoji(0x1F4C4), Emoji(0x1F4C5),
            Emoji(0x1F4C6), Emoji(0x1F5D3), Emoji(0x1F4C7), Emoji(0x1F5C3),
            Emoji(0x1F5F3), Emoji(0x1F5C4), Emoji(0x1F4CB), Emoji(0x1F5D2),
            Emoji(0x1F4C1), Emoji(0x1F4C2), Emoji(0x1F5C2), Emoji(0x1F5DE),
            Emoji(0x1F4F0), Emoji(0x1F4D3), Emoji(0x1F4D5), Emoji(0x1F4D7),
            Emoji(0x1F4D8), Emoji(0x1F4D9), Emoji(0x1F4D4), Emoji(0x1F4D2),
            Emoji(0x1F4DA), Emoji(0x1F4D6), Emoji(0x1F517), Emoji(0x1F4CE),
            Emoji(0x1F587), Emoji(0x2702), Emoji(0x1F4D0), Emoji(0x1F4CF),
            Emoji(0x1F4CC), Emoji(0x1F4CD), Emoji(0x1F6A9), Emoji(0x1F3F3),
            Emoji(0x1F3F4), Emoji(0x1F510), Emoji(0x1F512), Emoji(0x1F513),
            Emoji(0x1F50F), Emoji(0x1F58A), Emoji(0x1F58B), Emoji(0x2712),
            Emoji(0x1F4DD), Emoji(0x270F), Emoji(0x1F58D), Emoji(0x1F58C),
            Emoji(0x1F50D), Emoji(0x1F50E), Emoji(0x1F6D2)
        )
    }

    /**
     * Fixed list for tab position 6. It is the longest of the fixed lists. Entries that the
     * device's EmojiCompat cannot draw are dropped later by getEmojis, so not every entry here
     * necessarily reaches the screen.
     */
    private fun symbolEmojis(): List<Emoji> {
        return listOf(
            Emoji(0x2764), Emoji(0x1F49B), Emoji(0x1F49A), Emoji(0x1F499),
            Emoji(0x1F49C), Emoji(0x1F494), Emoji(0x2763), Emoji(0x1F495),
            Emoji(0x1F49E), Emoji(0x1F493), Emoji(0x1F497), Emoji(0x1F496),
            Emoji(0x1F498), Emoji(0x1F49D), Emoji(0x1F49F), Emoji(0x262E),
            Emoji(0x271D), Emoji(0x262A), Emoji(0x1F549), Emoji(0x2638),
            Emoji(0x2721), Emoji(0x1F52F), Emoji(0x1F54E), Emoji(0x262F),
            Emoji(0x2626), Emoji(0x1F6D0), Emoji(0x26CE), Emoji(0x2648),
            Emoji(0x2649), Emoji(0x264A), Emoji(0x264B), Emoji(0x264C),
            Emoji(0x264D), Emoji(0x264E), Emoji(0x264F), Emoji(0x2650),
            Emoji(0x2651), Emoji(0x2652), Emoji(0x2653), Emoji(0x1F194),
            Emoji(0x269B), Emoji(0x1F233), Emoji(0x1F239), Emoji(0x2622),
            Emoji(0x2623), Emoji(0x1F4F4), Emoji(0x1F4F3), Emoji(0x1F236),
            Emoji(0x1F21A), Emoji(0x1F238), Emoji(0x1F23A), Emoji(0x1F237),
            Emoji(0x2734), Emoji(0x1F19A), Emoji(0x1F251), Emoji(0x1F4AE),
            Emoji(0x1F250), Emoji(0x3299), Emoji(0x3297), Emoji(0x1F234),
            Emoji(0x1F235), Emoji(0x1F232), Emoji(0x1F170), Emoji(0x1F171),
            Emoji(0x1F18E), Emoji(0x1F191), Emoji(0x1F17E), Emoji(0x1F198),
            Emoji(0x26D4), Emoji(0x1F4DB), Emoji(0x1F6AB), Emoji(0x274C),
            Emoji(0x2B55), Emoji(0x1F4A2), Emoji(0x2668), Emoji(0x1F6B7),
            Emoji(0x1F6AF), Emoji(0x1F6B3), Emoji(0x1F6B1), Emoji(0x1F51E),
            Emoji(0x1F4F5), Emoji(0x2757), Emoji(0x2755), Emoji(0x2753),
            Emoji(0x2754), Emoji(0x203C), Emoji(0x2049), Emoji(0x1F4AF),
            Emoji(0x1F505), Emoji(0x1F506), Emoji(0x1F531), Emoji(0x269C),
            Emoji(0x303D), Emoji(0x26A0), Emoji(0x1F6B8), Emoji(0x1F530),
            Emoji(0x267B), Emoji(0x1F22F), Emoji(0x1F4B9), Emoji(0x2747),
            Emoji(0x2733), Emoji(0x274E), Emoji(0x2705), Emoji(0x1F4A0),
            Emoji(0x1F300), Emoji(0x27BF), Emoji(0x1F310), Emoji(0x24C2),
            Emoji(0x1F3E7), Emoji(0x1F202), Emoji(0x1F6C2), Emoji(0x1F6C3),
            Emoji(0x1F6C4), Emoji(0x1F6C5), Emoji(0x267F), Emoji(0x1F6AD),
            Emoji(0x1F6BE), Emoji(0x1F17F), Emoji(0x1F6B0), Emoji(0x1F6B9),
            Emoji(0x1F6BA), Emoji(0x1F6BC), Emoji(0x1F6BB), Emoji(0x1F6AE),
            Emoji(0x1F3A6), Emoji(0x1F4F6), Emoji(0x1F201), Emoji(0x1F196),
            Emoji(0x1F197), Emoji(0x1F199), Emoji(0x1F192), Emoji(0x1F195),
            Emoji(0x1F193), Emoji(0x1F51F), Emoji(0x1F522), Emoji(0x25B6),
            Emoji(0x23F8), Emoji(0x23EF), Emoji(0x23F9), Emoji(0x23FA),
            Emoji(0x23ED), Emoji(0x23EE), Emoji(0x23E9), Emoji(0x23EA),
            Emoji(0x1F500), Emoji(0x1F501), Emoji(0x1F502), Emoji(0x25C0),
            Emoji(0x1F53C), Emoji(0x1F53D), Emoji(0x23EB), Emoji(0x23EC),
            Emoji(0x27A1), Emoji(0x2B05), Emoji(0x2B06), Emoji(0x2B07),
            Emoji(0x2197), Emoji(0x2198), Emoji(0x2199), Emoji(0x2196),
            Emoji(0x2195), Emoji(0x2194), Emoji(0x1F504), Emoji(0x21AA),
            Emoji(0x21A9), Emoji(0x2934), Emoji(0x2935), Emoji(0x2139),
            Emoji(0x1F524), Emoji(0x1F521), Emoji(0x1F520), Emoji(0x1F523),
            Emoji(0x1F3B5), Emoji(0x1F3B6), Emoji(0x3030), Emoji(0x27B0),
            Emoji(0x2714), Emoji(0x1F503), Emoji(0x2795), Emoji(0x2796),
            Emoji(0x2797), Emoji(0x2716), Emoji(0x1F4B2), Emoji(0x1F4B1),
            Emoji(0x2122), Emoji(0x1F51A), Emoji(0x1F519), Emoji(0x1F51B),
            Emoji(0x1F51D), Emoji(0x1F51C), Emoji(0x2611), Emoji(0x1F518),
            Emoji(0x26AA), Emoji(0x26AB), Emoji(0x1F534), Emoji(0x1F535),
            Emoji(0x1F538), Emoji(0x1F539), Emoji(0x1F536), Emoji(0x1F537),
            Emoji(0x1F53A), Emoji(0x25AA), Emoji(0x25AB), Emoji(0x2B1B),
            Emoji(0x2B1C), Emoji(0x1F53B), Emoji(0x25FC), Emoji(0x25FB),
            Emoji(0x25FE), Emoji(0x25FD), Emoji(0x1F532), Emoji(0x1F533),
            Emoji(0x1F508), Emoji(0x1F509), Emoji(0x1F50A), Emoji(0x1F507),
            Emoji(0x1F4E3), Emoji(0x1F4E2), Emoji(0x1F514), Emoji(0x1F515),
            Emoji(0x1F0CF), Emoji(0x1F004), Emoji(0x2660), Emoji(0x2663),
            Emoji(0x2665), Emoji(0x2666), Emoji(0x1F3B4), Emoji(0x1F4AD),
            Emoji(0x1F5EF), Emoji(0x1F4AC), Emoji(0x1F550), Emoji(0x1F551),
            Emoji(0x1F552), Emoji(0x1F553), Emoji(0x1F554), Emoji(0x1F555),
            Emoji(0x1F556), Emoji(0x1F557), Emoji(0x1F558), Emoji(0x1F559),
            Emoji(0x1F55A), Emoji(0x1F55B), Emoji(0x1F55C), Emoji(0x1F55D),
            Emoji(0x1F55E), Emoji(0x1F55F), Emoji(0x1F560), Emoji(0x1F561),
            Emoji(0x1F562), Emoji(0x1F563), Emoji(0x1F564), Emoji(0x1F565),
            Emoji(0x1F566), Emoji(0x1F567), Emoji(0x1F5E8), Emoji(0x23CF),
            Emoji(0x1F5A4), Emoji(0x1F6D1)
        )
    }

    /**
     * Fixed list for tab position 5. The display order is exactly the order written here; nothing
     * sorts it afterwards.
     */
    private fun travelEmojis(): List<Emoji> {
        return listOf(
            Emoji(0x1F697), Emoji(0x1F695), Emoji(0x1F699), Emoji(0x1F68C),
            Emoji(0x1F68E), Emoji(0x1F3CE), Emoji(0x1F693), Emoji(0x1F691),
            Emoji(0x1F692), Emoji(0x1F690), Emoji(0x1F69A), Emoji(0x1F69B),
            Emoji(0x1F69C), Emoji(0x1F3CD), Emoji(0x1F6B2), Emoji(0x1F6A8),
            Emoji(0x1F694), Emoji(0x1F68D), Emoji(0x1F698), Emoji(0x1F696),
            Emoji(0x1F6A1), Emoji(0x1F6A0), Emoji(0x1F69F), Emoji(0x1F683),
            Emoji(0x1F68B), Emoji(0x1F69D), Emoji(0x1F684), Emoji(0x1F685),
            Emoji(0x1F688), Emoji(0x1F69E), Emoji(0x1F682), Emoji(0x1F686),
            Emoji(0x1F687), Emoji(0x1F68A), Emoji(0x1F689), Emoji(0x1F681),
            Emoji(0x1F6E9), Emoji(0x2708), Emoji(0x1F6EB), Emoji(0x1F6EC),
            Emoji(0x26F5), Emoji(0x1F6E5), Emoji(0x1F6A4), Emoji(0x26F4),
            Emoji(0x1F6F3), Emoji(0x1F680), Emoji(0x1F6F0), Emoji(0x1F4BA),
            Emoji(0x2693), Emoji(0x1F6A7), Emoji(0x26FD), Emoji(0x1F68F),
            Emoji(0x1F6A6), Emoji(0x1F6A5), Emoji(0x1F3C1), Emoji(0x1F6A2),
            Emoji(0x1F3A1), Emoji(0x1F3A2), Emoji(0x1F3A0), Emoji(0x1F3D7),
            Emoji(0x1F301), Emoji(0x1F5FC), Emoji(0x1F3ED), Emoji(0x26F2),
            Emoji(0x1F391), Emoji(0x26F0), Emoji(0x1F3D4), Emoji(0x1F5FB),
            Emoji(0x1F30B), Emoji(0x1F5FE), Emoji(0x1F3D5), Emoji(0x26FA),
            Emoji(0x1F3DE), Emoji(0x1F6E3), Emoji(0x1F6E4), Emoji(0x1F305),
            Emoji(0x1F304), Emoji(0x1F3DC), Emoji(0x1F3D6), Emoji(0x1F3DD),
            Emoji(0x1F307), Emoji(0x1F306), Emoji(0x1F3D9), Emoji(0x1F303),
            Emoji(0x1F309), Emoji(0x1F30C), Emoji(0x1F320), Emoji(0x1F387),
            Emoji(0x1F386), Emoji(0x1F308), Emoji(0x1F3D8), Emoji(0x1F3F0),
            Emoji(0x1F3EF), Emoji(0x1F3DF), Emoji(0x1F5FD), Emoji(0x1F3E0),
            Emoji(0x1F3E1), Emoji(0x1F3DA), Emoji(0x1F3E2), Emoji(0x1F3EC),
            Emoji(0x1F3E3), Emoji(0x1F3E4), Emoji(0x1F3E5), Emoji(0x1F3E6),
            Emoji(0x1F3E8), Emoji(0x1F3EA), Emoji(0x1F3EB), Emoji(0x1F3E9),
            Emoji(0x1F492), Emoji(0x1F3DB), Emoji(0x26EA), Emoji(0x1F54C),
            Emoji(0x1F54D), Emoji(0x1F54B), Emoji(0x26E9), Emoji(0x1F6F4),
            Emoji(0x1F6F5), Emoji(0x1F6F6)
        )
    }

    /**
     * Fixed list for tab position 1, the first tab after the recents tab.
     */
    private fun smileyEmojis(): List<Emoji> {
        return listOf(
            Emoji(0x1F600), Emoji(0x1F62C), Emoji(0x1F601), Emoji(0x1F602),
            Emoji(0x1F603), Emoji(0x1F604), Emoji(0x1F605), Emoji(0x1F606),
            Emoji(0x1F607), Emoji(0x1F609), Emoji(0x1F60A), Emoji(0x1F642),
            Emoji(0x1F643), Emoji(0x263A), Emoji(0x1F60B), Emoji(0x1F60C),
            Emoji(0x1F60D), Emoji(0x1F618), Emoji(0x1F617), Emoji(0x1F619),
            Emoji(0x1F61A), Emoji(0x1F61C), Emoji(0x1F61D), Emoji(0x1F61B),
            Emoji(0x1F911), Emoji(0x1F913), Emoji(0x1F60E), Emoji(0x1F917),
            Emoji(0x1F60F), Emoji(0x1F636), Emoji(0x1F610), Emoji(0x1F611),
            Emoji(0x1F612), Emoji(0x1F644), Emoji(0x1F914), Emoji(0x1F633),
            Emoji(0x1F61E), Emoji(0x1F61F), Emoji(0x1F620), Emoji(0x1F621),
            Emoji(0x1F614), Emoji(0x1F615), Emoji(0x1F641), Emoji(0x2639),
            Emoji(0x1F623), Emoji(0x1F616), Emoji(0x1F62B), Emoji(0x1F629),
            Emoji(0x1F624), Emoji(0x1F62E), Emoji(0x1F631), Emoji(0x1F628),
            Emoji(0x1F630), Emoji(0x1F62F), Emoji(0x1F626), Emoji(0x1F627),
            Emoji(0x1F622), Emoji(0x1F625), Emoji(0x1F62A), Emoji(0x1F613),
            Emoji(0x1F62D), Emoji(0x1F635), Emoji(0x1F632), Emoji(0x1F910),
            Emoji(0x1F637), Emoji(0x1F912), Emoji(0x1F915), Emoji(0x1F634),
            Emoji(0x1F4A4), Emoji(0x1F4A9), Emoji(0x1F608), Emoji(0x1F47F),
            Emoji(0x1F479), Emoji(0x1F47A), Emoji(0x1F480), Emoji(0x1F47B),
            Emoji(0x1F47D), Emoji(0x1F916), Emoji(0x1F63A), Emoji(0x1F638),
            Emoji(0x1F639), Emoji(0x1F63B), Emoji(0x1F63C), Emoji(0x1F63D),
            Emoji(0x1F640), Emoji(0x1F63F), Emoji(0x1F63E), Emoji(0x1F64C),
            Emoji(0x1F44F), Emoji(0x1F44B), Emoji(0x1F44D), Emoji(0x1F44E),
            Emoji(0x1F44A), Emoji(0x270A), Emoji(0x270C), Emoji(0x1F44C),
            Emoji(0x270B), Emoji(0x1F450), Emoji(0x1F4AA), Emoji(0x1F64F),
            Emoji(0x261D), Emoji(0x1F446), Emoji(0x1F447), Emoji(0x1F448),
            Emoji(0x1F449), Emoji(0x1F595), Emoji(0x1F590), Emoji(0x1F918),
            Emoji(0x1F596), Emoji(0x270D), Emoji(0x1F485), Emoji(0x1F444),
            Emoji(0x1F445), Emoji(0x1F442), Emoji(0x1F443), Emoji(0x1F441),
            Emoji(0x1F440), Emoji(0x1F464), Emoji(0x1F465), Emoji(0x1F5E3),
            Emoji(0x1F476), Emoji(0x1F466), Emoji(0x1F467), Emoji(0x1F468),
            Emoji(0x1F469), Emoji(0x1F471), Emoji(0x1F474), Emoji(0x1F475),
            Emoji(0x1F472), Emoji(0x1F473), Emoji(0x1F46E), Emoji(0x1F477),
            Emoji(0x1F482), Emoji(0x1F575), Emoji(0x1F385), Emoji(0x1F47C),
            Emoji(0x1F478), Emoji(0x1F470), Emoji(0x1F6B6), Emoji(0x1F3C3),
            Emoji(0x1F483), Emoji(0x1F46F), Emoji(0x1F46B), Emoji(0x1F46C),
            Emoji(0x1F46D), Emoji(0x1F647), Emoji(0x1F481), Emoji(0x1F645),
            Emoji(0x1F646), Emoji(0x1F64B), Emoji(0x1F64E), Emoji(0x1F64D),
            Emoji(0x1F487), Emoji(0x1F486), Emoji(0x1F491), Emoji(0x1F48F),
            Emoji(0x1F46A), Emoji(0x1F45A), Emoji(0x1F455), Emoji(0x1F456),
            Emoji(0x1F454), Emoji(0x1F457), Emoji(0x1F459), Emoji(0x1F458),
            Emoji(0x1F484), Emoji(0x1F48B), Emoji(0x1F463), Emoji(0x1F460),
            Emoji(0x1F461), Emoji(0x1F462), Emoji(0x1F45E), Emoji(0x1F45F),
            Emoji(0x1F452), Emoji(0x1F3A9), Emoji(0x26D1), Emoji(0x1F393),
            Emoji(0x1F451), Emoji(0x1F392), Emoji(0x1F45D), Emoji(0x1F45B),
            Emoji(0x1F45C), Emoji(0x1F4BC), Emoji(0x1F453), Emoji(0x1F576),
            Emoji(0x1F48D), Emoji(0x1F30)
        )
    }

    /**
     * Fixed list for tab position 8, and also for any position that getEmojis does not match
     * explicitly, including negative positions.
     */
    private fun flagEmojis(): List<Emoji> {
        // Every entry uses the two-argument constructor, which concatenates two converted code
        // points into one string. With both values above 0xFFFF, each string is four chars long.
        // getEmojis checks the whole string with hasEmojiGlyph, so a pair is kept or dropped as a
        // unit.
        return listOf(
            Emoji(0x1F1F1, 0x1F1FB), Emoji(0x1F1E6, 0x1F1E8),
            Emoji(0x1F1E6, 0x1F1EB), Emoji(0x1F1E6, 0x1F1F1), Emoji(0x1F1E9, 0x1F1FF),
            Emoji(0x1F1E6, 0x1F1E9), Emoji(0x1F1E6, 0x1F1F4), Emoji(0x1F1E6, 0x1F1EE),
            Emoji(0x1F1E6, 0x1F1EC), Emoji(0x1F1E6, 0x1F1F7), Emoji(0x1F1E6, 0x1F1F2),
            Emoji(0x1F1E6, 0x1F1FC), Emoji(0x1F1E6, 0x1F1FA), Emoji(0x1F1E6, 0x1F1F9),
            Emoji(0x1F1E6, 0x1F1FF), Emoji(0x1F1E7, 0x1F1F8), Emoji(0x1F1E7, 0x1F1ED),
            Emoji(0x1F1E7, 0x1F1E9), Emoji(0x1F1E7, 0x1F1E7), Emoji(0x1F1E7, 0x1F1FE),
            Emoji(0x1F1E7, 0x1F1EA), Emoji(0x1F1E7, 0x1F1FF), Emoji(0x1F1E7, 0x1F1EF),
            Emoji(0x1F1E7, 0x1F1F2), Emoji(0x1F1E7, 0x1F1F9), Emoji(0x1F1E7, 0x1F1F4),
            Emoji(0x1F1E7, 0x1F1E6), Emoji(0x1F1E7, 0x1F1FC), Emoji(0x1F1E7, 0x1F1F7),
            Emoji(0x1F1E7, 0x1F1F3), Emoji(0x1F1E7, 0x1F1EC), Emoji(0x1F1E7, 0x1F1EB),
            Emoji(0x1F1E7, 0x1F1EE), Emoji(0x1F1E8, 0x1F1FB), Emoji(0x1F1F0, 0x1F1ED),
            Emoji(0x1F1E8, 0x1F1F2), Emoji(0x1F1E8, 0x1F1E6), Emoji(0x1F1F0, 0x1F1FE),
            Emoji(0x1F1E8, 0x1F1EB), Emoji(0x1F1F9, 0x1F1E9), Emoji(0x1F1E8, 0x1F1F1),
            Emoji(0x1F1E8, 0x1F1F3), Emoji(0x1F1E8, 0x1F1F4), Emoji(0x1F1F0, 0x1F1F2),
            Emoji(0x1F1E8, 0x1F1EC), Emoji(0x1F1E8, 0x1F1E9), Emoji(0x1F1E8, 0x1F1F7),
            Emoji(0x1F1ED, 0x1F1F7), Emoji(0x1F1E8, 0x1F1FA), Emoji(0x1F1E8, 0x1F1FE),
            Emoji(0x1F1E8, 0x1F1FF), Emoji(0x1F1E9, 0x1F1F0), Emoji(0x1F1E9, 0x1F1EF),
            Emoji(0x1F1E9, 0x1F1F2), Emoji(0x1F1E9, 0x1F1F4), Emoji(0x1F1EA, 0x1F1E8),
            Emoji(0x1F1EA, 0x1F1EC), Emoji(0x1F1F8, 0x1F1FB), Emoji(0x1F1EC, 0x1F1F6),
            Emoji(0x1F1EA, 0x1F1F7), Emoji(0x1F1EA, 0x1F1EA), Emoji(0x1F1EA, 0x1F1F9),
            Emoji(0x1F1EB, 0x1F1F4), Emoji(0x1F1EB, 0x1F1EF), Emoji(0x1F1EB, 0x1F1EE),
            Emoji(0x1F1EB, 0x1F1F7), Emoji(0x1F1F5, 0x1F1EB), Emoji(0x1F1EC, 0x1F1E6),
            Emoji(0x1F1EC, 0x1F1F2), Emoji(0x1F1EC, 0x1F1EA), Emoji(0x1F1E9, 0x1F1EA),
            Emoji(0x1F1EC, 0x1F1ED), Emoji(0x1F1EC, 0x1F1EE), Emoji(0x1F1EC, 0x1F1F7),
            Emoji(0x1F1EC, 0x1F1F1), Emoji(0x1F1EC, 0x1F1E9), Emoji(0x1F1EC, 0x1F1FA),
            Emoji(0x1F1EC, 0x1F1F9), Emoji(0x1F1EC, 0x1F1F3), Emoji(0x1F1EC, 0x1F1FC),
            Emoji(0x1F1EC, 0x1F1FE), Emoji(0x1F1ED, 0x1F1F9), Emoji(0x1F1ED, 0x1F1F3),
            Emoji(0x1F1ED, 0x1F1F0), Emoji(0x1F1ED, 0x1F1FA), Emoji(0x1F1EE, 0x1F1F8),
            Emoji(0x1F1EE, 0x1F1F3), Emoji(0x1F1EE, 0x1F1E9), Emoji(0x1F1EE, 0x1F1F7),
            Emoji(0x1F1EE, 0x1F1F6), Emoji(0x1F1EE, 0x1F1EA), Emoji(0x1F1EE, 0x1F1F1),
            Emoji(0x1F1EE, 0x1F1F9), Emoji(0x1F1E8, 0x1F1EE), Emoji(0x1F1EF, 0x1F1F2),
            Emoji(0x1F1EF, 0x1F1F5), Emoji(0x1F1EF, 0x1F1EA), Emoji(0x1F1EF, 0x1F1F4),
            Emoji(0x1F1F0, 0x1F1FF), Emoji(0x1F1F0, 0x1F1EA), Emoji(0x1F1F0, 0x1F1EE),
            Emoji(0x1F1F0, 0x1F1FC), Emoji(0x1F1F0, 0x1F1EC), Emoji(0x1F1F1, 0x1F1E6),
            Emoji(0x1F1F1, 0x1F1E7), Emoji(0x1F1F1, 0x1F1F8), Emoji(0x1F1F1, 0x1F1F7),
            Emoji(0x1F1F1, 0x1F1FE), Emoji(0x1F1F1, 0x1F1EE), Emoji(0x1F1F1, 0x1F1F9),
            Emoji(0x1F1F1, 0x1F1FA), Emoji(0x1F1F2, 0x1F1F4), Emoji(0x1F1F2, 0x1F1F0),
            Emoji(0x1F1F2, 0x1F1EC), Emoji(0x1F1F2, 0x1F1FC), Emoji(0x1F1F2, 0x1F1FE),
            Emoji(0x1F1F2, 0x1F1FB), Emoji(0x1F1F2, 0x1F1F1), Emoji(0x1F1F2, 0x1F1F9),
            Emoji(0x1F1F2, 0x1F1ED), Emoji(0x1F1F2, 0x1F1F7), Emoji(0x1F1F2, 0x1F1FA),
            Emoji(0x1F1F2, 0x1F1FD), Emoji(0x1F1EB, 0x1F1F2), Emoji(0x1F1F2, 0x1F1E9),
            Emoji(0x1F1F2, 0x1F1E8), Emoji(0x1F1F2, 0x1F1F3), Emoji(0x1F1F2, 0x1F1EA),
            Emoji(0x1F1F2, 0x1F1F8), Emoji(0x1F1F2, 0x1F1E6), Emoji(0x1F1F2, 0x1F1FF),
            Emoji(0x1F1F2, 0x1F1F2), Emoji(0x1F1F3, 0x1F1E6), Emoji(0x1F1F3, 0x1F1F7),
            Emoji(0x1F1F3, 0x1F1F5), Emoji(0x1F1F3, 0x1F1F1), Emoji(0x1F1F3, 0x1F1FF),
            Emoji(0x1F1F3, 0x1F1EE), Emoji(0x1F1F3, 0x1F1EA), Emoji(0x1F1F3, 0x1F1EC),
            Emoji(0x1F1F3, 0x1F1FA), Emoji(0x1F1F0, 0x1F1F5), Emoji(0x1F1F3, 0x1F1F4),
            Emoji(0x1F1F4, 0x1F1F2), Emoji(0x1F1F5, 0x1F1F0), Emoji(0x1F1F5, 0x1F1FC),
            Emoji(0x1F1F5, 0x1F1F8), Emoji(0x1F1F5, 0x1F1E6), Emoji(0x1F1F5, 0x1F1EC),
            Emoji(0x1F1F5, 0x1F1FE), Emoji(0x1F1F5, 0x1F1EA), Emoji(0x1F1F5, 0x1F1ED),
            Emoji(0x1F1F5, 0x1F1F1), Emoji(0x1F1F5, 0x1F1F9), Emoji(0x1F1F5, 0x1F1F7),
            Emoji(0x1F1F6, 0x1F1E6), Emoji(0x1F1F7, 0x1F1F4), Emoji(0x1F1F7, 0x1F1FA),
            Emoji(0x1F1F7, 0x1F1FC), Emoji(0x1F1F8, 0x1F1ED), Emoji(0x1F1F0, 0x1F1F3),
            Emoji(0x1F1F1, 0x1F1E8), Emoji(0x1F1FB, 0x1F1E8), Emoji(0x1F1FC, 0x1F1F8),
            Emoji(0x1F1F8, 0x1F1F2), Emoji(0x1F1F8, 0x1F1F9), Emoji(0x1F1F8, 0x1F1E6),
            Emoji(0x1F1F8, 0x1F1F3), Emoji(0x1F1F7, 0x1F1F8), Emoji(0x1F1F8, 0x1F1E8),
            Emoji(0x1F1F8, 0x1F1F1), Emoji(0x1F1F8, 0x1F1EC), Emoji(0x1F1F8, 0x1F1F0),
            Emoji(0x1F1F8, 0x1F1EE), Emoji(0x1F1F8, 0x1F1E7), Emoji(0x1F1F8, 0x1F1F4),
            Emoji(0x1F1FF, 0x1F1E6), Emoji(0x1F1F0, 0x1F1F7), Emoji(0x1F1EA, 0x1F1F8),
            Emoji(0x1F1F1, 0x1F1F0), Emoji(0x1F1F8, 0x1F1E9), Emoji(0x1F1F8, 0x1F1F7),
            Emoji(0x1F1F8, 0x1F1FF), Emoji(0x1F1F8, 0x1F1EA), Emoji(0x1F1E8, 0x1F1ED),
            Emoji(0x1F1F8, 0x1F1FE), Emoji(0x1F1F9, 0x1F1FC), Emoji(0x1F1F9, 0x1F1EF),
            Emoji(0x1F1F9, 0x1F1FF), Emoji(0x1F1F9, 0x1F1ED), Emoji(0x1F1F9, 0x1F1F1),
            Emoji(0x1F1F9, 0x1F1EC), Emoji(0x1F1F9, 0x1F1F4), Emoji(0x1F1F9, 0x1F1F9),
            Emoji(0x1F1F9, 0x1F1F3), Emoji(0x1F1F9, 0x1F1F7), Emoji(0x1F1F9, 0x1F1F2),
            Emoji(0x1F1F9, 0x1F1FB), Emoji(0x1F1FA, 0x1F1EC), Emoji(0x1F1FA, 0x1F1E6),
            Emoji(0x1F1E6, 0x1F1EA), Emoji(0x1F1EC, 0x1F1E7), Emoji(0x1F1FA, 0x1F1F8),
            Emoji(0x1F1FB, 0x1F1EE), Emoji(0x1F1FA, 0x1F1FE), Emoji(0x1F1FA, 0x1F1FF),
            Emoji(0x1F1FB, 0x1F1FA), Emoji(0x1F1FB, 0x1F1E6), Emoji(0x1F1FB, 0x1F1EA),
            Emoji(0x1F1FB, 0x1F1F3), Emoji(0x1F1FE, 0x1F1EA), Emoji(0x1F1FF, 0x1F1F2),
            Emoji(0x1F1FF, 0x1F1FC), Emoji(0x1F1E6, 0x1F1FD), Emoji(0x1F1F9, 0x1F1E6),
            Emoji(0x1F1EE, 0x1F1F4), Emoji(0x1F1E8, 0x1F1FD), Emoji(0x1F1E8, 0x1F1E8),
            Emoji(0x1F1EC, 0x1F1EC), Emoji(0x1F1EE, 0x1F1F2), Emoji(0x1F1F3, 0x1F1EB),
            Emoji(0x1F1F5, 0x1F1F3), Emoji(0x1F1F9, 0x1F1F0), Emoji(0x1F1E7, 0x1F1FB),
            Emoji(0x1F1ED, 0x1F1F2), Emoji(0x1F1F8, 0x1F1EF), Emoji(0x1F1FA, 0x1F1F2),
            Emoji(0x1F1EE, 0x1F1E8), Emoji(0x1F1E8, 0x1F1F5), Emoji(0x1F1E6, 0x1F1F8),
            Emoji(0x1F1E6, 0x1F1F6), Emoji(0x1F1FB, 0x1F1EC), Emoji(0x1F1E8, 0x1F1F0),
            Emoji(0x1F1E8, 0x1F1FC), Emoji(0x1F1EA, 0x1F1FA), Emoji(0x1F1F2, 0x1F1F5),
            Emoji(0x1F1F8, 0x1F1FD), Emoji(0x1F1F8, 0x1F1F8), Emoji(0x1F1F9, 0x1F1E8)
        )
    }

    /**
     * Fixed list for tab position 4. Most entries are one code point. The later Emoji(a, b)
     * entries append a second code point to a base, and each combined string is filtered as one
     * sequence by getEmojis.
     */
    private fun sportsEmojis(): List<Emoji> {
        return listOf(
            Emoji(0x26BD), Emoji(0x1F3C0), Emoji(0x1F3C8), Emoji(0x26BE),
            Emoji(0x1F3BE), Emoji(0x1F3D0), Emoji(0x1F3C9), Emoji(0x1F3B1),
            Emoji(0x26F3), Emoji(0x1F3CC), Emoji(0x1F3D3), Emoji(0x1F3F8),
            Emoji(0x1F3D2), Emoji(0x1F3D1), Emoji(0x1F3CF), Emoji(0x1F3BF),
            Emoji(0x26F7), Emoji(0x1F3C2), Emoji(0x26F8), Emoji(0x1F3F9),
            Emoji(0x1F3A3), Emoji(0x1F6A3), Emoji(0x1F3CA), Emoji(0x1F3C4),
            Emoji(0x1F6C0), Emoji(0x26F9), Emoji(0x1F3CB), Emoji(0x1F6B4),
            Emoji(0x1F6B5), Emoji(0x1F3C7), Emoji(0x1F574), Emoji(0x1F3C6),
            Emoji(0x1F3BD), Emoji(0x1F3C5), Emoji(0x1F396), Emoji(0x1F397),
            Emoji(0x1F3F5), Emoji(0x1F3AB), Emoji(0x1F39F), Emoji(0x1F3AD),
            Emoji(0x1F3A8), Emoji(0x1F3AA), Emoji(0x1F3A4), Emoji(0x1F3A7),
            Emoji(0x1F3BC), Emoji(0x1F3B9), Emoji(0x1F3B7), Emoji(0x1F3BA),
            Emoji(0x1F3B8), Emoji(0x1F3BB), Emoji(0x1F3AC), Emoji(0x1F3AE),
            Emoji(0x1F47E), Emoji(0x1F3AF), Emoji(0x1F3B2), Emoji(0x1F3B0),
            Emoji(0x1F3B3), Emoji(0x26F9, 0x1F3FB), Emoji(0x26F9, 0x1F3FC), Emoji(0x26F9, 0x1F3FD),
            Emoji(0x26F9, 0x1F3FE), Emoji(0x26F9, 0x1F3FF), Emoji(0x1F3CB, 0x1F3FB), Emoji(0x1F3CB, 0x1F3FC),
            Emoji(0x1F3CB, 0x1F3FD), Emoji(0x1F3CB, 0x1F3FE), Emoji(0x1F3CB, 0x1F3FF), Emoji(0x1F57A),
            Emoji(0x1F938), Emoji(0x1F939), Emoji(0x1F93C), Emoji(0x1F94A),
            Emoji(0x1F94B), Emoji(0x1F93D), Emoji(0x1F93E), Emoji(0x1F945),
            Emoji(0x1F93A), Emoji(0x1F947), Emoji(0x1F948), Emoji(0x1F949),
            Emoji(0x1F941)
        )
    }

    /**
     * Builds the recents tab from the stored history and sorts it newest first. The stored array
     * keeps insertion order and is never sorted on disk, so this sort is what puts the newest pick
     * at the front. The list has no size limit: every distinct emoji ever picked stays in it.
     */
    private fun loadRecentEmojis(): List<Emoji> {
        val preferences = App.getInstance().getSharedPreferences("EMOJI_HISTORY", Context.MODE_PRIVATE)
        // Because a default is given, a missing key yields "[]", which parses to an empty array
        // and gives an empty recents tab. The !! only takes effect if the stored value itself is
        // null.
        val json = preferences.getString("emoji", "[]")!!
        // The JSONArray constructor throws JSONException on text that is not a JSON array. Nothing
        // in this method catches it, so the exception reaches the caller of getEmojis(0).
        val array = JSONArray(json)
        // The comparator passes second before first, which gives descending order. For example,
        // stored timestamps 100, 300 and 200 come out as 300, 200, 100. An entry whose timestamp
        // is missing gets the current time from RecentEmoji and so sorts as the newest.
        return (0 until array.length())
                .map { array.getJSONObject(it) }
                .map { RecentEmoji(it) }
                .sortedWith { first, second -> Longs.compare(second.timestamp, first.timestamp) }
                .map { Emoji(it.value) }
    }

    /**
     * Must equal the number of distinct positions handled below: 0 through 7 explicitly, plus the
     * else branch used as position 8.
     */
    @JvmStatic
    fun getTabCount(): Int {
        // Raising this without adding a branch to both getEmojiTab and getEmojis would only repeat
        // the flags tab at the extra positions.
        return 9
    }

    /**
     * Maps a tab position to its icon resource id. The numbering must match getEmojis branch for
     * branch, or a tab would show one category's icon over another category's emojis.
     */
    @JvmStatic
    fun getEmojiTab(position: Int): Tab {
        // Any position outside 0..7 falls to else, so out-of-range values never throw here; they
        // simply show the flag icon.
        return when (position) {
            0 -> Tab(R.drawable.ic_emo_recent)
            1 -> Tab(R.drawable.ic_emo_smile)
            2 -> Tab(R.drawable.ic_emo_flower)
            3 -> Tab(R.drawable.ic_emo_eat)
            4 -> Tab(R.drawable.ic_emo_football)
            5 -> Tab(R.drawable.ic_emo_car)
            6 -> Tab(R.drawable.ic_emo_heart)
            7 -> Tab(R.drawable.ic_emo_monitor)
            else -> Tab(R.drawable.ic_emo_flag)
        }
    }

    /**
     * Returns the emojis for one tab, read fresh on every call. For position 0 this means the
     * shared preferences are re-read, so a pick recorded by onEmojiPicked shows up on the next
     * call. The result can be shorter than the source list, and is empty when there is no history
     * or when nothing in the list can be drawn.
     */
    @JvmStatic
    fun getEmojis(position: Int): List<Emoji> {
        // The position mapping must line up with getEmojiTab. As there, an unmatched position
        // falls to the else branch and returns the flag list.
        val emojis = when (position) {
            0 -> loadRecentEmojis()
            1 -> smileyEmojis()
            2 -> animalNatureEmojis()
            3 -> foodEmojis()
            4 -> sportsEmojis()
            5 -> travelEmojis()
            6 -> symbolEmojis()
            7 -> objectEmojis()
            else -> flagEmojis()
        }
        // keep only emojis that EmojiCompat can render
        return emojis.filter { EmojiCompat.get().hasEmojiGlyph(it.value) }
    }

    /**
     * Records one pick by read-modify-write on the stored JSON array. An emoji that is already
     * stored only gets a new timestamp, so the history holds at most one entry per distinct
     * string. A new emoji is appended at the end. No trimming or sorting happens here; ordering is
     * left to loadRecentEmojis.
     */
    @JvmStatic
    fun onEmojiPicked(emoji: Emoji) {
        val preferences = App.getInstance().getSharedPreferences("EMOJI_HISTORY", Context.MODE_PRIVATE)
        // Parsed the same way as in loadRecentEmojis, so malformed stored JSON throws
        // JSONException here too, and the pick is not saved.
        val json = preferences.getString("emoji", "[]")!!
        val array = JSONArray(json)
        // The list is made mutable so that a new entry can be appended before the whole array is
        // written back.
        val recentEmojis = (0 until array.length())
                .map { array.getJSONObject(it) }
                .map { RecentEmoji(it) }
                .toMutableList()
        // Matching compares the full string value, so a single code point and a two-code-point
        // sequence that starts with it count as different emojis.
        var existing = recentEmojis.firstOrNull { it.value == emoji.value }
        if (existing != null) {
            // This mutates the object that is already in recentEmojis, so the new time is included
            // when the list is serialized below. For example, picking A at 100, B at 200 and A
            // again at 300 stores [A:300, B:200], which loads as A then B.
            existing.timestamp = System.currentTimeMillis()
        } else {
            // The timestamp is taken from the wall clock. If the device clock moves backwards, a
            // newer pick can sort behind older ones.
            recentEmojis.add(RecentEmoji(emoji.value, System.currentTimeMillis()))
        }
        // The whole history is rewritten on every pick. Each entry goes through
        // RecentEmoji.toJson, so the keys written here are the ones the JSON constructor expects
        // on the next read.
        val newJson = JSONArray(recentEmojis.map { it.toJson() }).toString()
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // An immediate getEmojis(0) therefore already sees the new pick.
        preferences.edit().putString("emoji", newJson).apply()
    }

    /**
     * Holds the Int drawable resource id that getEmojiTab picks for a tab. Only the id is stored;
     * no drawable is loaded here.
     */
    class Tab(val svgResource: Int)

    /**
     * Wraps the final string shown in the picker. That string is also what hasEmojiGlyph checks
     * and what the recent history stores, so the same Emoji value is used for display, filtering
     * and persistence.
     */
    class Emoji(val value: String) {
        /**
         * Character.toChars throws IllegalArgumentException for a value that is not a valid
         * Unicode code point, so a bad literal in a list fails when that list is built.
         */
        constructor(unicode: Int) : this(String(Character.toChars(unicode))) {
        }

        /**
         * Each code point is converted separately and then the two are concatenated, with no
         * separator or joiner between them. The result is two to four chars long.
         */
        constructor(firstUnicode: Int, secondUnicode: Int) : this(String(Character.toChars(firstUnicode)) + String(Character.toChars(secondUnicode))) {
        }
    }

    /**
     * One history entry. timestamp is var because onEmojiPicked updates it in place for a repeat
     * pick instead of adding a duplicate entry.
     */
    private class RecentEmoji(val value: String, var timestamp: Long) {
        /**
         * getString("value") throws JSONException if the key is missing, which aborts loading the
         * whole history. A missing timestamp is tolerated by optLong, which substitutes the
         * current time.
         */
        constructor(jsonObject: JSONObject) : this(jsonObject.getString("value"), jsonObject.optLong("timestamp", System.currentTimeMillis())) {
        }

        /**
         * Writes exactly the two keys that the JSON constructor reads back, so an entry survives a
         * save-and-load round trip unchanged. Renaming a key here without also renaming it in the
         * constructor would break the next load.
         */
        fun toJson(): JSONObject {
            val json = JSONObject()
            json.put("value", value)
            json.put("timestamp", timestamp)
            return json
        }
    }
}
