package server;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What users do, as say posts of their own kind: a post's "event" ({type, and the ids of what it
 * names}) is answered as the Say\Events struct the feed draws for that type. A post with a place
 * ("placeId") carries the place as content.place. Such a post is made when its action happens
 * (see post) and is seen as any say post is (Say.sees, under the permissions of what it shows).
 */
final class Feed {
    private Feed() {}

    /** What a wrapped method does after it, with its reply. */
    interface Hook {
        void after(Api.Call c, Object reply) throws Exception;
    }

    /** Registered after the other families: wraps the methods whose actions make cards. */
    static void register(Api api) {
        // GroupMemberHolder's Follow: a group's id stops (or starts) its member cards for the caller.
        Api.Method follow = api.method("Say__Follow");
        api.on("Say__Follow", c -> {
            if (!Groups.exists(c.state, c.p.optInt("uid"))) return follow.call(c);
            boolean on = c.p.optBoolean("follow", true);
            JSONArray off = c.me().optJSONArray("unfollowedGroups");
            if (off == null) Out.put(c.me(), "unfollowedGroups", off = new JSONArray());
            for (int i = off.length() - 1; i >= 0; i--) if (off.optInt(i) == c.p.optInt("uid")) off.remove(i);
            if (!on) off.put(c.p.optInt("uid"));
            return Out.put(Out.struct("Say__FollowRe", 227), "isFollowing", on);
        });
        // Suggestions (Say\\Combined__PostPigsort) at the end of the combined feed's first page: the data file's
        // "suggestions" (a post's album, blog entry or text; an event) not closed by the caller, whose post he sees;
        // a suggested post is left out of the feed's pages.
        Api.Method combined = api.method("Say\\Combined__Get");
        api.on("Say\\Combined__Get", c -> {
            JSONObject re = (JSONObject) combined.call(c);
            JSONArray all = c.state.list("suggestions"), items = re.optJSONArray("items"), suggested = new JSONArray();
            for (int i = 0; items != null && i < all.length(); i++) {
                JSONObject pigsort = pigsort(c, all.optJSONObject(i));
                if (pigsort == null) continue;
                if (pigsort.has("sayItem")) suggested.put(pigsort.optJSONObject("sayItem").optLong("id"));
                if (c.p.optInt("pg", 1) == 1) items.put(Out.put(Out.put(Out.struct("Say\\Combined__PostPigsort Say\\Combined__Base", 2801), "type", 0), "pigsort", pigsort));
            }
            // A suggested post comes as its suggestion only.
            for (int i = items == null ? -1 : items.length() - 1; i >= 0; i--) {
                JSONObject item = items.optJSONObject(i).optJSONObject("item");
                if (items.optJSONObject(i).optInt("_t") == 2800 && item != null && State.contains(suggested, item.optInt("id"))) items.remove(i);
            }
            partners(c, c.p.optInt("pg", 1) == 1 ? items : null);
            return re;
        });
        api.on("Pigsort__Click", c -> {
            JSONArray all = c.state.list("suggestions");
            for (int i = 0; i < all.length(); i++)
                if (all.optJSONObject(i).optInt("type") == c.p.optInt("type")) Out.put(all.optJSONObject(i), "clicks", all.optJSONObject(i).optInt("clicks") + 1);
            return Out.status(true);
        });
        // Pigsort__Close: the suggestion of the type and id (no id, 0: each of the type; the app's selects leave Pigsort__Base's id out).
        api.on("Pigsort__Close", c -> {
            JSONArray all = c.state.list("suggestions");
            boolean closed = false;
            for (int i = 0; i < all.length(); i++) {
                JSONObject sg = all.optJSONObject(i);
                if (sg.optInt("type") != c.p.optInt("type") || c.p.optLong("id") != 0 && id(sg) != c.p.optLong("id")) continue;
                if (!State.contains(sg.optJSONArray("closedBy"), c.uid())) Say.array(sg, "closedBy").put(c.uid());
                closed = true;
            }
            if (!closed) throw new Api.Fail("no suggestion");
            return Out.status(true);
        });
        // The poll advert: one vote a user (its answers), a click on its link counted, closed per user.
        api.on("Ads\\Poll__Vote", c -> {
            JSONObject q = question(c);
            JSONArray answers = c.p.optJSONArray("answers");
            if (answers == null || answers.length() == 0 || !q.optBoolean("multiple") && answers.length() > 1) throw new Api.Fail("invalid answers");
            for (int i = 0; i < answers.length(); i++) if (find(q.optJSONArray("answers"), "value", answers.optInt(i)) == null) throw new Api.Fail("invalid answer");
            JSONObject votes = q.optJSONObject("votes");
            if (votes == null) Out.put(q, "votes", votes = new JSONObject());
            if (votes.has(String.valueOf(c.uid()))) throw new Api.Fail("already voted");
            Out.put(votes, String.valueOf(c.uid()), answers);
            return Out.status(true);
        });
        api.on("Ads\\Poll__Click", c -> {
            JSONObject q = question(c);
            Out.put(q, "clicks", q.optInt("clicks") + 1);
            return Out.status(true);
        });
        api.on("Ads\\Poll__Close", c -> {
            Say.array(question(c), "closedBy").put(c.uid());
            return Out.status(true);
        });
        // A page's poll: one vote a user, an answer the poll has.
        api.on("Pages__PollVote", c -> {
            JSONObject poll = find(c.state.list("pagePolls"), "id", c.p.optInt("id"));
            if (poll == null || poll.optInt("bid") != c.p.optInt("bid")) throw new Api.Fail("no poll");
            JSONArray answers = poll.optJSONArray("answers");
            boolean known = false;
            for (int i = 0; i < answers.length(); i++) known |= answers.optJSONObject(i).optInt("value") == c.p.optInt("answer");
            if (!known) throw new Api.Fail("invalid answer");
            JSONObject votes = poll.optJSONObject("votes");
            if (votes == null) Out.put(poll, "votes", votes = new JSONObject());
            if (votes.has(String.valueOf(c.uid()))) throw new Api.Fail("already voted");
            Out.put(votes, String.valueOf(c.uid()), c.p.optInt("answer"));
            return Out.status(true);
        });
        // New friends (24), a group joined (79), going to an event (95): what the caller has after the call that he lacked before.
        for (String cl : new String[] {"Invitations__Accept", "Invitations\\Bluetooth__Connect", "Groups__Join", "Event__Attend"})
            wrap(api, cl, (c, re) -> {}, true);
        wrap(api, "Event__Save", (c, re) -> {
            if (c.p.isNull("id")) post(c, c.uid(), event(12, "event", ((JSONObject) re).optInt("id")), null);
        }, false);
        // A blog entry published (2), once.
        wrap(api, "Blogs__Save", (c, re) -> {
            JSONObject blog = find(c.state.list("blogs"), "id", ((JSONObject) re).optInt("id"));
            if (blog != null && !blog.optBoolean("draft") && !carded(c, 2, "blog", blog.optInt("id")))
                post(c, blog.optInt("uid"), event(2, "blog", blog.optInt("id")), blog);
        }, false);
        // A new profile picture (9): the picture of the user's profile album that is his image.
        Hook picture = (c, re) -> {
            for (JSONObject a : Gallery.all(c.state))
                for (JSONObject p : Gallery.pictures(a))
                    if (a.optInt("uid") == c.uid() && p.optString("picture").equals(c.me().optString("image"))) {
                        post(c, c.uid(), event(9, "pid", p.optInt("id")), a);
                        return;
                    }
        };
        wrap(api, "Account__SaveProfilePicture", picture, false);
        wrap(api, "Gallery__SetAsProfile", picture, false);
        // A picture put on Top (5): the caller's newest Top picture.
        wrap(api, "Rate__AddPicture", (c, re) -> {
            JSONObject newest = null;
            for (JSONObject t : Rate.pictures(c.state)) if (t.optInt("uid") == c.uid()) newest = t;
            if (newest != null) post(c, c.uid(), event(5, "top", newest.optInt("id")), null);
        }, false);
        // A friend tagged on a picture (8): the tagged one's card, thanking the tagger.
        wrap(api, "Gallery__AddUserTag", (c, re) -> {
            int fid = c.p.optInt("fid");
            JSONObject a = albumOf(c.state, c.p.optInt("pid"));
            if (fid != c.uid() && a != null) post(c, fid, event(8, "aid", a.optInt("id"), "pid", c.p.optInt("pid"), "by", c.uid()), a);
        }, false);
        // Pictures added to an album already in the feed (97, the album's post made: published): those newer than its last card.
        Api.Method save = api.method("Gallery__SaveAlbum");
        api.on("Gallery__SaveAlbum", c -> {
            JSONObject a = Say.album(c.state, c.p.optInt("aid"));
            JSONArray posts = c.state.list("posts");
            for (int i = 0; a != null && i < posts.length(); i++)
                if (posts.optJSONObject(i).optInt("aid") == a.optInt("id") && a.optInt("uid") == c.uid()) Out.put(a, "published", true);
            boolean was = a != null && a.optBoolean("published");
            Object re = save.call(c);
            if (!was) return re;
            long last = 0;
            for (int i = 0; i < posts.length(); i++) {
                JSONObject p = posts.optJSONObject(i), ev = p.optJSONObject("event");
                if (p.optInt("aid") == a.optInt("id") || ev != null && ev.optInt("type") == 97 && ev.optInt("aid") == a.optInt("id"))
                    last = Math.max(last, p.optLong("time"));
            }
            JSONArray added = new JSONArray();
            for (JSONObject p : Gallery.pictures(a)) if (p.optLong("time") > last) added.put(p.optInt("id"));
            if (added.length() > 0) post(c, c.uid(), event(97, "aid", a.optInt("id"), "pids", added), a);
            return re;
        });
    }

    private static JSONObject question(Api.Call c) {
        JSONObject q = find(c.state.list("adPolls"), "id", c.p.optInt("questionId"));
        if (q == null) throw new Api.Fail("no poll");
        return q;
    }

    /**
     * The partner cards of the combined feed's first page (items; null: another page, none): the
     * data file's "partnerCards" — news (kind zinas: an item of "news"; fakeZinas: several), affiche
     * (weather, basic) — and its poll adverts ("adPolls") the caller has not closed.
     */
    private static void partners(Api.Call c, JSONArray items) {
        JSONArray cards = c.state.list("partnerCards"), polls = c.state.list("adPolls");
        for (int i = 0; items != null && i < cards.length(); i++) {
            JSONObject card = cards.optJSONObject(i);
            switch (card.optString("kind")) {
                case "zinas":
                    items.put(Out.put(combined("Say\\Combined__PostZinas", 4523), "item", zinas(c, find(c.state.list("news"), "id", card.optInt("news")))));
                    break;
                case "fakeZinas": {
                    JSONArray list = new JSONArray(), news = card.optJSONArray("news");
                    for (int j = 0; j < news.length(); j++) list.put(zinas(c, find(c.state.list("news"), "id", news.optInt(j))));
                    items.put(Out.put(combined("Say\\Combined__PostFakeZinas", 4527), "items", list));
                    break;
                }
                default: {
                    boolean weather = card.optString("kind").equals("weather");
                    JSONObject a = weather ? Out.struct("Affiches__PostWeather Affiches__PostBase", 2855) : Out.struct("Affiches__PostBasic Affiches__PostBase", 2854);
                    for (String k : card.keySet()) if (!k.equals("kind") && !k.equals("city")) Out.put(a, k, card.opt(k));
                    if (weather) Out.put(a, "city", Out.put(Out.put(Out.struct("Location__Place", 2771), "id", card.optJSONObject("city").optInt("id")), "name", card.optJSONObject("city").optString("name")));
                    items.put(Out.put(combined("Say\\Combined__PostAffiche", 2908), "item", a));
                }
            }
        }
        for (int i = 0; items != null && i < polls.length(); i++) {
            JSONObject q = polls.optJSONObject(i), votes = q.optJSONObject("votes");
            if (State.contains(q.optJSONArray("closedBy"), c.uid())) continue;
            JSONObject o = Out.struct("Ads\\Poll__Question", 2883);
            Out.put(o, "id", q.optInt("id"));
            Out.put(o, "title", q.optString("title"));
            Out.put(o, "multiple", q.optBoolean("multiple"));
            Out.put(o, "answered", votes != null && votes.has(String.valueOf(c.uid())));
            Out.put(o, "totalAnswers", votes == null ? 0 : votes.length());
            if (q.has("link")) Out.put(o, "questionLink", Out.put(Out.put(Out.struct("Ads\\Poll__Link", 2882), "url", q.optJSONObject("link").optString("url")), "title", q.optJSONObject("link").optString("title")));
            if (q.has("link")) Out.put(o, "answerLink", Out.put(Out.put(Out.struct("Ads\\Poll__Link", 2882), "url", q.optJSONObject("link").optString("url")), "title", q.optJSONObject("link").optString("title")));
            JSONArray answers = new JSONArray(), all = q.optJSONArray("answers");
            for (int j = 0; j < all.length(); j++) {
                int n = 0, value = all.optJSONObject(j).optInt("value");
                for (String k : votes == null ? java.util.Set.<String>of() : votes.keySet()) if (State.contains(votes.optJSONArray(k), value)) n++;
                JSONObject a = Out.struct("Ads\\Poll__Answer", 2884);
                Out.put(a, "value", value);
                Out.put(a, "caption", all.optJSONObject(j).optString("caption"));
                answers.put(Out.put(a, "count", n));
            }
            items.put(Out.put(combined("Say\\Combined__PostPoll", 2944), "poll", Out.put(o, "answers", answers)));
        }
    }

    private static JSONObject combined(String cl, int t) {
        return Out.put(Out.struct(cl + " Say\\Combined__Base", t), "type", 0);
    }

    /** Zinas__Item: an item of the data file's "news" (id, title, text, source, time), its page the web section's. */
    private static JSONObject zinas(Api.Call c, JSONObject n) {
        JSONObject o = Out.struct("Zinas__Item", 4373);
        for (String k : new String[] {"id", "title", "text"}) Out.put(o, k, n.opt(k));
        Out.put(o, "ts", n.optInt("time"));
        Out.put(o, "url", Users.SITE + "/zinas/?id=" + n.optInt("id"));
        Out.put(o, "shortUrl", Users.SITE + "/zinas/?id=" + n.optInt("id"));
        Out.put(o, "hasImage", true);
        Out.put(o, "image", Pics.image(c.server, "news-" + n.optInt("id"), "Base__Image", 434));
        JSONObject source = Out.struct("Zinas__Source", 4375);
        Out.put(source, "id", n.optInt("id"));
        Out.put(source, "name", n.optString("source"));
        Out.put(source, "title", n.optString("source"));
        Out.put(source, "icon", Pics.url(c.server, "source-" + n.optInt("id"), 50));
        return Out.put(o, "source", source);
    }

    /** A suggestion's id: its event's, else its post's. */
    private static long id(JSONObject sg) {
        return sg.has("event") ? sg.optInt("event") : sg.optInt("post");
    }

    /** A suggestion's Pigsort struct for the caller, null when he closed it or does not see what it shows. */
    private static JSONObject pigsort(Api.Call c, JSONObject sg) {
        if (State.contains(sg.optJSONArray("closedBy"), c.uid())) return null;
        int type = sg.optInt("type");
        JSONObject o;
        if (sg.has("event")) {
            JSONObject e = Events.event(c.state, sg.optInt("event"));
            if (e == null || Events.ended(e)) return null;
            o = Out.put(Out.struct("Pigsort__Events Pigsort__Base", 1259), "item", Events.item(c, e));
        } else {
            JSONObject post = Say.post(c.state, sg.optInt("post"));
            if (post == null || post.optInt("uid") == c.uid() || !Say.visible(c, post)) return null;
            JSONObject item = Say.item(c, post), ev = post.optJSONObject("event");
            if (type == 1) {
                JSONObject a = Say.album(c.state, post.optInt("aid"));
                o = Out.struct("Pigsort__Gallery Pigsort__Base", 1254);
                if (a != null && !Gallery.pictures(a).isEmpty()) Out.put(o, "item", Gallery.item(c, a, Gallery.pictures(a).get(0)));
            } else if (type == 13) {
                JSONObject blog = ev == null ? null : find(c.state.list("blogs"), "id", ev.optInt("blog"));
                o = Out.struct("Pigsort__Blogs Pigsort__Base", 2804);
                if (blog != null) Out.put(o, "item", Blogs.item(c, blog));
            } else o = Out.struct("Pigsort__ProfSay Pigsort__Base", 1262);
            Out.put(o, "sayItem", item);
        }
        Out.put(o, "id", id(sg));
        Out.put(o, "type", type);
        Out.put(o, "friendCount", 0);
        return Out.put(o, "friendsPreview", new JSONArray());
    }

    /** A page's poll (Pages__Poll) as the caller sees it: each answer's count, his answer once he voted. */
    private static JSONObject poll(Api.Call c, JSONObject poll) {
        JSONObject votes = poll.optJSONObject("votes"), o = Out.struct("Pages__Poll", 1194);
        Out.put(o, "id", poll.optInt("id"));
        Out.put(o, "bid", poll.optInt("bid"));
        Out.put(o, "question", poll.optString("question"));
        Out.put(o, "open", true);
        boolean voted = votes != null && votes.has(String.valueOf(c.uid()));
        Out.put(o, "hasAnswer", voted);
        Out.put(o, "answer", voted ? votes.optInt(String.valueOf(c.uid())) : 0);
        JSONArray answers = new JSONArray(), all = poll.optJSONArray("answers");
        for (int i = 0; i < all.length(); i++) {
            JSONObject a = all.optJSONObject(i), o2 = Out.struct("Pages__PollAnswer", 1196);
            int n = 0;
            for (String k : votes == null ? java.util.Set.<String>of() : votes.keySet()) if (votes.optInt(k) == a.optInt("value")) n++;
            Out.put(o2, "value", a.optInt("value"));
            Out.put(o2, "caption", a.optString("caption"));
            answers.put(Out.put(o2, "count", n));
        }
        return Out.put(o, "answers", answers);
    }

    /**
     * Wraps a method: after it, hook runs with its reply; with joins, the friends, groups and
     * events (going) the caller has after the call and lacked before each make his card.
     */
    private static void wrap(Api api, String cl, Hook hook, boolean joins) {
        Api.Method m = api.method(cl);
        api.on(cl, c -> {
            java.util.List<Integer> friends = ids(Users.friendIds(c.state, c.uid())), groups = has(c, "groups", "members"), events = has(c, "events", "attending");
            Object re = m.call(c);
            hook.after(c, re);
            if (!joins) return re;
            for (int uid : ids(Users.friendIds(c.state, c.uid()))) if (!friends.contains(uid)) post(c, c.uid(), event(24, "uid", uid), null);
            for (int gid : has(c, "groups", "members")) if (!groups.contains(gid)) Out.put(post(c, c.uid(), event(79), null), "gid", gid);
            for (int id : has(c, "events", "attending")) if (!events.contains(id)) post(c, c.uid(), event(95, "event", id), null);
            return re;
        });
    }

    private static java.util.List<Integer> ids(JSONArray a) {
        java.util.List<Integer> list = new java.util.ArrayList<>();
        for (int i = 0; i < a.length(); i++) list.add(a.optInt(i));
        return list;
    }

    /** The ids of the entries of a data list whose uid list holds the caller. */
    private static java.util.List<Integer> has(Api.Call c, String data, String list) {
        java.util.List<Integer> ids = new java.util.ArrayList<>();
        JSONArray all = c.state.list(data);
        for (int i = 0; i < all.length(); i++)
            if (State.contains(all.optJSONObject(i).optJSONArray(list), c.uid())) ids.add(all.optJSONObject(i).optInt("id"));
        return ids;
    }

    private static JSONObject find(JSONArray all, String key, int id) {
        for (int i = 0; i < all.length(); i++) if (all.optJSONObject(i).optInt(key) == id) return all.optJSONObject(i);
        return null;
    }

    private static JSONObject albumOf(State state, int pid) {
        for (JSONObject a : Gallery.all(state)) for (JSONObject p : Gallery.pictures(a)) if (p.optInt("id") == pid) return a;
        return null;
    }

    /** Whether a card of this type naming this id was made already. */
    private static boolean carded(Api.Call c, int type, String key, int id) {
        JSONArray posts = c.state.list("posts");
        for (int i = 0; i < posts.length(); i++) {
            JSONObject ev = posts.optJSONObject(i).optJSONObject("event");
            if (ev != null && ev.optInt("type") == type && ev.optInt(key) == id) return true;
        }
        return false;
    }

    /** An event of a type and what it names (key, id pairs). */
    static JSONObject event(int type, Object... names) {
        JSONObject ev = Out.put(new JSONObject(), "type", type);
        for (int i = 0; i < names.length; i += 2) Out.put(ev, (String) names[i], names[i + 1]);
        return ev;
    }

    /**
     * A post of uid's action (empty text) carrying event, kept under the visibility (and friend
     * groups) of what it shows (null: everyone); it comes to the feeds as a new post does.
     */
    static JSONObject post(Api.Call c, int uid, JSONObject event, JSONObject kept) {
        JSONArray posts = c.state.list("posts");
        JSONObject post = new JSONObject();
        Out.put(post, "id", Say.nextId(posts, "id"));
        Out.put(post, "uid", uid);
        Out.put(post, "text", "");
        Out.put(post, "time", Mobile.now());
        Out.put(post, "event", event);
        if (kept != null && kept.has("visibility")) {
            Out.put(post, "visibility", kept.optInt("visibility"));
            if (kept.has("gr")) Out.put(post, "gr", kept.optJSONArray("gr"));
        }
        posts.put(post);
        try {
            Say.newPost(c, post);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return post;
    }

    /** Whether the caller's feed shows the post: a group's member card not for one who unfollowed the group. */
    static boolean shown(Api.Call c, JSONObject post) {
        return !post.has("gid") || !State.contains(c.me().optJSONArray("unfollowedGroups"), post.optInt("gid"));
    }

    /** Puts a post's place (content.place) and its event into its Say__Item; a group's member card is the group's. */
    static void card(Api.Call c, JSONObject post, JSONObject item) {
        if (post.has("gid")) Out.put(item, "user", Groups.groupUser(c, Groups.group(c, post.optInt("gid"))));
        String placeId = post.optString("placeId", null);
        JSONObject place = placeId == null ? null : Places.place(c.state, Integer.parseInt(placeId));
        if (place != null) Out.put(item.optJSONObject("content"), "place", Places.item(c, place));
        JSONObject ev = post.optJSONObject("event");
        if (ev != null) Out.put(item, "event", struct(c, post, ev));
    }

    private static JSONObject base(String cl, int t, JSONObject ev) {
        return Out.put(Out.struct(cl.equals("Say\\Events__Base") ? cl : cl + " Say\\Events__Base", t), "type", ev.optInt("type"));
    }

    /** The Say\Events struct of an event, by its type. */
    private static JSONObject struct(Api.Call c, JSONObject post, JSONObject ev) {
        int type = ev.optInt("type");
        switch (type) {
            case 44:
            case 38: {
                JSONObject o = type == 44 ? base("Say\\Events__KinoWatching", 492, ev) : base("Say\\Events__KinoRecommend", 491, ev);
                return Out.put(o, "movie", Kino.movie(c, Kino.find(c.state, ev.optInt("movie"))));
            }
            case 24: {
                JSONObject o = base("Say\\Events__Friends", 568, ev), u = c.state.user(ev.optInt("uid"));
                JSONObject item = Out.struct("Say\\Events__FriendItem", 2249);
                int common = 0;
                JSONArray theirs = Users.friendIds(c.state, ev.optInt("uid"));
                for (int i = 0; i < theirs.length(); i++) if (Users.friends(c.state, c.uid(), theirs.optInt(i))) common++;
                Out.put(item, "commonFriends", common);
                Out.put(item, "user", Users.user(c, u));
                Out.put(o, "items", new JSONArray().put(item));
                return Out.put(o, "users", new JSONArray().put(Users.user(c, u)));
            }
            case 2: {
                JSONObject blog = find(c.state.list("blogs"), "id", ev.optInt("blog"));
                return blog == null ? base("Say\\Events__Post", 503, ev) : Out.put(base("Say\\Events__Post", 503, ev), "blog", Blogs.item(c, blog));
            }
            case 9: {
                JSONObject a = albumOf(c.state, ev.optInt("pid")), o = base("Say\\Events__ChangedPicture", 495, ev);
                for (JSONObject p : a == null ? java.util.List.<JSONObject>of() : Gallery.pictures(a))
                    if (p.optInt("id") == ev.optInt("pid")) Out.put(o, "item", Gallery.item(c, a, p));
                return o;
            }
            case 12:
            case 95: {
                JSONObject e = Events.event(c.state, ev.optInt("event"));
                JSONObject o = type == 12 ? base("Say\\Events__Event", 493, ev) : Out.put(base("Say\\Events__EventAttending", 2738, ev), "isInterested", false);
                return e == null ? o : Out.put(o, "item", Events.item(c, e));
            }
            case 79: {
                JSONObject member = Out.put(Out.struct("Say\\Events__GroupsMemberItem", 2437), "user", Users.user(c, c.state.user(post.optInt("uid"))));
                return Out.put(base("Say\\Events__GroupsMember", 2438, ev), "items", new JSONArray().put(member));
            }
            case 5: {
                JSONObject top = find(c.state.list("topPictures"), "id", ev.optInt("top"));
                return top == null ? base("Say\\Events__Rate", 501, ev) : Out.put(base("Say\\Events__Rate", 501, ev), "picture", Rate.picture(c, top));
            }
            case 8:
            case 97: {
                JSONObject a = Say.album(c.state, ev.optInt("aid"));
                JSONObject o = type == 8 ? base("Say\\Events__GalleryTagged", 519, ev) : base("Say\\Events__GalleryAppend", 2770, ev);
                if (a == null) return o;
                JSONArray pids = type == 8 ? new JSONArray().put(ev.optInt("pid")) : ev.optJSONArray("pids"), items = new JSONArray();
                for (JSONObject p : Gallery.pictures(a)) if (State.contains(pids, p.optInt("id"))) items.put(Gallery.item(c, a, p));
                Out.put(o, "album", Gallery.album(c, a));
                if (type == 8) {
                    Out.put(o, "friend", Users.user(c, c.state.user(ev.optInt("by"))));
                    Out.put(o, "otherUsers", new JSONArray());
                    return Out.put(o, "items", items);
                }
                Out.put(o, "count", items.length());
                Out.put(o, "pics", items.length());
                Out.put(o, "video", 0);
                return Out.put(o, "mosaicItems", items);
            }
            case 19: {
                JSONObject poll = find(c.state.list("pagePolls"), "id", ev.optInt("poll"));
                return poll == null ? base("Say\\Events__PagePoll", 1195, ev) : Out.put(base("Say\\Events__PagePoll", 1195, ev), "poll", poll(c, poll));
            }
            case 21: {
                JSONObject a = Out.struct("Magazine__Article", 510);
                for (String k : new String[] {"id", "title", "intro", "url"}) Out.put(a, k, ev.opt(k));
                Out.put(a, "shortUrl", ev.optString("url"));
                Out.put(a, "image", Pics.image(c.server, ev.optString("picture"), "Base__Image", 434));
                return Out.put(base("Say\\Events__Magazine", 511, ev), "item", a);
            }
            case 77: {
                JSONObject o = base("Say\\Events__D", 2154, ev);
                for (String k : new String[] {"title", "text", "link", "buttonText", "w", "h"}) Out.put(o, k, ev.opt(k));
                Out.put(o, "image", Pics.url(c.server, ev.optString("picture"), 200));
                return Out.put(o, "imageSay", Pics.url(c.server, ev.optString("picture"), ev.optInt("w")));
            }
            case 59: {
                JSONObject w = Out.struct("Endomondo__Workout", 1285);
                for (String k : ev.keySet()) if (!k.equals("type")) Out.put(w, k, ev.opt(k));
                return Out.put(base("Say\\Events__Endomondo", 1284, ev), "item", w);
            }
            default:
                return base("Say\\Events__Base", 239, ev);
        }
    }
}
