/*
 * Support reports go into the data's supportReports list; Instagram status reads the user's
 * record.
 */
package server;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * today.*: the day's cards from the data file's "today": name days by date ("MM-dd"), the daily
 * posts (name days, birthdays of friends, horoscope, language, quiz, quotes, jokes, pictures, a
 * song, a sudoku, the day's activities: its say posts) and each user's quiz answers; the day is the request's date,
 * else today in Europe/Riga. A post's "sayPost" names the say post (data file's "posts") it
 * carries for likes, recommends and comments (made for a card with a say footer when first asked).
 */
final class Today {
    private Today() {}

    private static final ZoneId ZONE = ZoneId.of("Europe/Riga");
    private static final String[] SIGNS = {"capricorn", "aquarius", "pisces", "aries", "taurus", "gemini",
            "cancer", "leo", "virgo", "libra", "scorpio", "sagittarius"};
    /** The day of the month each sign (from capricorn) ends in its month. */
    private static final int[] SIGN_ENDS = {19, 18, 20, 19, 20, 20, 22, 22, 22, 22, 21, 21};

    static void register(Api api) {
        api.on("Today__GetInfo", Today::info);
        api.on("Today__GetPosts", c -> {
            LocalDate day = day(c);
            JSONArray posts = new JSONArray();
            JSONArray all = data(c).optJSONArray("posts");
            for (int i = 0; i < all.length(); i++) {
                JSONObject post = post(c, all.optJSONObject(i), day);
                if (post != null) posts.put(post);
            }
            return Out.put(Out.struct("Today__Posts", 531), "posts", posts);
        });
        api.on("Today__GetPost", c -> {
            JSONObject post = post(c, byId(c, c.p.optInt("id")), day(c));
            if (post == null) throw new Api.Fail("no post");
            return post;
        });
        api.on("Today__GetPostByCategory", c -> {
            JSONArray all = data(c).optJSONArray("posts");
            for (int i = 0; i < all.length(); i++)
                if (all.optJSONObject(i).optJSONObject("category").optInt("id") == c.p.optInt("category")) {
                    JSONObject post = post(c, all.optJSONObject(i), day(c));
                    if (post != null) return post;
                }
            throw new Api.Fail("no post");
        });
        api.on("Today__SaveQuizResults", c -> {
            JSONObject quiz = byId(c, c.p.optInt("post_id"));
            if (quiz == null || !"quiz".equals(quiz.optString("kind"))) throw new Api.Fail("no quiz");
            JSONObject answers = c.p.optJSONObject("answers");
            if (answers == null) throw new Api.Fail("missing answers");
            JSONObject byUser = quiz.optJSONObject("answers");
            if (byUser == null) Out.put(quiz, "answers", byUser = new JSONObject());
            Out.put(byUser, String.valueOf(c.uid()), answers);
            return Out.status(true);
        });
        api.on("Today__AddView", c -> {
            JSONObject post = byId(c, c.p.optInt("postId"));
            if (post != null) Out.put(post, "views", post.optInt("views") + 1);
            return Out.status(true);
        });
        api.on("Today__FollowPage", c -> Pages.follow(c, true));
        api.on("Today__UnfollowPage", c -> Pages.follow(c, false));
        api.on("Today__TrackStats", c -> Out.status(true));
        api.on("Today__SetBadge", c -> {
            if (c.p.optInt("answer") != 1 && c.p.optInt("answer") != 3) throw new Api.Fail("invalid answer");
            Out.put(c.me(), "todayPollAnswer", c.p.optInt("answer"));
            return Out.status(true);
        });
        api.on("Today__SaveSudokuAnswer", c -> {
            JSONObject p = sudoku(c);
            String level = c.need("difficulty");
            JSONArray cells = c.p.optJSONArray("cells");
            if (cells == null || cells.length() != 81) throw new Api.Fail("cells must be 81");
            JSONObject mine = sudoku(c, p, level);
            Out.put(mine, "cells", cells);
            Out.put(mine, "finished", solves(p.optJSONObject("grids").optString(level), cells));
            Out.put(p.optJSONObject("users").optJSONObject(String.valueOf(c.uid())), "level", level);
            return Out.status(true);
        });
        api.on("Today__UseSudokuHint", c -> {
            JSONObject mine = sudoku(c, sudoku(c), c.need("difficulty"));
            if (mine.optInt("hints") <= 0) throw new Api.Fail("no hints left");
            Out.put(mine, "hints", mine.optInt("hints") - 1);
            return Out.put(Out.struct("Today__SudokuHintStatus", 2458), "hints", mine.optInt("hints"));
        });
        api.on("Today__ResetHints", c -> {
            String level = c.need("difficulty");
            JSONObject mine = sudoku(c, sudoku(c), level);
            Out.put(mine, "hints", HINTS[java.util.Arrays.asList(LEVELS).indexOf(level)]);
            return Out.put(Out.struct("Today__SudokuHintStatus", 2458), "hints", mine.optInt("hints"));
        });
        api.on("Today__GetBirthdays", Today::birthdays);
        api.on("Weather__Get", Today::weather);
        api.on("Today__GetUserLanguages", c -> {
            JSONObject re = Out.struct("Today__UserLanguages", 565);
            Out.put(re, "languages", languages(c));
            return Out.put(re, "notifications", c.me().optBoolean("todayLanguageNotifications"));
        });
        api.on("Today__SaveUserLanguages", c -> {
            JSONArray languages = c.p.optJSONArray("languages");
            if (languages == null || languages.length() == 0) throw new Api.Fail("no languages");
            Out.put(c.me(), "todayLanguages", languages);
            Out.put(c.me(), "todayLanguageNotifications", c.p.optBoolean("notifications"));
            return Out.status(true);
        });
    }

    /** The sudoku's levels and the hints each starts with. */
    private static final String[] LEVELS = {"easy", "medium", "hard", "very_hard"};
    private static final int[] HINTS = {3, 5, 7, 9};

    /** The sudoku named by "id" of a request. */
    private static JSONObject sudoku(Api.Call c) {
        JSONObject p = byId(c, c.p.optInt("id"));
        if (p == null || !"sudoku".equals(p.optString("kind"))) throw new Api.Fail("no sudoku");
        return p;
    }

    /** The user's state of a level (kept on the post's "users" by uid): "cells", "hints", "finished". */
    private static JSONObject sudoku(Api.Call c, JSONObject p, String level) {
        int i = java.util.Arrays.asList(LEVELS).indexOf(level);
        if (i < 0) throw new Api.Fail("no level " + level);
        JSONObject users = p.optJSONObject("users");
        if (users == null) Out.put(p, "users", users = new JSONObject());
        JSONObject me = users.optJSONObject(String.valueOf(c.uid()));
        if (me == null) Out.put(users, String.valueOf(c.uid()), me = new JSONObject());
        JSONObject mine = me.optJSONObject(level);
        if (mine == null) Out.put(me, level, mine = Out.put(new JSONObject(), "hints", HINTS[i]));
        return mine;
    }

    /** Whether cells keep a grid's digits and hold each digit once in every row, column and box. */
    private static boolean solves(String grid, JSONArray cells) {
        for (int i = 0; i < 81; i++) {
            int v = cells.optInt(i);
            if (v < 1 || v > 9 || grid.charAt(i) != '0' && grid.charAt(i) - '0' != v) return false;
            for (int j = 0; j < 81; j++)
                if (j != i && cells.optInt(j) == v && (j / 9 == i / 9 || j % 9 == i % 9 || j / 27 == i / 27 && j % 9 / 3 == i % 9 / 3)) return false;
        }
        return true;
    }

    /** The language cards the user follows (LanguageSettings' ids); English (11) until chosen. */
    private static JSONArray languages(Api.Call c) {
        JSONArray mine = c.me().optJSONArray("todayLanguages");
        return mine != null ? mine : new JSONArray().put(11);
    }

    private static JSONObject data(Api.Call c) {
        return c.state.data.optJSONObject("today");
    }

    private static JSONObject byId(Api.Call c, int id) {
        return Gifts.byId(data(c).optJSONArray("posts"), id);
    }

    private static LocalDate day(Api.Call c) {
        String date = c.p.isNull("date") ? null : c.p.optString("date", null);
        return date == null || date.isEmpty() ? LocalDate.now(ZONE) : LocalDate.parse(date);
    }

    /** A day as the app's timestamps give it: its noon in Riga, the same day in any zone near. */
    private static long ts(LocalDate d) {
        return d.atTime(12, 0).atZone(ZONE).toEpochSecond();
    }

    static JSONArray nameDays(Api.Call c, LocalDate day) {
        JSONArray names = data(c).optJSONObject("nameDays").optJSONArray(String.format("%02d-%02d", day.getMonthValue(), day.getDayOfMonth()));
        return names == null ? new JSONArray() : names;
    }

    private static Object info(Api.Call c) {
        LocalDate day = day(c);
        Locale locale = Locale.forLanguageTag(c.lang);
        JSONObject o = Out.struct("Today__Info", 590);
        Out.put(o, "date", day.toString());
        Out.put(o, "day", day.getDayOfMonth());
        Out.put(o, "month", day.getMonthValue());
        Out.put(o, "dayName", day.getDayOfWeek().getDisplayName(TextStyle.FULL, locale));
        Out.put(o, "monthName", day.getMonth().getDisplayName(TextStyle.FULL, locale));
        Out.put(o, "today", day.toString());
        Out.put(o, "yesterday", day.minusDays(1).toString());
        Out.put(o, "tomorrow", day.plusDays(1).toString());
        Out.put(o, "tsToday", ts(day));
        Out.put(o, "tsYesterday", ts(day.minusDays(1)));
        Out.put(o, "tsTomorrow", ts(day.plusDays(1)));
        Out.put(o, "tz", ZONE.getId());
        Out.put(o, "nameDays", nameDays(c, day));
        Out.put(o, "isAdmin", false);
        Out.put(o, "sunMoon", sunMoon(day));
        // The day's background picture's credit line; the poll until the user answers it (today.SetBadge).
        Out.put(o, "reference", State.text(data(c).opt("reference"), c.lang));
        return Out.put(o, "showPoll", data(c).optBoolean("poll") && !c.me().has("todayPollAnswer"));
    }

    /**
     * Weather__Get: the day's weather in the data file's "weather" (its code and temperature) with
     * today's sunrise and sunset in Riga (epoch seconds) and whether it is day now.
     */
    private static Object weather(Api.Call c) {
        JSONObject w = data(c).optJSONObject("weather");
        if (w == null) throw new Api.Fail("no weather");
        LocalDate day = LocalDate.now(ZONE);
        JSONObject sun = sunMoon(day);
        long rise = day.atTime(java.time.LocalTime.parse(sun.optString("sunrise"))).atZone(ZONE).toEpochSecond();
        long set = day.atTime(java.time.LocalTime.parse(sun.optString("sunset"))).atZone(ZONE).toEpochSecond();
        JSONObject o = Out.struct("Base__Weather", 2641);
        Out.put(o, "code", w.optInt("code"));
        Out.put(o, "temperature", w.optInt("temperature"));
        Out.put(o, "sunrise", rise);
        Out.put(o, "sunset", set);
        return Out.put(o, "isDay", Mobile.now() >= rise && Mobile.now() < set);
    }

    /**
     * Sunrise and sunset in Riga (the sun's declination and hour angle for the day, to the minute)
     * and the moon's phase 0–7 (days since the new moon of 2000-01-06, a 29.53-day month).
     */
    static JSONObject sunMoon(LocalDate day) {
        double lat = Math.toRadians(56.95), lon = 24.1;
        int n = day.getDayOfYear();
        double decl = Math.toRadians(-23.44 * Math.cos(Math.toRadians(360.0 / 365 * (n + 10))));
        double b = Math.toRadians(360.0 / 365 * (n - 81));
        double eot = 9.87 * Math.sin(2 * b) - 7.53 * Math.cos(b) - 1.5 * Math.sin(b);
        double cosH = (Math.sin(Math.toRadians(-0.83)) - Math.sin(lat) * Math.sin(decl)) / (Math.cos(lat) * Math.cos(decl));
        double h = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosH))));
        double noonUtc = 720 - 4 * lon - eot;
        int offset = ZONE.getRules().getOffset(day.atStartOfDay(ZONE).toInstant()).getTotalSeconds() / 60;
        JSONObject o = Out.struct("Today__SunMoon", 1970);
        Out.put(o, "sunrise", clock(noonUtc - 4 * h + offset));
        Out.put(o, "sunset", clock(noonUtc + 4 * h + offset));
        double age = (day.toEpochDay() - LocalDate.of(2000, 1, 6).toEpochDay()) % 29.53;
        return Out.put(o, "moonPhase", (int) Math.floor(age / 29.53 * 8 + 0.5) % 8);
    }

    private static String clock(double minutes) {
        int m = (int) Math.round(minutes);
        return String.format("%02d:%02d", m / 60, m % 60);
    }

    /** The sign of a birthday ("yyyy-MM-dd"). */
    static String zodiac(String birthday) {
        LocalDate b = LocalDate.parse(birthday);
        int m = b.getMonthValue() - 1;
        return b.getDayOfMonth() <= SIGN_ENDS[m] ? SIGNS[m] : SIGNS[(m + 1) % 12];
    }

    /**
     * The say post that carries a sign's likes and comments (the horoscope's "sayPosts" by sign):
     * written by the horoscope's "uid" with the sign's text, for friends, the first time it is asked.
     */
    private static JSONObject signPost(Api.Call c, JSONObject p, String sign) {
        JSONObject ids = p.optJSONObject("sayPosts");
        if (ids == null) Out.put(p, "sayPosts", ids = new JSONObject());
        JSONObject post = ids.has(sign) ? Say.post(c.state, ids.optLong(sign)) : null;
        if (post != null) return post;
        post = cardPost(c, p.optInt("uid"), State.text(p.optJSONObject("signs").opt(sign), c.lang));
        Out.put(ids, sign, post.optLong("id"));
        return post;
    }

    /** The kinds with no say post of their own: the list shows no say footer on their cards (name days, birthdays, language, activities, your day), or one a sign (horoscope). */
    private static final java.util.List<String> UNSAID = java.util.List.of("namedays", "birthdays", "horoscope", "language", "activities", "yourday");

    /** A card's or a sign's say post: written by uid with the text, for friends. */
    private static JSONObject cardPost(Api.Call c, int uid, String text) {
        JSONObject post = new JSONObject();
        Out.put(post, "id", Say.nextId(c.state.list("posts"), "id"));
        Out.put(post, "uid", uid);
        Out.put(post, "visibility", 2);
        Out.put(post, "text", text);
        Out.put(post, "time", Mobile.now());
        c.state.list("posts").put(post);
        return post;
    }

    /** today.GetBirthdays: the user's friends with a birthday, the next one first, count a page. */
    private static Object birthdays(Api.Call c) {
        LocalDate day = LocalDate.now(ZONE);
        java.util.List<JSONObject> list = new java.util.ArrayList<>();
        JSONArray friends = Users.friendIds(c.state, c.uid());
        for (int i = 0; i < friends.length(); i++) {
            JSONObject u = c.state.user(friends.optInt(i));
            if (u != null && u.optString("birthday", null) != null) list.add(u);
        }
        java.util.function.ToIntFunction<JSONObject> ahead = u -> {
            LocalDate b = LocalDate.parse(u.optString("birthday"));
            int d = b.getDayOfYear() - day.getDayOfYear();
            return d < 0 ? d + 366 : d;
        };
        list.sort(java.util.Comparator.comparingInt(ahead));
        int pg = Math.max(1, c.p.optInt("pg", 1)), n = c.p.optInt("count", 10) <= 0 ? 10 : c.p.optInt("count", 10);
        JSONArray users = new JSONArray();
        for (int i = (pg - 1) * n; i < Math.min(list.size(), pg * n); i++) users.put(Users.user(c, list.get(i)));
        JSONObject re = Out.struct("Today__Birthdays", 578);
        Out.put(re, "users", users);
        Out.put(re, "count", list.size());
        Out.put(re, "pg", pg);
        return Out.put(re, "pgs", Math.max(1, (list.size() + n - 1) / n));
    }

    /** One daily post for the day as its Today\Posts struct; null when it has nothing that day. */
    static JSONObject post(Api.Call c, JSONObject p, LocalDate day) {
        if (p == null) return null;
        String kind = p.optString("kind");
        JSONObject o;
        switch (kind) {
            case "namedays": {
                JSONArray names = nameDays(c, day);
                if (names.length() == 0) return null;
                o = Out.struct("Today\\Posts__YourName Today\\Posts__Base", 562);
                Out.put(o, "names", names);
                break;
            }
            case "birthdays": {
                JSONArray users = new JSONArray();
                JSONArray friends = Users.friendIds(c.state, c.uid());
                for (int i = 0; i < friends.length(); i++) {
                    JSONObject u = c.state.user(friends.optInt(i));
                    String b = u == null ? null : u.optString("birthday", null);
                    if (b != null && LocalDate.parse(b).getMonth() == day.getMonth() && LocalDate.parse(b).getDayOfMonth() == day.getDayOfMonth())
                        users.put(Users.user(c, u));
                }
                if (users.length() == 0) return null;
                // The app selects no birthday fields: only the card kinds it selects name the base.
                o = Out.struct("Today\\Posts__Birthday", 577);
                Out.put(o, "birthdays", users);
                break;
            }
            case "horoscope": {
                o = Out.struct("Today\\Posts__Horoscope Today\\Posts__Base", 484);
                JSONObject texts = p.optJSONObject("signs");
                JSONObject sayItems = new JSONObject();
                for (String sign : SIGNS) {
                    Out.put(o, sign, State.text(texts.opt(sign), c.lang));
                    Out.put(sayItems, sign, Say.item(c, signPost(c, p, sign)));
                }
                Out.put(o, "sayItems", sayItems);
                String birthday = c.me().optString("birthday", null);
                Out.put(o, "userZodiac", birthday == null ? null : zodiac(birthday));
                Out.put(o, "weeklyFormat", false);
                break;
            }
            case "language": {
                if (!State.contains(languages(c), p.optInt("languageId"))) return null;
                o = Out.struct("Today\\Posts__Language Today\\Posts__Base", 488);
                Out.put(o, "language", p.optString("language"));
                Out.put(o, "today", day.toString());
                JSONArray words = new JSONArray();
                JSONArray list = p.optJSONArray("words");
                for (int i = 0; i < list.length(); i++) {
                    JSONObject w = list.optJSONObject(i);
                    JSONObject word = Out.struct("Today__Word", 487);
                    Out.put(word, "word", w.optString("word"));
                    JSONObject translations = new JSONObject();
                    JSONObject tr = w.optJSONObject("translations");
                    for (java.util.Iterator<String> it = tr.keys(); it.hasNext(); ) {
                        String lang = it.next();
                        JSONObject t = Out.struct("Today__Translation", 486);
                        Out.put(t, "language", lang);
                        Out.put(translations, lang, Out.put(t, "translation", tr.optString(lang)));
                    }
                    words.put(Out.put(word, "translations", translations));
                }
                Out.put(o, "words", words);
                break;
            }
            case "quiz": {
                o = Out.struct("Today\\Posts__Quiz Today\\Posts__Base", 1684);
                Out.put(o, "title", State.text(p.opt("title"), c.lang));
                Out.put(o, "description", State.text(p.opt("description"), c.lang));
                Out.put(o, "quizType", p.optInt("quizType", 2));
                JSONObject mine = p.optJSONObject("answers") == null ? null : p.optJSONObject("answers").optJSONObject(String.valueOf(c.uid()));
                JSONArray questions = new JSONArray();
                JSONArray list = p.optJSONArray("questions");
                for (int i = 0; i < list.length(); i++) {
                    JSONObject q = list.optJSONObject(i);
                    JSONObject question = Out.struct("Today__Question", 1626);
                    Out.put(question, "title", State.text(q.opt("title"), c.lang));
                    Out.put(question, "userAnswer", mine != null && mine.has(String.valueOf(i)) ? mine.optInt(String.valueOf(i)) : -1);
                    JSONArray answers = new JSONArray();
                    JSONArray as = q.optJSONArray("answers");
                    for (int j = 0; j < as.length(); j++) {
                        JSONObject a = Out.struct("Today__Answer", 1625);
                        Out.put(a, "title", State.text(as.opt(j), c.lang));
                        answers.put(Out.put(a, "correct", j == q.optInt("correct")));
                    }
                    questions.put(Out.put(question, "answers", answers));
                }
                Out.put(o, "questions", questions);
                Out.put(o, "resultingTypes", new JSONArray());
                break;
            }
            case "activities": {
                // The day's say posts, as say.GetDateFeed shows them when the card is opened.
                Api.Call dated = new Api.Call(c.server, Out.put(Out.put(new JSONObject(), "date", day.toString()), "count", 1000), c.session, c.lang);
                JSONArray items = ((JSONObject) Say.posts(dated, null)).optJSONArray("posts");
                if (items.length() == 0) return null;
                o = Out.struct("Today\\Posts__History Today\\Posts__Base", 597);
                JSONArray images = new JSONArray();
                for (int i = 0; i < items.length(); i++) {
                    JSONArray mosaic = items.optJSONObject(i).has("event") ? items.optJSONObject(i).optJSONObject("event").optJSONArray("mosaicItems") : null;
                    for (int j = 0; mosaic != null && j < mosaic.length(); j++) images.put(mosaic.optJSONObject(j).optJSONObject("image").optString("large"));
                }
                Out.put(o, "postCount", items.length());
                Out.put(o, "images", images);
                break;
            }
            case "song": {
                // The song's cover art is a picture the data file names, square at its served size.
                o = Out.struct("Today\\Posts__Song Today\\Posts__Base", 788);
                for (String key : new String[] {"songId", "songName", "songArtists", "songType", "songUrl"}) Out.put(o, key, p.optString(key));
                Out.put(o, "songArt", Pics.url(c.server, "today-" + p.optInt("id"), 400));
                Out.put(o, "songArtW", 400);
                Out.put(o, "songArtH", 400);
                break;
            }
            case "sudoku": {
                // A puzzle a level from the data's "grids" (81 digits row by row, 0 an empty cell),
                // with the user's saved cells, hints left and whether they solve it.
                o = Out.struct("Today\\Posts__Sudoku Today\\Posts__Base", 2430);
                JSONObject puzzles = new JSONObject();
                for (String level : LEVELS) {
                    String grid = p.optJSONObject("grids").optString(level);
                    JSONObject mine = sudoku(c, p, level);
                    JSONArray cells = new JSONArray();
                    for (int i = 0; i < 81; i++) {
                        int v = mine.has("cells") ? mine.optJSONArray("cells").optInt(i) : grid.charAt(i) - '0';
                        JSONObject cell = Out.put(Out.struct("Today__SudokuPuzzleCell", 2427), "isDefault", grid.charAt(i) != '0');
                        cells.put(v == 0 ? cell : Out.put(cell, "value", v));
                    }
                    JSONObject puzzle = Out.put(Out.put(Out.struct("Today__SudokuPuzzle", 2429), "cells", cells), "difficulty", level);
                    Out.put(puzzles, level, Out.put(Out.put(puzzle, "hints", mine.optInt("hints")), "isFinished", mine.optBoolean("finished")));
                }
                Out.put(o, "puzzles", puzzles);
                JSONObject users = p.optJSONObject("users");
                JSONObject me = users == null ? null : users.optJSONObject(String.valueOf(c.uid()));
                Out.put(o, "userDifficulty", me == null ? "easy" : me.optString("level", "easy"));
                Out.put(o, "text", State.text(p.opt("text"), c.lang));
                Out.put(o, "defaultImage", Pics.image(c.server, "today-" + p.optInt("id"), "Base__Image", 434));
                break;
            }
            case "yourday": {
                // The day's text for the user (plain, as the data file's).
                o = Out.struct("Today\\Posts__YourDay Today\\Posts__Base", 1777);
                Out.put(o, "title", State.text(p.opt("title"), c.lang));
                Out.put(o, "text", State.text(p.opt("text"), c.lang));
                Out.put(o, "plainText", State.text(p.opt("text"), c.lang));
                Out.put(o, "isHTML", false);
                break;
            }
            case "question": {
                o = Out.struct("Today\\Posts__Question Today\\Posts__Base", 2385);
                Out.put(o, "text", State.text(p.opt("text"), c.lang));
                Out.put(o, "picType", p.optInt("picType", 1));
                break;
            }
            default: {
                o = Out.struct("Today\\Posts__Basic Today\\Posts__Base", 485);
                Out.put(o, "title", State.text(p.opt("title"), c.lang));
                Out.put(o, "text", State.text(p.opt("text"), c.lang));
                Out.put(o, "plainText", State.text(p.opt("text"), c.lang));
                Out.put(o, "reference", p.optString("reference", null));
                Out.put(o, "color1", p.optString("color1", null));
                Out.put(o, "color2", p.optString("color2", null));
                // The data's texts are plain; a picture card ("pic") has its picType.
                Out.put(o, "isHTML", false);
                Out.put(o, "picType", p.has("picType") ? p.optInt("picType") : null);
                break;
            }
        }
        JSONObject cat = p.optJSONObject("category");
        JSONObject category = Out.struct("Today__Category", 527);
        Out.put(category, "id", cat.optInt("id"));
        Out.put(category, "title", State.text(cat.opt("title"), c.lang));
        Out.put(category, "className", cat.optString("className"));
        Out.put(category, "canFollow", false);
        // A category's partner page ("partnerPage": a page's id), followed from the open card.
        if (cat.has("partnerPage")) Out.put(category, "partnerUser", Pages.business(c, Pages.existing(c, cat.optInt("partnerPage"))));
        Out.put(o, "category", category);
        Out.put(o, "categoryId", cat.optInt("id"));
        Out.put(o, "id", p.optInt("id"));
        Out.put(o, "type", p.optInt("type"));
        Out.put(o, "date", ts(day));
        Out.put(o, "dateString", day.toString());
        Out.put(o, "url", c.server.base() + "/today/" + p.optInt("id"));
        Out.put(o, "shortUrl", c.server.base() + "/today/" + p.optInt("id"));
        if (p.optBoolean("pic")) Out.put(o, "pic", Pics.image(c.server, "today-" + p.optInt("id"), "Base__Image", 434));
        // A card the list shows with its say footer (Comment) carries a say post of its own, made when first asked.
        if (!p.has("sayPost") && !UNSAID.contains(kind)) Out.put(p, "sayPost", cardPost(c, data(c).optInt("uid"),
                State.text(p.opt(p.has("text") ? "text" : p.has("title") ? "title" : "songName"), c.lang)).optLong("id"));
        JSONObject say = p.has("sayPost") ? Say.post(c.state, p.optLong("sayPost")) : null;
        if (say != null) Out.put(o, "sayItem", Say.item(c, say));
        return o;
    }
}
