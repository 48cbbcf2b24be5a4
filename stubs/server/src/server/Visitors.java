package server;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * visitors.*: who visited the signed-in user's profile, from the data file's "visits" ({profile,
 * visitor, time, seen, source}). The service is paid ("visitors"): unpaid, each visitor comes as
 * an unknown user (id and uid 0, the default image) and the statistics are inactive, their captions "rand".
 */
final class Visitors {
    private Visitors() {}

    private static final int DAY = 86400;

    static void register(Api api) {
        api.on("Visitors__Get", Visitors::get);
        api.on("Visitors__Counts", Visitors::counts);
        api.on("Visitors__GetStats", Visitors::stats);
        api.on("Visitors__GetTopVisitedFriends", Visitors::topVisitedFriends);
    }

    /** Visits of the given profile, newest first. */
    private static JSONArray visitsOf(State state, int profile) {
        JSONArray all = state.list("visits");
        List<JSONObject> mine = new ArrayList<>();
        for (int i = 0; i < all.length(); i++)
            if (all.optJSONObject(i).optInt("profile") == profile) mine.add(all.optJSONObject(i));
        mine.sort(Comparator.comparingLong((JSONObject v) -> v.optLong("time")).reversed());
        return new JSONArray(mine);
    }

    private static Object get(Api.Call c) {
        boolean paid = Services.paid(c, "visitors");
        JSONArray visits = visitsOf(c.state, c.uid());
        int count = Math.max(c.p.optInt("count", 20), 1);
        int pg = Math.max(c.p.optInt("pg", 1), 1);
        JSONArray users = new JSONArray();
        for (int i = (pg - 1) * count; i < Math.min(visits.length(), pg * count); i++) {
            JSONObject v = visits.optJSONObject(i);
            JSONObject visitor = c.state.user(v.optInt("visitor"));
            if (visitor == null) continue;
            JSONObject item = Out.struct("Visitors__Item", 416);
            Out.put(item, "seen", v.optBoolean("seen"));
            Out.put(item, "ts", v.optLong("time"));
            Out.put(item, "uid", paid ? visitor.optInt("id") : 0);
            JSONObject unknown = Out.put(Out.struct("Users__UserUnknown Users__User", 40), "id", 0);
            Out.put(item, "user", paid ? Users.user(c, visitor) : Out.put(unknown, "image", Pics.userImage(c.server, "default-user")));
            users.put(item);
            if (paid) Out.put(v, "seen", true);
        }
        JSONObject re = Out.struct("Visitors__GetRe", 417);
        Out.put(re, "count", visits.length());
        Out.put(re, "pg", pg);
        Out.put(re, "pgs", (visits.length() + count - 1) / count);
        Out.put(re, "fullPg", users.length() == count);
        return Out.put(re, "users", users);
    }

    private static Object counts(Api.Call c) {
        JSONArray visits = visitsOf(c.state, c.uid());
        long now = Mobile.now();
        int today = 0;
        int month = 0;
        long newest = 0;
        for (int i = 0; i < visits.length(); i++) {
            long t = visits.optJSONObject(i).optLong("time");
            if (now - t < DAY) today++;
            if (now - t < 30L * DAY) month++;
            newest = Math.max(newest, t);
        }
        JSONObject re = Out.struct("Visitors__CountsRe", 419);
        Out.put(re, "today", today);
        Out.put(re, "last30days", month);
        Out.put(re, "expired", !Services.paid(c, "visitors"));
        return Out.put(re, "moreThan3Days", newest > 0 && now - newest > 3L * DAY);
    }

    /** Visits by day, age group and sex, city, country and source. */
    private static Object stats(Api.Call c) {
        boolean paid = Services.paid(c, "visitors");
        JSONArray visits = visitsOf(c.state, c.uid());
        Map<Long, Integer> byDay = new TreeMap<>();
        Map<Integer, int[]> byAge = new TreeMap<>();
        Map<String, Integer> byCity = new TreeMap<>();
        Map<String, Integer> bySource = new TreeMap<>();
        for (int i = 0; i < visits.length(); i++) {
            JSONObject v = visits.optJSONObject(i);
            JSONObject u = c.state.user(v.optInt("visitor"));
            if (u == null) continue;
            byDay.merge(v.optLong("time") / DAY * DAY, 1, Integer::sum);
            String birthday = u.optString("birthday", null);
            if (birthday != null) {
                int age = LocalDate.parse(birthday).until(LocalDate.now()).getYears();
                byAge.computeIfAbsent(age / 10 * 10, a -> new int[2])[u.optInt("sex") == 1 ? 0 : 1]++;
            }
            byCity.merge(u.optString("city", "?"), 1, Integer::sum);
            bySource.merge(v.optString("source", "profile"), 1, Integer::sum);
        }
        int total = visits.length();
        JSONArray days = new JSONArray();
        for (Map.Entry<Long, Integer> e : byDay.entrySet()) {
            JSONObject d = Out.struct("Visitors__StatsVisit", 1277);
            Out.put(d, "ts", e.getKey());
            Out.put(d, "date", e.getKey());
            Out.put(d, "dateString", Instant.ofEpochSecond(e.getKey()).atZone(ZoneOffset.UTC).toLocalDate().toString());
            days.put(Out.put(d, "count", e.getValue()));
        }
        JSONArray ages = new JSONArray();
        for (Map.Entry<Integer, int[]> e : byAge.entrySet()) {
            JSONObject a = Out.struct("Visitors__StatsAgeGroup", 1278);
            Out.put(a, "ageGroup", e.getKey());
            Out.put(a, "men", e.getValue()[0]);
            ages.put(Out.put(a, "women", e.getValue()[1]));
        }
        JSONObject re = Out.struct("Visitors__Stats", 1279);
        Out.put(re, "active", paid);
        Out.put(re, "visits", days);
        Out.put(re, "ageGroups", ages);
        Out.put(re, "lvLocations", shares(byCity, total, paid, "Visitors__StatsLocation", 1275));
        Out.put(re, "countries", shares(total > 0 ? Map.of("Latvija", total) : Map.of(), total, paid, "Visitors__StatsLocation", 1275));
        return Out.put(re, "referals", shares(bySource, total, paid, "Visitors__StatsReferal", 1276));
    }

    /** Each share with its caption; unpaid, the caption is "rand" (the app draws blurred text). */
    private static JSONArray shares(Map<String, Integer> counts, int total, boolean paid, String cl, int t) {
        JSONArray a = new JSONArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JSONObject s = Out.struct(cl, t);
            Out.put(s, "caption", paid ? e.getKey() : "rand");
            Out.put(s, "count", e.getValue());
            a.put(Out.put(s, "percentage", e.getValue() * 100 / total));
        }
        return a;
    }

    /** The friends whose profiles the signed-in user visited most, women and men apart. */
    private static Object topVisitedFriends(Api.Call c) {
        Map<Integer, Integer> counts = new TreeMap<>();
        JSONArray all = c.state.list("visits");
        for (int i = 0; i < all.length(); i++) {
            JSONObject v = all.optJSONObject(i);
            if (v.optInt("visitor") == c.uid() && Users.friends(c.state, c.uid(), v.optInt("profile")))
                counts.merge(v.optInt("profile"), 1, Integer::sum);
        }
        int limit = c.p.optInt("count", 3);
        JSONArray female = new JSONArray();
        JSONArray male = new JSONArray();
        counts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> {
            JSONObject u = c.state.user(e.getKey());
            JSONArray list = u.optInt("sex") == 1 ? male : female;
            if (list.length() >= limit) return;
            JSONObject item = Out.struct("Visitors__TopVisitedFriendItem", 937);
            Out.put(item, "count", e.getValue());
            list.put(Out.put(item, "user", Users.user(c, u)));
        });
        JSONObject re = Out.struct("Visitors__GetTopVisitedFriendsRe", 935);
        Out.put(re, "female", female);
        return Out.put(re, "male", male);
    }
}
