package server;

import java.net.URI;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * say.*: the microblog (feeds, posting, post actions), its likes (like.*, type 36) and comments
 * (comments.*, type 1; a picture's comments, Gallery.COMMENTS_TYPE, and the other commented things'
 * (postOfComments) are kept on each the same way), and the albums the post creator makes (gallery.AddAlbum/SaveAlbum). A post in the data
 * file: id, uid, text, time, visibility (and gr, see sees), and as the calls add them likes,
 * favorites, recommends, closedBy (uids), pinned, views, linkClicks, comments [{cid, uid, text, time,
 * likes, dislikes}] (a cid names one comment among all commented things'; its likes are like
 * type 23, its dislikes 24), aid (an album published into the feed: the album's visibility is the
 * post's).
 */
final class Say {
    private Say() {}

    /** The comment type of a say post. */
    static final int TYPE = 1;
    /** The like type of a say post (like.Like's TYPE_SAY). */
    static final int LIKE_TYPE = 36;
    /** The like types of a comment's likes and dislikes (like.Like's TYPE_COMMENTS, TYPE_COMMENTSN). */
    static final int COMMENT_LIKE_TYPE = 23, COMMENT_DISLIKE_TYPE = 24;

    static void register(Api api) {
        api.on("Say__ClickLink", Say::clickLink);
        api.on("Say\\Combined__Get", Say::combined);
        api.on("Say__GetFavorites", c -> posts(c, "favorites"));
        api.on("Say__GetLast", c -> posts(c, null));
        api.on("Say__GetDateFeed", c -> posts(c, null));
        api.on("Say__Search", c -> posts(c, null));
        // A person's own posts (a group's member card is the group's); Groups and Pages add their profiles' cases.
        api.on("Say__GetUserFeed", c -> {
            int uid = c.p.optInt("uid");
            if (c.state.user(uid) == null) throw new Api.Fail("no user");
            return userFeed(c, p -> p.optInt("uid") == uid && !p.has("gid"), new java.util.ArrayList<>());
        });
        api.on("Say__Follow", Say::follow);
        api.on("Say__GetItem", c -> {
            JSONObject post = existing(c, c.p.optLong("pid"));
            if (!visible(c, post)) throw new Api.Fail("no post");
            return Out.put(Out.struct("Say__GetItemRe", 537), "item", item(c, post));
        });
        api.on("Say__GetRtRecommend", c -> {
            JSONObject post = existing(c, c.p.optLong("pid"));
            if (!visible(c, post) || !State.contains(post.optJSONArray("recommends"), c.p.optInt("uid"))) throw new Api.Fail("no post");
            return Out.put(Out.struct("Say__GetRtRecommendRe", 538), "item", item(c, post));
        });
        api.on("Say__GetStats", Say::stats);
        api.on("Say__Stats", c -> {
            c.state.list("sayStats").put(new JSONObject().put("uid", c.uid()).put("kw", c.need("kw")).put("time", Mobile.now()));
            return Out.status(true);
        });
        api.on("Say__AddView", Say::addView);
        api.on("Say__GetRecommends", Say::recommends);
        api.on("Say__GetTopAll", Say::topLinks);
        api.on("Say__AddPost", Say::addPost);
        api.on("Say__GetLinkInfo", Say::linkInfo);
        api.on("Say__AddFavorite", c -> toggle(c, "favorites", true));
        api.on("Say__DeleteFavorite", c -> toggle(c, "favorites", false));
        api.on("Say__Close", c -> toggle(c, "closedBy", true));
        api.on("Say__Pin", c -> pin(c, true));
        api.on("Say__Unpin", c -> pin(c, false));
        api.on("Say__Delete", Say::delete);
        api.on("Say__Recommend", c -> recommend(c, true));
        api.on("Say__CancelRecommend", c -> recommend(c, false));
        api.on("Like__Get", c -> Kino.likes(c, liked(c), "likes"));
        Kino.byType(api, "Like__Get", COMMENT_LIKE_TYPE, c -> Out.put(Kino.likes(c, voted(c), "likes"), "id", c.p.optInt("id")));
        Kino.byType(api, "Like__Get", COMMENT_DISLIKE_TYPE, c -> Out.put(Kino.likes(c, voted(c), "dislikes"), "id", c.p.optInt("id")));
        api.on("Like__Like", c -> like(c, true));
        api.on("Like__Dislike", c -> like(c, false));
        api.on("Comments__Get", Say::comments);
        api.on("Comments__Add", Say::addComment);
        api.on("Comments__Params", Say::commentParams);
        api.on("Comments__GetComment", Say::getComment);
        api.on("Comments__Like", c -> rateComment(c, "likes"));
        api.on("Comments__Dislike", c -> rateComment(c, "dislikes"));
        api.on("Comments__CancelRate", c -> rateComment(c, null));
        api.on("Comments__Delete", Say::deleteComment);
        api.on("Gallery__AddAlbum", Say::addAlbum);
        api.on("Gallery__SaveAlbum", Say::saveAlbum);
    }

    static JSONObject post(State state, long id) {
        JSONArray posts = state.list("posts");
        for (int i = 0; i < posts.length(); i++)
            if (posts.optJSONObject(i).optLong("id") == id) return posts.optJSONObject(i);
        return null;
    }

    private static JSONObject existing(Api.Call c, long pid) {
        JSONObject post = post(c.state, pid);
        if (post == null) throw new Api.Fail("no post");
        return post;
    }

    static JSONArray array(JSONObject o, String key) {
        JSONArray a = o.optJSONArray(key);
        if (a == null) Out.put(o, key, a = new JSONArray());
        return a;
    }

    /** Adds or removes a uid in one of a post's uid lists; true when the list changed. */
    private static boolean mark(JSONObject post, String key, int uid, boolean on) {
        JSONArray a = array(post, key);
        for (int i = 0; i < a.length(); i++) {
            if (a.optInt(i) != uid) continue;
            if (on) return false;
            a.remove(i);
            return true;
        }
        if (on) a.put(uid);
        return on;
    }

    /** The permissions a post is kept under: its album's for an album post, else its own. */
    private static JSONObject kept(State state, JSONObject post) {
        JSONObject album = post.has("aid") ? album(state, post.optInt("aid")) : null;
        return album != null ? album : post;
    }

    static boolean visible(Api.Call c, JSONObject post) {
        return !State.contains(post.optJSONArray("closedBy"), c.uid()) && sees(c, post.optInt("uid"), kept(c.state, post)) && Feed.shown(c, post);
    }

    /**
     * Whether the signed-in user may see what owner shared under kept permissions (the app's
     * Base__Permissions visibility: 0 the owner only, 1 everyone, 2 friends, 3 the friends in the
     * owner's friend groups listed in "gr", 4 signed-in users, 5 friends and their friends; none
     * kept: everyone).
     */
    static boolean sees(Api.Call c, int owner, JSONObject kept) {
        int v = kept.optInt("visibility", 1);
        if (owner == c.uid() || v == 1 || v == 4) return true;
        boolean friend = Users.friends(c.state, owner, c.uid());
        if (v == 3) {
            JSONArray groups = c.state.list("friendGroups");
            for (int i = 0; i < groups.length(); i++) {
                JSONObject g = groups.optJSONObject(i);
                if (g.optInt("uid") == owner && State.contains(kept.optJSONArray("gr"), g.optInt("id"))
                        && State.contains(g.optJSONArray("members"), c.uid())) return friend;
            }
            return false;
        }
        JSONArray theirs = Users.friendIds(c.state, owner);
        for (int i = 0; v == 5 && i < theirs.length(); i++) if (Users.friends(c.state, theirs.optInt(i), c.uid())) return true;
        return v != 0 && friend;
    }

    /** Keeps the visibility (and the friend groups) of the permissions a request gives. */
    static void keep(JSONObject o, JSONObject permissions) {
        if (permissions == null) return;
        Out.put(o, "visibility", permissions.optInt("visibility", 1));
        JSONArray gr = new JSONArray();
        JSONObject groups = permissions.optJSONObject("gr");
        for (String k : groups == null ? java.util.Set.<String>of() : groups.keySet()) gr.put(groups.optInt(k));
        Out.put(o, "gr", gr);
    }

    /** The time of a post's last comment, else of the post: the smart feed's order. */
    private static long active(JSONObject post) {
        JSONArray comments = array(post, "comments");
        return comments.length() == 0 ? post.optLong("time") : Math.max(post.optLong("time"), comments.optJSONObject(comments.length() - 1).optLong("time"));
    }

    /** The posts the user sees, pinned first, then newest first; filter names a uid list the user must be in. */
    private static JSONArray feed(Api.Call c, String filter) {
        return feed(c, filter, true, p -> p.optLong("time"));
    }

    /** The posts the user sees (filter as above), pinned first if asked, then the latest by order first (of the same moment, the later post). */
    private static JSONArray feed(Api.Call c, String filter, boolean pinnedFirst, java.util.function.ToLongFunction<JSONObject> order) {
        java.util.List<JSONObject> list = new java.util.ArrayList<>();
        JSONArray posts = c.state.list("posts");
        for (int i = 0; i < posts.length(); i++) {
            JSONObject p = posts.optJSONObject(i);
            if (!visible(c, p) || filter != null && !State.contains(p.optJSONArray(filter), c.uid())) continue;
            list.add(p);
        }
        list.sort((a, b) -> pinnedFirst && a.optBoolean("pinned") != b.optBoolean("pinned") ? (a.optBoolean("pinned") ? -1 : 1)
                : order.applyAsLong(b) != order.applyAsLong(a) ? Long.compare(order.applyAsLong(b), order.applyAsLong(a)) : Long.compare(b.optLong("id"), a.optLong("id")));
        return new JSONArray(list);
    }

    private static int count(Api.Call c) {
        int n = c.p.optInt("count", 10);
        return n <= 0 ? 10 : n;
    }

    /**
     * say.combined.Get: the feed as PostSay entries, one page of count. Smart (the Posts tab):
     * pinned first, then the latest discussed first (a new comment brings a post up), and the posts
     * of users who are neither oneself nor friends are suggestions (isSugg); else (Newest) newest
     * first.
     */
    private static Object combined(Api.Call c) {
        boolean smart = c.p.optBoolean("smart", true);
        JSONArray all = smart ? feed(c, null, true, Say::active) : feed(c, null, false, p -> p.optLong("time"));
        int pg = Math.max(1, c.p.optInt("pg", 1)), n = count(c);
        JSONArray items = new JSONArray();
        for (int i = (pg - 1) * n; i < Math.min(all.length(), pg * n); i++) {
            JSONObject p = all.optJSONObject(i), item = item(c, p);
            int uid = p.optInt("uid");
            Out.put(item, "isSugg", smart && uid != c.uid() && !Users.friends(c.state, uid, c.uid()));
            items.put(Out.put(Out.put(Out.struct("Say\\Combined__PostSay Say\\Combined__Base", 2800), "type", 0), "item", item));
        }
        JSONObject re = Out.struct("Say\\Combined__Posts", 2798);
        Out.put(re, "items", items);
        Out.put(re, "pg", pg);
        return Out.put(re, "fullPg", all.length() > pg * n);
    }

    /** say.Get's family (favourites, the latest below minPid, a date's posts, a search, a place's posts): Say__Posts. */
    static Object posts(Api.Call c, String filter) {
        JSONArray all = feed(c, filter);
        String query = c.p.optString("query", "").toLowerCase();
        String date = c.p.optString("date", "");
        String place = c.p.isNull("placeIdInt") ? c.p.optString("placeId", "") : String.valueOf(c.p.optInt("placeIdInt"));
        JSONArray matching = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject p = all.optJSONObject(i);
            if (!(query.startsWith("#") ? tags(p.optString("text")).contains(query) : p.optString("text").toLowerCase().contains(query))) continue;
            if (!place.isEmpty() && !place.equals(p.optString("placeId"))) continue;
            if (!date.isEmpty() && !java.time.Instant.ofEpochSecond(p.optLong("time")).atZone(java.time.ZoneId.of("Europe/Riga"))
                    .toLocalDate().toString().equals(date)) continue;
            matching.put(p);
        }
        all = matching;
        int pg = Math.max(1, c.p.optInt("pg", 1)), n = count(c);
        long minPid = c.p.optLong("minPid", 0);
        JSONArray items = new JSONArray();
        int from = (pg - 1) * n, seen = 0;
        for (int i = 0; i < all.length() && items.length() < n; i++) {
            JSONObject p = all.optJSONObject(i);
            if (minPid > 0 && p.optLong("id") >= minPid || seen++ < from) continue;
            items.put(item(c, p));
        }
        JSONObject re = Out.struct("Say__Posts", 476);
        Out.put(re, "posts", items);
        Out.put(re, "pg", pg);
        return Out.put(re, "fullPg", all.length() > pg * n);
    }

    /** say.GetUserFeed: the items given (a group's topics) and those of the posts that `whose` takes and the user sees, newest first, one page of count. */
    static Object userFeed(Api.Call c, java.util.function.Predicate<JSONObject> whose, java.util.List<JSONObject> items) {
        JSONArray all = feed(c, null, false, p -> p.optLong("time"));
        for (int i = 0; i < all.length(); i++) if (whose.test(all.optJSONObject(i))) items.add(item(c, all.optJSONObject(i)));
        items.sort((a, b) -> Long.compare(b.optLong("created"), a.optLong("created")));
        int pg = Math.max(1, c.p.optInt("pg", 1)), n = count(c);
        JSONObject re = Out.struct("Say__Posts", 476);
        Out.put(re, "posts", new JSONArray(items.subList(Math.min(items.size(), (pg - 1) * n), Math.min(items.size(), pg * n))));
        Out.put(re, "pg", pg);
        return Out.put(re, "fullPg", items.size() > pg * n);
    }

    /** A text's hashtags, lower case, as the app marks them (TextUtils: letters, digits, _, and a dotted ending). */
    private static java.util.Set<String> tags(String text) {
        java.util.Set<String> tags = new java.util.HashSet<>();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("#([\\p{L}0-9_]+(\\.[a-z]{2,3}(?=[ \\n\\t]|$))?)").matcher(text);
        while (m.find()) tags.add(m.group().toLowerCase());
        return tags;
    }

    /** Say__Item: a post as the signed-in user sees it. */
    static JSONObject item(Api.Call c, JSONObject post) {
        long id = post.optLong("id");
        boolean mine = post.optInt("uid") == c.uid();
        JSONObject o = Out.struct("Say__Item", 97);
        Out.put(o, "id", id);
        Out.put(o, "created", post.optLong("time"));
        // An event's, a page's or a band's post: its profile.
        JSONObject owner = c.state.user(post.optInt("uid"));
        Out.put(o, "user", owner != null ? Users.user(c, owner) : Pages.profile(c, post.optInt("uid")));
        JSONObject content = Out.struct("Say__ItemContent", 130);
        Out.put(content, "text", post.optString("text", ""));
        String link = post.optString("link", null);
        if (link != null) Out.put(Out.put(content, "linkInfo", linkInfo(link)), "link", sayLink(link));
        Out.put(o, "content", content);
        Out.put(o, "permissions", Out.put(Out.struct("Base__Permissions", 298), "visibility", kept(c.state, post).optInt("visibility", 1)));
        JSONObject like = likeRe(c, post);
        Out.put(o, "like", like);
        Out.put(o, "likeId", id);
        Out.put(o, "likeType", LIKE_TYPE);
        Out.put(o, "likeCount", like.optInt("count"));
        JSONObject comments = Out.struct("Comments__Base", 3077);
        Out.put(comments, "id", id);
        Out.put(comments, "type", TYPE);
        Out.put(comments, "count", array(post, "comments").length());
        Out.put(comments, "canComment", true);
        Out.put(o, "comments", comments);
        Out.put(o, "comId", id);
        Out.put(o, "comType", TYPE);
        Out.put(o, "comCount", array(post, "comments").length());
        Out.put(o, "favorite", State.contains(post.optJSONArray("favorites"), c.uid()));
        Out.put(o, "pinned", post.optBoolean("pinned"));
        Out.put(o, "recCount", array(post, "recommends").length());
        Out.put(o, "recommended", State.contains(post.optJSONArray("recommends"), c.uid()));
        Out.put(o, "canRecommend", !mine);
        Out.put(o, "canLike", true);
        Out.put(o, "canComment", true);
        Out.put(o, "canDelete", mine);
        Out.put(o, "canEdit", mine);
        Out.put(o, "hideFollow", mine);
        Out.put(o, "seen", true);
        for (String f : new String[] {"actual", "canEditMobile", "canHighlight", "canRemoveTag", "hideCreated", "hideLike",
                "is18plus", "isSugg", "showDisplayReason", "wannaFollow"})
            Out.put(o, f, false);
        Out.put(o, "shortUrl", Users.SITE + "/say/" + id);
        if (post.has("aid")) Out.put(o, "event", albumEvent(c, post.optInt("aid")));
        Feed.card(c, post, o);
        return o;
    }

    private static JSONObject likeRe(Api.Call c, JSONObject post) {
        JSONObject re = Out.struct("Like__GetRe", 81);
        Out.put(re, "id", post.optLong("id"));
        Out.put(re, "type", LIKE_TYPE);
        Out.put(re, "count", array(post, "likes").length());
        Out.put(re, "liked", State.contains(post.optJSONArray("likes"), c.uid()));
        return Out.put(re, "canLike", true);
    }

    /** A published album in the feed: the Gallery event (type 1) with the album and its pictures. */
    private static JSONObject albumEvent(Api.Call c, int aid) {
        JSONObject album = album(c.state, aid);
        JSONObject ev = Out.struct("Say\\Events__Gallery", 240);
        Out.put(ev, "type", 1);
        if (album == null) return ev;
        JSONArray pictures = array(album, "pictures");
        JSONObject a = Out.struct("Gallery__Album", 72);
        Out.put(a, "id", aid);
        Out.put(a, "uid", album.optInt("uid"));
        Out.put(a, "title", album.optString("title", ""));
        Out.put(a, "count", pictures.length());
        Out.put(a, "picCount", pictures.length());
        Out.put(a, "videoCount", 0);
        Out.put(a, "created", album.optLong("time"));
        Out.put(a, "user", Users.user(c, c.state.user(album.optInt("uid"))));
        Out.put(a, "creatorUser", Users.user(c, c.state.user(album.optInt("uid"))));
        Out.put(ev, "album", a);
        JSONArray mosaic = new JSONArray();
        for (int i = 0; i < pictures.length(); i++) {
            JSONObject pic = pictures.optJSONObject(i);
            JSONObject it = Out.struct("Gallery__Item", 70);
            Out.put(it, "id", pic.optInt("id"));
            Out.put(it, "aid", aid);
            Out.put(it, "type", 0);
            Out.put(it, "image", Pics.image(c.server, pic.optString("picture"), "Gallery__Image", 75));
            mosaic.put(it);
        }
        return Out.put(ev, "mosaicItems", mosaic);
    }

    static JSONObject album(State state, int aid) {
        JSONArray albums = state.list("albums");
        for (int i = 0; i < albums.length(); i++)
            if (albums.optJSONObject(i).optInt("id") == aid) return albums.optJSONObject(i);
        return null;
    }

    static long nextId(JSONArray list, String key) {
        long max = 0;
        for (int i = 0; i < list.length(); i++) max = Math.max(max, list.optJSONObject(i).optLong(key));
        return max + 1;
    }

    /** A new post of the signed-in user; an empty one (no text, link, place or movie) is refused. */
    private static Object addPost(Api.Call c) throws Exception {
        if (!c.p.isNull("uid") && c.p.optInt("uid") != c.uid()) throw new Api.Fail("no permissions");
        String text = c.p.optString("text", "").trim();
        String link = c.p.isNull("link") ? null : c.p.optString("link");
        if (text.isEmpty() && link == null && c.p.isNull("placeId") && c.p.isNull("movieId")) throw new Api.Fail("empty");
        JSONArray posts = c.state.list("posts");
        JSONObject post = new JSONObject();
        long id = nextId(posts, "id");
        Out.put(post, "id", id);
        Out.put(post, "uid", c.uid());
        Out.put(post, "text", text);
        Out.put(post, "time", Mobile.now());
        if (link != null) Out.put(post, "link", link);
        if (!c.p.isNull("placeId") && Places.place(c.state, c.p.optInt("placeId")) == null) throw new Api.Fail("no place");
        if (!c.p.isNull("placeId")) Out.put(post, "placeId", c.p.optString("placeId"));
        if (!c.p.isNull("movieId")) Out.put(post, "event", Feed.event(44, "movie", Kino.existing(c, c.p.optInt("movieId")).optInt("id")));
        keep(post, c.p.optJSONObject("permissions"));
        posts.put(post);
        newPost(c, post);
        return Out.put(Out.struct("Say__AddPostRe", 1392), "pid", id);
    }

    /** The live feed's readers hear of a new post (keyword "sayFeed", its pid), and the open feeds of those who see it (sayAdd). */
    static void newPost(Api.Call c, JSONObject post) throws Exception {
        c.server.realtime.publish("sayFeed", Out.put(new JSONObject(), "pid", post.optLong("id")).toString());
        change(c, post, new JSONObject().put("t", "sayAdd"), uid -> true);
    }

    /** A feed change (command 57: t, the post's id, what else change holds) to the signed-in sockets of the users that to takes and who see the post. */
    private static void change(Api.Call c, JSONObject post, JSONObject change, java.util.function.IntPredicate to) throws Exception {
        JSONObject payload = new JSONObject().put("msg", change.put("id", post.optLong("id")).toString());
        c.server.realtime.push(s -> to.test(s.uid) && visible(new Api.Call(c.server, null, s, c.lang), post), 57, payload);
    }

    private static JSONObject linkInfo(String url) {
        URI uri = URI.create(url);
        JSONObject info = Out.struct("Say__LinkInfo", 494);
        Out.put(info, "link", url);
        Out.put(info, "host", uri.getHost());
        String path = uri.getPath() == null ? "" : uri.getPath().replaceAll("^/+|/+$", "");
        return Out.put(info, "title", path.isEmpty() ? uri.getHost() : path.substring(path.lastIndexOf('/') + 1));
    }

    /** The preview of a link: host and a title from its last path part; a blocked domain is "spam". */
    private static Object linkInfo(Api.Call c) {
        String url = c.need("url");
        URI uri;
        try {
            uri = URI.create(url);
        } catch (IllegalArgumentException e) {
            throw new Api.Fail("invalid url");
        }
        if (uri.getHost() == null) throw new Api.Fail("invalid url");
        blocked(c, uri.getHost());
        JSONObject re = Out.struct("Say__GetLinkInfoRe", 1589);
        Out.put(re, "embed", false);
        return Out.put(re, "link", sayLink(url));
    }

    /** The link box of a shared address (Say__Link): the address, its host (also as shortHost) and title. */
    static JSONObject sayLink(String url) {
        JSONObject link = Out.struct("Say__Link", 299);
        Out.put(link, "url", url);
        Out.put(link, "host", URI.create(url).getHost());
        Out.put(link, "shortHost", URI.create(url).getHost());
        return Out.put(link, "title", linkInfo(url).optString("title"));
    }

    private static void blocked(Api.Call c, String host) {
        JSONArray blocked = c.state.list("blockedDomains");
        for (int i = 0; host != null && i < blocked.length(); i++) {
            String d = blocked.optString(i);
            if (host.equals(d) || host.endsWith("." + d)) throw new Api.Fail("spam");
        }
    }

    private static Object toggle(Api.Call c, String list, boolean on) {
        JSONObject post = existing(c, c.p.optLong("pid"));
        mark(post, list, c.uid(), on);
        return Out.status(true);
    }

    /** Following a user's posts (hideFollow marks one's own): the user's favourites (Users.user's isFavorite). */
    private static Object follow(Api.Call c) {
        int uid = c.p.optInt("uid");
        Users.existing(c, uid);
        if (uid == c.uid()) throw new Api.Fail("own");
        boolean on = c.p.optBoolean("follow", true);
        mark(c.me(), "favorites", uid, on);
        return Out.put(Out.struct("Say__FollowRe", 227), "isFollowing", on);
    }

    /** A post's counts, for its author only. */
    private static Object stats(Api.Call c) {
        JSONObject post = existing(c, c.p.optLong("pid"));
        if (post.optInt("uid") != c.uid()) throw new Api.Fail("no permissions");
        JSONObject re = Out.struct("Say__GetStatsRe", 1206);
        Out.put(re, "likes", array(post, "likes").length());
        Out.put(re, "coms", array(post, "comments").length());
        Out.put(re, "favs", array(post, "favorites").length());
        Out.put(re, "recs", array(post, "recommends").length());
        Out.put(re, "linkClicks", post.optInt("linkClicks"));
        Out.put(re, "clicks", post.optInt("clicks"));
        return Out.put(re, "views", post.optInt("views"));
    }

    /** say.AddView: each post named, read by another than its author, counts a view. */
    private static Object addView(Api.Call c) {
        JSONArray pids = c.p.optJSONArray("pids");
        for (int i = 0; pids != null && i < pids.length(); i++) {
            JSONObject post = post(c.state, pids.optLong(i));
            if (post != null && post.optInt("uid") != c.uid()) Out.put(post, "views", post.optInt("views") + 1);
        }
        return Out.status(true);
    }

    /** say.GetRecommends: who recommended a post, count a page. */
    private static Object recommends(Api.Call c) {
        JSONArray ids = array(existing(c, c.p.optLong("pid")), "recommends");
        int pg = Math.max(1, c.p.optInt("pg", 1)), n = count(c);
        JSONArray users = new JSONArray();
        for (int i = (pg - 1) * n; i < Math.min(ids.length(), pg * n); i++) users.put(Users.user(c, c.state.user(ids.optInt(i))));
        JSONObject re = Out.struct("Say__GetRecommendsRe", 315);
        Out.put(re, "users", users);
        Out.put(re, "count", ids.length());
        Out.put(re, "pg", pg);
        return Out.put(re, "pgs", Math.max(1, (ids.length() + n - 1) / n));
    }

    /** Only the author pins, and one post at a time. */
    private static Object pin(Api.Call c, boolean on) {
        JSONObject post = existing(c, c.p.optLong("pid"));
        if (post.optInt("uid") != c.uid()) throw new Api.Fail("no permissions");
        JSONArray posts = c.state.list("posts");
        for (int i = 0; on && i < posts.length(); i++)
            if (posts.optJSONObject(i).optInt("uid") == c.uid()) posts.optJSONObject(i).remove("pinned");
        if (on) Out.put(post, "pinned", true);
        else post.remove("pinned");
        return Out.status(true);
    }

    private static Object delete(Api.Call c) throws Exception {
        JSONObject post = existing(c, c.p.optLong("pid"));
        if (post.optInt("uid") != c.uid()) throw new Api.Fail("no permissions");
        JSONArray posts = c.state.list("posts");
        for (int i = 0; i < posts.length(); i++) if (posts.optJSONObject(i) == post) posts.remove(i);
        change(c, post, new JSONObject().put("t", "sayDel"), uid -> true);
        return Out.status(true);
    }

    /** One cannot recommend one's own post. A recommendation comes to the open feeds of the recommender's friends (sayRec). */
    private static Object recommend(Api.Call c, boolean on) throws Exception {
        JSONObject post = existing(c, c.p.optLong("pid"));
        if (on && post.optInt("uid") == c.uid()) throw new Api.Fail("own post");
        if (mark(post, "recommends", c.uid(), on) && on) change(c, post, new JSONObject().put("t", "sayRec").put("uid", c.uid()), uid -> Users.friends(c.state, c.uid(), uid));
        JSONObject re = on ? Out.struct("Say__RecommendRe", 91) : Out.struct("Say__CancelRecommendRe", 93);
        return Out.put(re, "item", item(c, post));
    }

    /** The say post a like.* call names (like type 36). */
    private static JSONObject liked(Api.Call c) {
        if (c.p.optInt("type") != LIKE_TYPE) throw new Api.Fail("invalid type");
        return existing(c, c.p.optLong("id"));
    }

    /** like.Like / like.Dislike of a say post: Dislike takes the like back. Those who see the post hear its count (sayLike, sayDislike). */
    private static Object like(Api.Call c, boolean on) throws Exception {
        JSONObject post = liked(c);
        mark(post, "likes", c.uid(), on);
        if (on) News.add(c, post.optInt("uid"), "sayLike", "say", post.optLong("id"), post.optString("text"));
        change(c, post, new JSONObject().put("t", on ? "sayLike" : "sayDislike").put("count", array(post, "likes").length()), uid -> true);
        return likeRe(c, post);
    }

    /**
     * What a comments.* call's comments are of, by its type: a say post (1), a picture
     * (Gallery.COMMENTS_TYPE), an album (52), a blog entry (3), an app (4), a movie (Kino.COMMENTS_TYPE), a ride's page (61), a group
     * topic (12), a user's guest book (38) or a ride author's reviews (58), both kept on the user (listOf).
     */
    private static JSONObject postOfComments(Api.Call c) {
        int id = c.p.optInt("id");
        switch (c.p.optInt("type")) {
            case TYPE: return existing(c, c.p.optLong("id"));
            case Gallery.COMMENTS_TYPE: return Gallery.picture(c, id);
            case 3: return Blogs.existing(c, id);
            case 52: return Gallery.visible(c, id);
            case 4: return Apps.existing(c);
            case Kino.COMMENTS_TYPE: return Kino.existing(c, id);
            case 61: return Groups.existingRide(c, id);
            case 12: return Groups.topicOf(c, id);
            case 38: case 58: return Users.existing(c, id);
            default: throw new Api.Fail("invalid type");
        }
    }

    /** The list a call's comments are kept in on their object: a user's "guestBook" (38) and "reviews" (58), else "comments". */
    private static JSONArray listOf(Api.Call c, JSONObject of) {
        int type = c.p.optInt("type");
        return array(of, type == 38 ? "guestBook" : type == 58 ? "reviews" : "comments");
    }

    /** How many comments an object keeps in a list ("comments", a user's "guestBook" or "reviews"): the counts its screens show. */
    static int commentCount(JSONObject of, String list) {
        return of == null || of.optJSONArray(list) == null ? 0 : of.optJSONArray(list).length();
    }

    /** The comment lists of all say posts, pictures and the other commented objects, or only of those the caller sees. */
    private static java.util.List<JSONArray> commentLists(Api.Call c, boolean seen) {
        java.util.List<JSONArray> lists = new java.util.ArrayList<>();
        JSONArray posts = c.state.list("posts");
        for (int i = 0; i < posts.length(); i++) {
            JSONObject post = posts.optJSONObject(i);
            if (post.has("comments") && (!seen || visible(c, post))) lists.add(array(post, "comments"));
        }
        for (JSONObject a : Gallery.all(c.state)) if (a.has("comments") && (!seen || Gallery.sees(c, a))) lists.add(array(a, "comments"));
        for (JSONObject a : Gallery.all(c.state))
            for (JSONObject p : Gallery.pictures(a)) if (p.has("comments") && (!seen || Gallery.sees(c, a))) lists.add(array(p, "comments"));
        for (String kind : new String[] {"blogs", "apps", "movies", "autoItems", "topics", "users"}) {
            JSONArray all = c.state.list(kind);
            for (int i = 0; i < all.length(); i++) {
                JSONObject o = all.optJSONObject(i);
                if (seen && kind.equals("blogs") && (o.optBoolean("draft") && o.optInt("uid") != c.uid() || !sees(c, o.optInt("uid"), o))) continue;
                for (String list : new String[] {"comments", "guestBook", "reviews"}) if (o.has(list)) lists.add(array(o, list));
            }
        }
        return lists;
    }

    /** The comment whose votes a like.Get of type 23 or 24 asks for (its id is the cid), on a post or picture the caller sees. */
    private static JSONObject voted(Api.Call c) {
        for (JSONArray list : commentLists(c, true))
            for (int i = 0; i < list.length(); i++)
                if (list.optJSONObject(i).optInt("cid") == c.p.optInt("id")) return list.optJSONObject(i);
        throw new Api.Fail("no comment");
    }

    private static JSONObject commentOf(JSONArray list, int cid) {
        for (int i = 0; i < list.length(); i++) if (list.optJSONObject(i).optInt("cid") == cid) return list.optJSONObject(i);
        throw new Api.Fail("no comment");
    }

    private static JSONObject comment(Api.Call c, JSONObject com) {
        JSONObject o = Out.struct("Comments__Item", 35);
        boolean mine = com.optInt("uid") == c.uid();
        JSONArray likes = array(com, "likes"), dislikes = array(com, "dislikes");
        Out.put(o, "cid", com.optInt("cid"));
        Out.put(o, "text", com.optString("text"));
        Out.put(o, "created", com.optLong("time"));
        Out.put(o, "user", Users.user(c, c.state.user(com.optInt("uid"))));
        Out.put(o, "likes", likes.length());
        Out.put(o, "dislikes", dislikes.length());
        Out.put(o, "iLike", State.contains(likes, c.uid()));
        Out.put(o, "iDislike", State.contains(dislikes, c.uid()));
        Out.put(o, "canRate", !mine);
        Out.put(o, "canDelete", mine);
        Out.put(o, "canEdit", mine);
        if (com.has("fid")) Out.put(o, "image", Pics.image(c.server, "f" + com.optInt("fid"), "Base__Image", 434));
        return o;
    }

    /** comments.Get: oldest first (ASC) unless order is DESC, 20 a page. */
    private static Object comments(Api.Call c) {
        JSONArray all = listOf(c, postOfComments(c));
        boolean desc = "DESC".equals(c.p.optString("order"));
        int pg = Math.max(1, c.p.optInt("pg", 1)), n = 20;
        JSONArray items = new JSONArray();
        for (int i = (pg - 1) * n; i < Math.min(all.length(), pg * n); i++)
            items.put(comment(c, all.optJSONObject(desc ? all.length() - 1 - i : i)));
        JSONObject re = Out.struct("Comments__GetRe", 33);
        Out.put(re, "items", items);
        Out.put(re, "count", all.length());
        Out.put(re, "pg", pg);
        return Out.put(re, "pgs", Math.max(1, (all.length() + n - 1) / n));
    }

    /** comments.Add: text or an uploaded file (tmpId); neither is refused. The post's readers hear of it (54 on "comments:<id>"). */
    private static Object addComment(Api.Call c) throws Exception {
        JSONObject post = postOfComments(c);
        String text = c.p.optString("text", "").trim();
        int fid = c.p.optInt("tmpId", 0);
        if (text.isEmpty() && fid == 0) throw new Api.Fail("empty");
        JSONArray list = listOf(c, post);
        JSONObject com = new JSONObject();
        long cid = 1;
        for (JSONArray l : commentLists(c, false)) cid = Math.max(cid, nextId(l, "cid"));
        Out.put(com, "cid", cid);
        Out.put(com, "uid", c.uid());
        Out.put(com, "text", text);
        Out.put(com, "time", Mobile.now());
        if (fid != 0) Out.put(com, "fid", fid);
        list.put(com);
        News.commented(c, post, com.optLong("cid"));
        JSONObject item = comment(c, com);
        JSONObject re = Out.struct("Comments__AddRe", 62);
        Out.put(re, "cid", com.optInt("cid"));
        Out.put(re, "count", list.length());
        Out.put(re, "pgs", Math.max(1, (list.length() + 19) / 20));
        Out.put(re, "addPg", Math.max(1, (list.length() + 19) / 20));
        Out.put(re, "item", item);
        JSONObject event = Out.put(Out.put(new JSONObject(), "t", "add"), "cid", com.optInt("cid"));
        c.server.realtime.publish(rtKey(c), Out.put(event, "count", list.length()).toString());
        return re;
    }

    /** comments.Delete: one's own comment; the readers hear of it ("del"). */
    private static Object deleteComment(Api.Call c) throws Exception {
        JSONArray list = listOf(c, postOfComments(c));
        JSONObject com = commentOf(list, c.p.optInt("cid"));
        if (com.optInt("uid") != c.uid()) throw new Api.Fail("no permissions");
        Gallery.remove(list, com);
        JSONObject event = Out.put(Out.put(new JSONObject(), "t", "del"), "cid", com.optInt("cid"));
        c.server.realtime.publish(rtKey(c), Out.put(event, "count", list.length()).toString());
        JSONObject re = Out.put(Out.struct("Comments__DeleteRe", 57), "ok", true);
        return Out.put(re, "count", list.length());
    }

    private static String rtKey(Api.Call c) {
        return "comments:" + c.p.optInt("type") + ":" + c.p.optLong("id");
    }

    /** comments.Params: how a post's comments are shown and the realtime key new ones come on. */
    private static Object commentParams(Api.Call c) {
        postOfComments(c);
        JSONObject re = Out.struct("Comments__ParamsRe", 67);
        Out.put(re, "id", c.p.optLong("id"));
        Out.put(re, "type", c.p.optInt("type"));
        Out.put(re, "order", "ASC");
        Out.put(re, "canAdd", true);
        Out.put(re, "canReply", false);
        Out.put(re, "canRate", true);
        Out.put(re, "likeType", COMMENT_LIKE_TYPE);
        Out.put(re, "dislikeType", COMMENT_DISLIKE_TYPE);
        return Out.put(re, "rtKey", rtKey(c));
    }

    /** comments.GetComment: one comment by cid. */
    private static Object getComment(Api.Call c) {
        return Out.put(Out.struct("Comments__GetCommentRe", 60), "item", comment(c, commentOf(listOf(c, postOfComments(c)), c.p.optInt("cid"))));
    }

    /** comments.Like, Dislike and CancelRate: a user's one vote on another's comment, a like ("likes"), a dislike ("dislikes") or none (null). */
    private static Object rateComment(Api.Call c, String vote) {
        JSONObject com = commentOf(listOf(c, postOfComments(c)), c.p.optInt("cid"));
        if (com.optInt("uid") == c.uid()) throw new Api.Fail("own comment");
        mark(com, "likes", c.uid(), "likes".equals(vote));
        mark(com, "dislikes", c.uid(), "dislikes".equals(vote));
        JSONObject re = Out.struct("Comments__LikeRe", 47);
        Out.put(re, "likes", array(com, "likes").length());
        Out.put(re, "dislikes", array(com, "dislikes").length());
        Out.put(re, "iLike", State.contains(com.optJSONArray("likes"), c.uid()));
        return Out.put(re, "iDislike", State.contains(com.optJSONArray("dislikes"), c.uid()));
    }

    /**
     * gallery.AddAlbum: an empty album of the signed-in user, titled by the date when no title is
     * given; unpublished (permissions 0, Gallery.published) until it is saved or published.
     */
    private static Object addAlbum(Api.Call c) {
        if (!c.p.isNull("uid") && c.p.optInt("uid") != c.uid()) throw new Api.Fail("no permissions");
        JSONArray albums = c.state.list("albums");
        JSONObject album = new JSONObject();
        int aid = (int) nextId(albums, "id");
        String title = c.p.optString("title", "").trim();
        if (title.isEmpty()) title = java.time.LocalDate.now().toString();
        Out.put(album, "id", aid);
        Out.put(album, "uid", c.uid());
        Out.put(album, "title", title);
        Out.put(album, "time", Mobile.now());
        Out.put(album, "pictures", new JSONArray());
        Out.put(album, "permissions", 0);
        keep(album, c.p.optJSONObject("permissions"));
        albums.put(album);
        JSONObject a = Out.struct("Gallery__Album", 72);
        Out.put(a, "id", aid);
        Out.put(a, "title", title);
        JSONObject re = Out.struct("Gallery__AddAlbumRe", 2260);
        Out.put(re, "aid", aid);
        return Out.put(re, "album", a);
    }

    /**
     * gallery.SaveAlbum: title, description and the items' descriptions; only the owner saves. A
     * save publishes the album, and the first save with pictures publishes it into the feed as a post.
     */
    private static Object saveAlbum(Api.Call c) throws Exception {
        JSONObject album = album(c.state, c.p.optInt("aid"));
        if (album == null) throw new Api.Fail("invalid album");
        if (album.optInt("uid") != c.uid()) throw new Api.Fail("no permissions");
        String title = c.p.optString("title", "").trim();
        if (!title.isEmpty()) Out.put(album, "title", title);
        Out.put(album, "description", c.p.optString("description", ""));
        Out.put(album, "permissions", 1);
        keep(album, c.p.optJSONObject("permissions"));
        JSONArray items = c.p.optJSONArray("items");
        JSONArray pictures = array(album, "pictures");
        for (int i = 0; items != null && i < items.length(); i++)
            for (int j = 0; j < pictures.length(); j++)
                if (pictures.optJSONObject(j).optInt("id") == items.optJSONObject(i).optInt("pid"))
                    Out.put(pictures.optJSONObject(j), "description", items.optJSONObject(i).optString("description", ""));
        if (pictures.length() > 0 && !album.optBoolean("published")) {
            Out.put(album, "published", true);
            JSONArray posts = c.state.list("posts");
            JSONObject post = new JSONObject();
            Out.put(post, "id", nextId(posts, "id"));
            Out.put(post, "uid", c.uid());
            Out.put(post, "text", c.p.optString("description", ""));
            Out.put(post, "time", Mobile.now());
            Out.put(post, "aid", album.optInt("id"));
            posts.put(post);
            newPost(c, post);
        }
        return Out.status(true);
    }

    /** The links of the posts the user sees (a post's link, else the first address in its text). */
    private static String link(JSONObject post) {
        String link = post.optString("link", null);
        if (link != null) return link;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("https?://\\S+").matcher(post.optString("text"));
        return m.find() ? m.group() : null;
    }

    /** say.GetTopAll: the links shared in visible posts, the most clicked first, 10 a page. */
    private static Object topLinks(Api.Call c) {
        java.util.Map<String, int[]> byUrl = new java.util.LinkedHashMap<>();
        JSONArray all = feed(c, null);
        for (int i = 0; i < all.length(); i++) {
            JSONObject p = all.optJSONObject(i);
            String url = link(p);
            if (url == null) continue;
            int[] n = byUrl.computeIfAbsent(url, k -> new int[2]);
            n[0] += p.optInt("linkClicks");
            n[1] += array(p, "recommends").length();
        }
        java.util.List<String> urls = new java.util.ArrayList<>(byUrl.keySet());
        urls.sort((a, b) -> byUrl.get(b)[0] - byUrl.get(a)[0]);
        int pg = Math.max(1, c.p.optInt("pg", 1)), n = 10;
        JSONArray items = new JSONArray();
        for (int i = (pg - 1) * n; i < Math.min(urls.size(), pg * n); i++) {
            String url = urls.get(i);
            JSONObject info = linkInfo(url);
            JSONObject link = Out.struct("Say__Link", 299);
            Out.put(link, "id", i + 1);
            Out.put(link, "url", url);
            Out.put(link, "title", info.optString("title"));
            Out.put(link, "host", info.optString("host"));
            Out.put(link, "shortHost", info.optString("host"));
            Out.put(link, "descr", "");
            Out.put(link, "clicks", byUrl.get(url)[0]);
            Out.put(link, "recs", byUrl.get(url)[1]);
            Out.put(link, "clicked", false);
            Out.put(link, "recommended", false);
            items.put(link);
        }
        JSONObject re = Out.struct("Say__Links", 960);
        Out.put(re, "items", items);
        Out.put(re, "pg", pg);
        Out.put(re, "pgs", Math.max(1, (urls.size() + n - 1) / n));
        return Out.put(re, "fullPg", urls.size() > pg * n);
    }

    /** Counts a click on a post's link and gives the address to open; a blocked domain is "spam". */
    private static Object clickLink(Api.Call c) {
        String url = c.need("url");
        blocked(c, URI.create(url).getHost());
        JSONObject post = c.p.isNull("pid") ? null : post(c.state, c.p.optLong("pid"));
        if (post != null) Out.put(post, "linkClicks", post.optInt("linkClicks") + 1);
        JSONObject re = Out.struct("Say__ClickLinkRe", 2253);
        Out.put(re, "ok", true);
        return Out.put(re, "url", url);
    }
}
