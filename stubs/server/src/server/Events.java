package server;

import java.time.LocalDate;
import java.time.ZoneId;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * event.* and calendar.GetDays: the data file's events (each an event's id is also its profile's
 * user id), attendance and interest by user, the friends' birthdays and name days by day.
 */
final class Events {
    private Events() {}

    static void register(Api api) {
        api.on("Event__GetAllEvents", c -> list(c, e -> !ended(e)));
        api.on("Event__GetActualEvents", c -> list(c, e -> !ended(e) && count(e, "attending") + count(e, "interested") > 0));
        api.on("Event__GetTodayEvents", c -> list(c, e -> !ended(e) && e.optLong("start") < Mobile.now() + 86400));
        api.on("Event__GetSevenDaysEvents", c -> list(c, e -> !ended(e) && e.optLong("start") < Mobile.now() + 7 * 86400));
        api.on("Event__GetFriendEvents", c -> list(c, e -> !ended(e) && friendGoes(c, e)));
        api.on("Event__GetList", c -> list(c, e -> !ended(e)));
        api.on("Event__GetMyEvents", c -> list(c, e -> !ended(e) && (has(e, "attending", c.uid()) || has(e, "interested", c.uid()))));
        api.on("Event__GetMyAttendingEvents", c -> list(c, e -> !ended(e) && has(e, "attending", c.uid())));
        api.on("Event__GetMyInterestedEvents", c -> list(c, e -> !ended(e) && has(e, "interested", c.uid())));
        api.on("Event__GetMyAdminEvents", c -> list(c, e -> e.optInt("creator") == c.uid()));
        api.on("Event__GetMyPastEvents", c -> list(c, e -> ended(e) && has(e, "attending", c.uid())));
        api.on("Event__GetUserEvents", c -> list(c, e -> has(e, "attending", c.p.optInt("uid"))));
        api.on("Event__GetPlaceEvents", c -> list(c, e -> e.optInt("place") == c.p.optInt("placeId") && e.optInt("id") != c.p.optInt("skipEventId")));
        api.on("Event__GetItem", c -> item(c, existing(c, c.p.optInt("id"))));
        api.on("Event__Attend", c -> mark(c, "attending"));
        api.on("Event__Interested", c -> mark(c, "interested"));
        api.on("Event__Forgo", c -> mark(c, null));
        api.on("Event__GetAttendees", Events::attendees);
        api.on("Event__GetStaff", Events::staff);
        api.on("Event__Save", Events::save);
        api.on("Event__Publish", c -> {
            JSONObject e = existing(c, c.p.optInt("eventId"));
            if (e.optInt("creator") != c.uid()) throw new Api.Fail("not admin");
            Out.put(e, "published", true);
            return Out.status(true);
        });
        api.on("Calendar__GetDays", Events::days);
        // The lists these sections load ask for an advert first: there is none to show.
    }

    interface Filter {
        boolean test(JSONObject event);
    }

    static JSONObject event(State state, int id) {
        JSONArray events = state.list("events");
        for (int i = 0; i < events.length(); i++)
            if (events.optJSONObject(i).optInt("id") == id) return events.optJSONObject(i);
        return null;
    }

    static JSONObject existing(Api.Call c, int id) {
        JSONObject e = event(c.state, id);
        if (e == null) throw new Api.Fail("no event");
        return e;
    }

    /** Over once its end has passed; with no end, once its start's day (in Rīga) is over. */
    static boolean ended(JSONObject e) {
        ZoneId riga = ZoneId.of("Europe/Riga");
        LocalDate day = java.time.Instant.ofEpochSecond(e.optLong("start")).atZone(riga).toLocalDate();
        return e.optLong("end", day.plusDays(1).atStartOfDay(riga).toEpochSecond()) < Mobile.now();
    }

    static boolean has(JSONObject e, String list, int uid) {
        return State.contains(e.optJSONArray(list), uid);
    }

    static int count(JSONObject e, String list) {
        JSONArray a = e.optJSONArray(list);
        return a == null ? 0 : a.length();
    }

    private static boolean friendGoes(Api.Call c, JSONObject e) {
        JSONArray going = e.optJSONArray("attending");
        for (int i = 0; going != null && i < going.length(); i++)
            if (Users.friends(c.state, c.uid(), going.optInt(i))) return true;
        return false;
    }

    /** Event__ItemList of the events passing the filter, soonest first, a page of count. */
    private static Object list(Api.Call c, Filter f) {
        java.util.List<JSONObject> found = new java.util.ArrayList<>();
        JSONArray events = c.state.list("events");
        JSONObject at = Places.located(c.p.optJSONObject("location"));
        for (int i = 0; i < events.length(); i++) {
            JSONObject e = events.optJSONObject(i);
            if (f.test(e) && visible(c, e) && (at == null || near(c, e, at))) found.add(e);
        }
        found.sort((a, b) -> Long.compare(a.optLong("start"), b.optLong("start")));
        int count = Math.max(1, c.p.optInt("count", 20));
        int pg = Math.max(1, c.p.optInt("pg", 1));
        JSONArray items = new JSONArray();
        for (int i = (pg - 1) * count; i < Math.min(found.size(), pg * count); i++) items.put(item(c, found.get(i)));
        JSONObject re = Out.struct("Event__ItemList", 3366);
        Out.put(re, "count", found.size());
        Out.put(re, "pgs", (found.size() + count - 1) / count);
        return Out.put(re, "items", items);
    }

    /** With a location asked (the Nearby tab), only events at a place within 15 km of it. */
    private static boolean near(Api.Call c, JSONObject e, JSONObject at) {
        JSONObject place = Places.place(c.state, e.optInt("place"));
        return place != null && Places.metres(place, at) <= 15000;
    }

    /** A private or unpublished event shows only to its creator and the people on its lists. */
    private static boolean visible(Api.Call c, JSONObject e) {
        return !"private".equals(e.optString("type")) && e.optBoolean("published", true) || e.optInt("creator") == c.uid()
                || has(e, "attending", c.uid()) || has(e, "interested", c.uid());
    }

    /** Event__Item as the signed-in user sees it. */
    static JSONObject item(Api.Call c, JSONObject e) {
        int me = c.uid();
        JSONObject o = Out.struct("Event__Item", 3394);
        Out.put(o, "id", e.optInt("id"));
        Out.put(o, "uid", e.optInt("id"));
        Out.put(o, "user", user(c, e));
        Out.put(o, "description", e.optString("description", null));
        Out.put(o, "descriptionText", e.optString("description", null));
        // See more shows the description as rich text blocks, as a blog's.
        Out.put(o, "jsonText", Blogs.blocks(c, e.optString("description")).toString());
        Out.put(o, "startTime", e.optLong("start"));
        Out.put(o, "endTime", e.has("end") ? e.optLong("end") : null);
        JSONObject place = Places.place(c.state, e.optInt("place"));
        Out.put(o, "place", place == null ? null : Places.item(c, place));
        boolean ended = ended(e);
        Out.put(o, "hasEnded", ended);
        // An event the data file marks unpublished stays inactive until its creator publishes it.
        Out.put(o, "isActive", !ended && e.optBoolean("published", true));
        Out.put(o, "isNew", e.optLong("created") > c.me().optLong("menuOpenedAt"));
        Out.put(o, "isAttending", has(e, "attending", me));
        Out.put(o, "isInterested", has(e, "interested", me));
        Out.put(o, "isWatching", has(e, "interested", me));
        Out.put(o, "canAttend", !ended);
        Out.put(o, "canInvite", !ended);
        Out.put(o, "isPrivate", "private".equals(e.optString("type")));
        Out.put(o, "isFacebookEvent", false);
        Out.put(o, "categories", e.optJSONArray("categories") == null ? new JSONArray() : e.optJSONArray("categories"));
        Out.put(o, "price", e.has("price") ? e.optDouble("price") : null);
        Out.put(o, "ticketsUrl", e.optString("ticketsUrl", null));
        Out.put(o, "url", Users.SITE + "/ev/" + e.optInt("id") + "/");
        Out.put(o, "minAge", e.optInt("minAge"));
        JSONObject admin = Out.struct("Event__Admin", 3428);
        Out.put(admin, "isAdmin", e.optInt("creator") == me);
        Out.put(admin, "hasBadge", false);
        return Out.put(o, "admin", admin);
    }

    /** Users__UserEvent: the event as a profile, with its attendance counts and previews. */
    static JSONObject user(Api.Call c, JSONObject e) {
        JSONObject o = Out.struct("Users__UserEvent Users__User", 42);
        Out.put(o, "id", e.optInt("id"));
        Out.put(o, "type", 9);
        Out.put(o, "title", e.optString("title"));
        Out.put(o, "name", e.optString("title"));
        Out.put(o, "url", "/ev/" + e.optInt("id") + "/");
        Out.put(o, "urlFull", Users.SITE + "/ev/" + e.optInt("id") + "/");
        Out.put(o, "deleted", false);
        Out.put(o, "visibleInProfile", true);
        String pic = e.optString("image", null);
        Out.put(o, "hasImage", pic != null);
        // As for a user, an event without a picture still has an image: the default one.
        Out.put(o, "image", Pics.userImage(c.server, pic != null ? pic : "default-user"));
        Out.put(o, "isAttending", has(e, "attending", c.uid()));
        for (String list : new String[] {"attending", "interested"}) {
            String name = list.equals("attending") ? "attendees" : "interested";
            JSONArray ids = e.optJSONArray(list);
            JSONArray preview = new JSONArray();
            int friends = 0;
            for (int i = 0; ids != null && i < ids.length(); i++) {
                if (Users.friends(c.state, c.uid(), ids.optInt(i))) friends++;
                JSONObject u = c.state.user(ids.optInt(i));
                if (u != null && preview.length() < 3) preview.put(Users.user(c, u));
            }
            Out.put(o, name + "Count", ids == null ? 0 : ids.length());
            Out.put(o, name + "FriendsCount", friends);
            Out.put(o, name + "Preview", preview);
        }
        return o;
    }

    private static Object mark(Api.Call c, String list) {
        mark(c, existing(c, c.p.optInt("eventId")), list);
        return Out.status(true);
    }

    /** Attend or interested moves the user to that list; null (Forgo) takes them off both. */
    static void mark(Api.Call c, JSONObject e, String list) {
        if (list != null && ended(e)) throw new Api.Fail("event has ended");
        for (String l : new String[] {"attending", "interested"}) {
            JSONArray a = e.optJSONArray(l);
            if (a == null) Out.put(e, l, a = new JSONArray());
            for (int i = a.length() - 1; i >= 0; i--) if (a.optInt(i) == c.uid()) a.remove(i);
            if (l.equals(list)) a.put(c.uid());
        }
    }

    private static Object attendees(Api.Call c) {
        JSONObject e = existing(c, c.p.optInt("eventId"));
        String type = c.p.optString("type", "attending");
        JSONArray ids = e.optJSONArray("interested".equals(type) ? "interested" : "attending");
        JSONArray users = new JSONArray();
        for (int i = 0; ids != null && i < ids.length(); i++) {
            JSONObject u = c.state.user(ids.optInt(i));
            if (u != null) users.put(Users.user(c, u));
        }
        JSONObject re = Out.struct("Event__Members", 3448);
        Out.put(re, "type", type);
        Out.put(re, "count", users.length());
        Out.put(re, "pgs", 1);
        Out.put(re, "isFriends", false);
        return Out.put(re, "users", users);
    }

    /**
     * Event__GetStaff of a type: the event's organizers, participants or sponsors (all: each of
     * them); an entry is a user's id or, for one who is no user, a name.
     */
    private static Object staff(Api.Call c) {
        JSONObject e = existing(c, c.p.optInt("eventId"));
        String asked = c.p.optString("type", "organizer");
        JSONArray staff = new JSONArray();
        for (String type : new String[] {"organizer", "participant", "sponsor"}) {
            if (!asked.equals("all") && !asked.equals(type)) continue;
            JSONArray ids = e.optJSONArray(type + "s");
            for (int i = 0; ids != null && i < ids.length(); i++) {
                JSONObject s = Out.struct("Event__Staff", 3409);
                Out.put(s, "type", type);
                if (ids.opt(i) instanceof String) {
                    Out.put(s, "id", 0);
                    Out.put(s, "image", Pics.image(c.server, "default-user", "Base__Image", 434));
                    staff.put(Out.put(s, "name", ids.optString(i)));
                    continue;
                }
                JSONObject u = c.state.user(ids.optInt(i));
                if (u == null) continue;
                Out.put(s, "id", u.optInt("id"));
                Out.put(s, "name", (u.optString("name") + " " + u.optString("surname")).trim());
                Out.put(s, "user", Users.user(c, u));
                staff.put(s);
            }
        }
        JSONObject re = Out.struct("Event__GetStaffRe", 3405);
        Out.put(re, "count", staff.length());
        Out.put(re, "pgs", 1);
        return Out.put(re, "staff", staff);
    }

    /** Creates an event (no id) or changes the signed-in user's own; a title is required. */
    private static Object save(Api.Call c) {
        JSONObject e;
        if (c.p.isNull("id")) {
            String title = c.p.isNull("title") ? "" : c.p.optString("title").trim();
            if (title.isEmpty()) throw new Api.Fail("missing title");
            if (c.p.isNull("start")) throw new Api.Fail("missing start");
            // An event takes place somewhere: its profile shows the place.
            if (c.p.isNull("placeId") || Places.place(c.state, c.p.optInt("placeId")) == null) throw new Api.Fail("missing place");
            int id = 5001;
            JSONArray events = c.state.list("events");
            for (int i = 0; i < events.length(); i++) id = Math.max(id, events.optJSONObject(i).optInt("id") + 1);
            e = new JSONObject();
            Out.put(e, "id", id);
            Out.put(e, "creator", c.uid());
            Out.put(e, "created", Mobile.now());
            Out.put(e, "attending", new JSONArray().put(c.uid()));
            Out.put(e, "interested", new JSONArray());
            Out.put(e, "organizers", new JSONArray().put(c.uid()));
            events.put(e);
        } else {
            e = existing(c, c.p.optInt("id"));
            if (e.optInt("creator") != c.uid()) throw new Api.Fail("not admin");
        }
        for (String k : new String[] {"title", "description", "type", "ticketsUrl"})
            if (!c.p.isNull(k)) Out.put(e, k, c.p.optString(k));
        if (!c.p.isNull("start")) Out.put(e, "start", c.p.optLong("start"));
        if (!c.p.isNull("end")) Out.put(e, "end", c.p.optLong("end"));
        if (!c.p.isNull("placeId")) Out.put(e, "place", c.p.optInt("placeId"));
        if (!c.p.isNull("categories")) Out.put(e, "categories", c.p.optJSONArray("categories"));
        JSONObject re = Out.struct("Event__SaveRe", 3463);
        Out.put(re, "id", e.optInt("id"));
        return Out.put(re, "item", item(c, e));
    }

    /**
     * Calendar__GetDays: page pg holds the days of the year after today + (pg - 1) years on which
     * a friend has a birthday or a name day or an event the user goes to or is interested in starts.
     */
    private static Object days(Api.Call c) {
        ZoneId zone = ZoneId.of(c.me().optString("timezone", c.state.settings().optString("timezone", "Europe/Riga")));
        int pg = Math.max(1, c.p.optInt("pg", 1));
        LocalDate from = LocalDate.now(zone).plusYears(pg - 1);
        JSONArray friends = Users.friendIds(c.state, c.uid());
        JSONArray days = new JSONArray();
        for (LocalDate d = from; d.isBefore(from.plusYears(1)); d = d.plusDays(1)) {
            long start = d.atStartOfDay(zone).toEpochSecond();
            JSONArray birthdays = new JSONArray(), nameDays = new JSONArray(), names = Today.nameDays(c, d);
            for (int i = 0; i < friends.length(); i++) {
                JSONObject u = c.state.user(friends.optInt(i));
                if (u == null) continue;
                String b = u.optString("birthday", null);
                LocalDate born = b == null || !u.optBoolean("showBirthday", true) ? null : LocalDate.parse(b);
                boolean birthday = born != null && born.getMonth() == d.getMonth() && born.getDayOfMonth() == d.getDayOfMonth();
                // A name day: the friend's first name is among the day's names (the data file's today.nameDays).
                boolean nameDay = false;
                for (int j = 0; j < names.length(); j++) nameDay |= names.optString(j).equals(u.optString("name"));
                if (!birthday && !nameDay) continue;
                JSONObject item = Out.struct("Calendar__UserItem", 865);
                Out.put(item, "hasBirthday", birthday);
                Out.put(item, "hasNameday", nameDay);
                Out.put(item, "canSendGift", true);
                // Both on one day: listed once, among the birthdays.
                (birthday ? birthdays : nameDays).put(Out.put(item, "user", Users.user(c, u)));
            }
            JSONArray events = new JSONArray();
            JSONArray all = c.state.list("events");
            for (int i = 0; i < all.length(); i++) {
                JSONObject e = all.optJSONObject(i);
                long t = e.optLong("start");
                if (t >= start && t < start + 86400 && (has(e, "attending", c.uid()) || has(e, "interested", c.uid())))
                    events.put(item(c, e));
            }
            // The user's own entries (the data file's calendarEntries), each yearly on its day ("MM-DD").
            JSONArray custom = new JSONArray();
            JSONArray entries = c.state.list("calendarEntries");
            for (int i = 0; i < entries.length(); i++) {
                JSONObject en = entries.optJSONObject(i);
                if (en.optInt("uid") != c.uid() || !en.optString("day").equals(String.format("%02d-%02d", d.getMonthValue(), d.getDayOfMonth()))) continue;
                JSONObject entry = Out.struct("Calendar__CustomEntry", 2650);
                Out.put(entry, "id", en.optInt("id"));
                Out.put(entry, "title", en.optString("title"));
                Out.put(entry, "allDay", !en.has("time"));
                if (en.has("time")) Out.put(entry, "dateTimeFrom", start + java.time.LocalTime.parse(en.optString("time")).toSecondOfDay());
                JSONObject feed = Out.struct("Calendar__Feed", 2651);
                Out.put(feed, "id", en.optInt("id"));
                Out.put(feed, "color", en.optString("color", "888888"));
                Out.put(feed, "subtitle", en.optString("calendar", null));
                custom.put(Out.put(feed, "entry", entry));
            }
            // Today: the day's picture card of Today.
            JSONObject today = null;
            JSONArray posts = c.state.data.optJSONObject("today") == null ? new JSONArray() : c.state.data.optJSONObject("today").optJSONArray("posts");
            for (int i = 0; d.equals(LocalDate.now(zone)) && today == null && posts != null && i < posts.length(); i++) {
                JSONObject p = posts.optJSONObject(i);
                if (!"picture".equals(p.optString("kind"))) continue;
                today = Out.struct("Calendar__Today", 2632);
                Out.put(today, "title", State.text(p.opt("title"), c.lang));
                Out.put(today, "link", c.server.base() + "/today/" + p.optInt("id"));
                Out.put(today, "post", Today.post(c, p, d));
            }
            if (birthdays.length() == 0 && nameDays.length() == 0 && events.length() == 0 && custom.length() == 0 && today == null) continue;
            JSONObject day = Out.struct("Calendar__Day", 2652);
            // Noon of the day: the app shows the date in the device's zone, which may differ by hours.
            Out.put(day, "dateTime", start + 12 * 3600);
            Out.put(day, "friendsBirthdays", birthdays);
            Out.put(day, "friendsNameDays", nameDays);
            Out.put(day, "event", events);
            Out.put(day, "custom", custom);
            Out.put(day, "today", today);
            days.put(day);
        }
        return Out.put(Out.struct("Calendar__GetDaysRe", 2653), "days", days);
    }
}
