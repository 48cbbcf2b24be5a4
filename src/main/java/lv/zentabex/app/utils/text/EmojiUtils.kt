/*
 * Converts typed emoticons into Unicode emoji and tests whether a text is a single emoji. Both
 * replaceAll overloads work in two passes. First, every ReplacementRule in rules rewrites short
 * symbol sequences, in list order. Then each "(name)" match of bracketPattern is replaced by the
 * emoji of the first EmojiEntry with that name. The String overload returns a plain string. The
 * CharSequence overload passes rule replacement to CharSequenceHelper and builds the bracket
 * result in a SpannableStringBuilder. The tables are built once, on first use of the object.
 */
package lv.zentabex.app.utils.text

import android.text.SpannableStringBuilder
import lv.zentabex.app.utils.helpers.CharSequenceHelper
import java.util.regex.Pattern

object EmojiUtils {

    @JvmStatic
    fun replaceAll(string: String): String {
        var result = string
        // Rules run in list order, so a longer sequence must come before its own prefix. Because
        // ":))" is listed before ":)", the text ":))" becomes one emoji, not the ":)" emoji
        // followed by a bare ")".
        rules.forEach { rule ->
            result = rule.pattern.toRegex().replace(result, rule.replacement)
        }
        val matcher = bracketPattern.matcher(result)
        if (matcher.find()) {
            // The first find only tests for a match. The reset returns the matcher to the start so
            // the loop below does not skip that first match.
            matcher.reset()
            StringBuffer().apply {
                var lastIndex = 0
                // Text between matches is copied unchanged, and a bracket whose name has no entry
                // is copied back whole, so "(beer) (xyz)" keeps "(xyz)" as typed. Since [^)] also
                // matches "(", the text "((beer)" is one match named "(beer" and stays unchanged.
                while (matcher.find()) {
                    append(result.subSequence(lastIndex, matcher.start()))
                    append(
                        emojiEntries.firstOrNull { it.name == matcher.group(1) }?.emoji
                            ?: matcher.group()
                    )
                    lastIndex = matcher.end()
                }
                // Appends the tail after the last match, so the text following the final bracket
                // is kept.
                result = append(result.subSequence(lastIndex, result.length)).toString()
            }

        }
        return result;
    }

    @JvmStatic
    fun replaceAll(charSequence: CharSequence): CharSequence {
        // If no rule and no bracket matches, the method returns the same CharSequence instance it
        // was given.
        var result: CharSequence = charSequence;
        rules.forEach { rule ->
            val matcher = rule.pattern.matcher(result)
            if (matcher.find()) {
                matcher.reset()
                // CharSequenceHelper is only called when the rule has matched, and only after the
                // matcher is reset to its start.
                result = CharSequenceHelper.replaceAll(result, matcher, rule.replacement)
            }
        }
        val matcher = bracketPattern.matcher(result)
        if (matcher.find()) {
            matcher.reset()
            SpannableStringBuilder().apply {
                var lastIndex = 0
                while (matcher.find()) {
                    append(result.subSequence(lastIndex, matcher.start()))
                    append(
                        emojiEntries.firstOrNull { it.name == matcher.group(1) }?.emoji
                            ?: matcher.group()
                    )
                    lastIndex = matcher.end()
                }
                append(result.subSequence(lastIndex, result.length))
                // The result becomes this builder, so the method returns a SpannableStringBuilder
                // whenever any bracket matched, even one whose name is unknown.
                result = this
            }

        }
        return result;
    }

    @JvmStatic
    fun isEmojiOnly(text: String): Boolean {
        val matcher = emojiPattern.matcher(text)
        // The pattern has no quantifier, so a match is a single character from the class, and the
        // length check passes only when the whole text is that one match. Empty text fails at
        // find, and a text of two emoji fails the length check.
        return matcher.find() && text.length == matcher.group().length
    }

    private val emojiPattern: Pattern = Pattern.compile("([\\u20a0-\\u32ff\\ud83c\\udc00-\\ud83d\\udeff\\udbb9\\udce5-\\udbb9\\udcee])")

    // Named emoticons written as "(name)"
    private val bracketPattern: Pattern = Pattern.compile("\\(([^)]+)\\)")

    /**
     * Each rule compiles its string once as a regular expression, which is why parentheses and the
     * asterisk are escaped.
     */
    private val rules: List<ReplacementRule> = listOf(
        ReplacementRule(":\\)\\)", 0x1F604),
        ReplacementRule(":\\)", 0x1F642),
        ReplacementRule(":\\(", 0x1F61E),
        ReplacementRule(":D", 0x1F602),
        ReplacementRule("8\\)", 0x1F60E),
        ReplacementRule(";\\)", 0x1F609),
        ReplacementRule(";\\(", 0x1F622),
        ReplacementRule(":@", 0x1F621),
        ReplacementRule(":S", 0x1F616),
        ReplacementRule(":P", 0x1F61B),
        ReplacementRule(":O", 0x1F626),
        ReplacementRule(":\\*", 0x1F617),
        ReplacementRule(":@", 0x1F621)
    )

    /**
     * Entries are found by exact, case-sensitive name through firstOrNull, so only the first entry
     * for a repeated name is used. Several names map to the same code point, and the
     * three-argument entries build a two-code-point string.
     */
    private val emojiEntries: List<EmojiEntry> = listOf(
        EmojiEntry("car", 0x1F694),
        EmojiEntry("dance", 0x1F483),
        EmojiEntry("d", 0x1F37B),
        EmojiEntry("gun", 0x1F52B),
        EmojiEntry("sick", 0x1F635),
        EmojiEntry("ninja", 0x270A),
        EmojiEntry("fool", 0x1F636),
        EmojiEntry("yawn", 0x1F634),
        EmojiEntry("whistle", 0x1F617),
        EmojiEntry("hello", 0x1F64B),
        EmojiEntry("lick", 0x1F61D),
        EmojiEntry("roll", 0x1F643),
        EmojiEntry("flower", 0x1F339),
        EmojiEntry("electricity", 0x1F632),
        EmojiEntry("cash", 0x1F4B0),
        EmojiEntry("pray", 0x1F607),
        EmojiEntry("run", 0x1F3C3),
        EmojiEntry("music", 0x1F3A7),
        EmojiEntry("split", 0x1F5C5),
        EmojiEntry("love", 0x1F493),
        EmojiEntry("blush", 0x1F60A),
        EmojiEntry("dunno", 0x1F610),
        EmojiEntry("nope", 0x1F611),
        EmojiEntry("puke", 0x1F62B),
        EmojiEntry("fani", 0x1F64C),
        EmojiEntry("bat", 0x1F47F),
        EmojiEntry("pumpkin", 0x1F383),
        EmojiEntry("zombie", 0x1F9DF),
        EmojiEntry("bell", 0x1F514),
        EmojiEntry("xmas", 0x1F385),
        EmojiEntry("tree", 0x1F384),
        EmojiEntry("snowman", 0x26C4),
        EmojiEntry("kiss2", 0x1F48F),
        EmojiEntry("iloveyou", 0x1F491),
        EmojiEntry("heart", 0x1F495),
        EmojiEntry("liigo", 0x1F33F),
        EmojiEntry("grill", 0x1F525),
        EmojiEntry("beer", 0x1F37A),
        EmojiEntry("devil", 0x1F608),
        EmojiEntry("giggle", 0x1F606),
        EmojiEntry("ninja2", 0x1F464),
        EmojiEntry("panda", 0x1F43C),
        EmojiEntry("sun", 0x1F31E),
        EmojiEntry("shock", 0x1F631),
        EmojiEntry("kachok", 0x1F4AA),
        EmojiEntry("valdis", 0x1F468),
        EmojiEntry("tiger", 0x1F42F),
        EmojiEntry("hug", 0x1F46B),
        EmojiEntry("hot", 0x1F613),
        EmojiEntry("hare", 0x1F430),
        EmojiEntry("gift", 0x1F381),
        EmojiEntry("pool", 0x1F3CA),
        EmojiEntry("fan_stick", 0x1F3D2),
        EmojiEntry("thumbs_up", 0x1F44C),
        EmojiEntry("rock", 0x1F918),
        EmojiEntry("clap", 0x1F44F),
        EmojiEntry("eh", 0x1F612),
        EmojiEntry("dod5", 0x270B),
        EmojiEntry("mm", 0x1F60F),
        EmojiEntry("y", 0x1F44D),
        EmojiEntry("bball", 0x1F3C0),
        EmojiEntry("test", 0x1F603),
        EmojiEntry("finger", 0x1F595),
        EmojiEntry("smoke", 0x1F6AC),
        EmojiEntry("ci", 0x1F6AC),
        EmojiEntry("mulkis", 0x1F636),
        EmojiEntry("electro", 0x1F632),
        EmojiEntry("shake", 0x1F611),
        EmojiEntry("ghost", 0x1F47B),
        EmojiEntry("halloween", 0x1F383),
        EmojiEntry("snowy", 0x26C4),
        EmojiEntry("zatlers", 0x1F468),
        EmojiEntry("facepalm", 0x1F612),
        EmojiEntry("hifive", 0x270B),
        EmojiEntry("highfive", 0x270B),
        EmojiEntry("flag:lt", 0x1F1F1, 0x1F1F9),
        EmojiEntry("flag:lv", 0x1F1F1, 0x1F1FB),
        EmojiEntry("flag:ee", 0x1F1EA, 0x1F1EA),
        EmojiEntry("flag:hu", 0x1F1ED, 0x1F1FA),
        EmojiEntry("flag:de", 0x1F1E9, 0x1F1EA),
        EmojiEntry("flag:eu", 0x1F1EA, 0x1F1FA),
        EmojiEntry("flag:ua", 0x1F1FA, 0x1F1E6),
        EmojiEntry("flag:ru", 0x1F1F7, 0x1F1FA),
        EmojiEntry("fan_flag", 0x1F1F1, 0x1F1FB)
    )

    private class ReplacementRule(pattern: String, codePoint: Int) {
        val pattern: Pattern = Pattern.compile(pattern)
        // Character.toChars returns one char for a code point in the Basic Multilingual Plane and
        // a surrogate pair above it, so a replacement may be two chars long. It throws for a value
        // that is not a valid code point.
        val replacement: String = String(Character.toChars(codePoint))
    }

    private class EmojiEntry {
        val name: String
        val emoji: String

        constructor(name: String, codePoint: Int) {
            this.name = name
            this.emoji = String(Character.toChars(codePoint))
        }

        constructor(name: String, codePoint0: Int, codePoint1: Int) {
            this.name = name
            // Joins two code points into one emoji string, the form used by the flag entries.
            this.emoji =
                String(Character.toChars(codePoint0)) + String(Character.toChars(codePoint1))
        }
    }
}
