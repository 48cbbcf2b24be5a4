package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * gallery.* and gallery.stats.*: albums (the data file's "albums", each with its "pictures"),
 * people tags, places, views and the album statistics. An album is published when its
 * "permissions" is not 0 (missing: published); who sees it is its "visibility" (Say.sees). Each
 * view by another user is a "galleryVisits" entry; who the visitors are (not which albums they saw)
 * is shown only to a user who paid for gallery_stats. A picture's likes (like type 1) and comments
 * (comments type 40, answered by Say's comments.*) are kept on the picture.
 */
final class Gallery {
    private Gallery() {}

    static final int LIKE_TYPE = 1;
    static final int COMMENTS_TYPE = 40;
    /** An album's like type (like.Like's TYPE_ALBUM). */
    static final int ALBUM_LIKE_TYPE = 37;

    static void register(Api api) {
        Kino.byType(api, "Like__Get", LIKE_TYPE, c -> Kino.likes(c, picture(c, c.p.optInt("id")), "likes"));
        Kino.byType(api, "Like__Like", LIKE_TYPE, c -> likePicture(c, true));
        Kino.byType(api, "Like__Dislike", LIKE_TYPE, c -> likePicture(c, false));
        Kino.likes(api, ALBUM_LIKE_TYPE, c -> visible(c, c.p.optInt("id")), "albumLike", "album", "title");
        api.on("Gallery__Badges", Gallery::badges);
        api.on("Gallery__GetStaticUserAlbums", c -> {
            JSONArray items = new JSONArray();
            for (JSONObject a : albums(c, c.p.optInt("uid", c.uid()))) if (a.optBoolean("profile")) items.put(album(c, a));
            return Out.put(Out.struct("Gallery__GetStaticUserAlbumsRe", 3065), "items", items);
        });
        api.on("Gallery__GetUserAlbums", c -> {
            int uid = c.p.optInt("uid", c.uid());
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject a : albums(c, uid)) if (!a.optBoolean("profile")) list.add(a);
            return page(c, list);
        });
        api.on("Gallery__GetFriendAlbums", c -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject a : all(c.state))
                if (sees(c, a) && Users.friends(c.state, c.uid(), a.optInt("uid"))) list.add(a);
            return page(c, list);
        });
        api.on("Gallery__GetLatestAlbums", c -> page(c, publishedAlbums(c)));
        // Without "my" the user's own, as the tab's empty state ("You had no galleries…") reads.
        api.on("Gallery__GetTenYearsAlbums", c -> page(c, tenYears(c, c.p.optBoolean("my", true))));
        api.on("Gallery__GetTenYearsInfo", c -> {
            // The first pictures of the user's albums of ten years ago, until the user closes the block.
            List<JSONObject> list = c.me().optBoolean("tenYearsClosed") ? new ArrayList<>() : tenYears(c, true);
            JSONObject re = Out.put(Out.struct("Gallery__GetTenYearsInfoRe", 2389), "count", list.size());
            JSONArray thumbs = new JSONArray();
            for (JSONObject a : list)
                for (JSONObject p : pictures(a))
                    if (thumbs.length() < 3) {
                        JSONObject t = Out.put(Out.struct("Gallery__Thumbnail", 80), "pid", p.optInt("id"));
                        thumbs.put(Out.put(t, "image", Pics.image(c.server, p.optString("picture"), "Gallery__Image Base__Image", 75)));
                    }
            return Out.put(re, "thumbs", thumbs);
        });
        api.on("Gallery__CloseTenYearsBlock", c -> {
            Out.put(c.me(), "tenYearsClosed", true);
            return Out.status(true);
        });
        api.on("Gallery__GetPopularAlbums", c -> {
            List<JSONObject> list = publishedAlbums(c);
            list.sort(Comparator.comparingInt(a -> -views(a)));
            JSONObject re = Out.put(Out.struct("Gallery__PopularAlbums", 261), "albums", page(c, list).optJSONArray("albums"));
            return Out.put(re, "fullPg", list.size() > c.p.optInt("count", 20) * c.p.optInt("pg", 1));
        });
        api.on("Gallery__GetVideoTop", c -> {
            List<JSONObject[]> videos = new ArrayList<>();
            for (JSONObject a : publishedAlbums(c))
                for (JSONObject p : pictures(a)) if (p.optInt("type") == 1) videos.add(new JSONObject[] {a, p});
            videos.sort(Comparator.comparingInt(v -> -v[1].optInt("views")));
            int count = Math.max(1, c.p.optInt("count", 20));
            int pg = Math.max(1, c.p.optInt("pg", 1));
            JSONArray items = new JSONArray();
            for (int i = (pg - 1) * count; i < videos.size() && i < pg * count; i++) items.put(item(c, videos.get(i)[0], videos.get(i)[1]));
            JSONObject re = Out.put(Out.struct("Gallery__Items", 229), "items", items);
            Out.put(re, "count", videos.size());
            return Out.put(re, "pgs", (videos.size() + count - 1) / count);
        });
        api.on("Gallery__GetAlbum", c -> album(c, visible(c, c.p.optInt("aid"))));
        api.on("Gallery__GetAlbumByPid", c -> album(c, albumOf(c, c.p.optInt("pid"))));
        api.on("Gallery__GetAlbumItems", Gallery::albumItems);
        api.on("Gallery__GetTabPids", Gallery::tabPids);
        api.on("Gallery__GetItem", c -> {
            JSONObject a = albumOf(c, c.p.optInt("pid"));
            return item(c, a, picture(a, c.p.optInt("pid")));
        });
        api.on("Gallery__GetFaces", Gallery::faces);
        api.on("Gallery__AddUserTag", Gallery::addUserTag);
        api.on("Search__GalleryTagUsers", Gallery::tagUsers);
        api.on("Gallery__RemoveUserTag", Gallery::removeUserTag);
        api.on("Gallery__AddItemPlace", c -> {
            JSONObject p = own(c, c.p.optInt("pid"));
            if (place(c, c.need("placeId")) == null) throw new Api.Fail("invalid place");
            Out.put(p, "placeId", c.need("placeId"));
            return Out.status(true);
        });
        api.on("Gallery__RemoveItemPlace", c -> {
            own(c, c.p.optInt("pid")).remove("placeId");
            return Out.status(true);
        });
        api.on("Gallery__SetAsProfile", c -> {
            JSONObject p = own(c, c.p.optInt("pid"));
            if (p.optInt("type") != 0) throw new Api.Fail("not a picture");
            Out.put(c.me(), "image", p.optString("picture"));
            return Out.status(true);
        });
        api.on("Gallery__SetAlbumThumb", c -> {
            JSONObject p = own(c, c.p.optInt("pid"));
            if (p.optInt("type") != 0) throw new Api.Fail("not a picture");
            Out.put(albumOf(c, c.p.optInt("pid")), "thumb", p.optInt("id"));
            return Out.status(true);
        });
        api.on("Pic__Delete", c -> {
            // Type 1: the user's profile picture (the id is the user's); it stays in the profile album.
            if (c.p.optInt("type") != 1 || c.p.optInt("id") != c.uid()) throw new Api.Fail("no access");
            c.me().remove("image");
            return Out.status(true);
        });
        api.on("Gallery__GetProfileItems", c -> {
            List<JSONObject> mine = albums(c, c.uid());
            mine.removeIf(a -> !a.optBoolean("profile"));
            if (mine.isEmpty()) return items(c, null, new ArrayList<>());
            return items(c, mine.get(0), pictures(mine.get(0)));
        });
        api.on("Gallery__Report", c -> {
            JSONObject a = albumOf(c, c.p.optInt("pid"));
            if (a.optInt("uid") == c.uid()) throw new Api.Fail("own item");
            c.state.list("galleryReports").put(new JSONObject().put("pid", c.p.optInt("pid")).put("uid", c.uid())
                    .put("reason", c.p.optString("reason", "")).put("time", Mobile.now()));
            return Out.status(true);
        });
        api.on("Gallery__DeleteItem", Gallery::deleteItem);
        api.on("Gallery__DeleteAlbum", c -> {
            JSONObject a = visible(c, c.p.optInt("aid"));
            if (a.optInt("uid") != c.uid()) throw new Api.Fail("no access");
            remove(c.state.list("albums"), a);
            return Out.status(true);
        });
        api.on("Gallery__Publish", c -> {
            JSONObject a = visible(c, c.p.optInt("aid"));
            if (a.optInt("uid") != c.uid()) throw new Api.Fail("no access");
            Out.put(a, "permissions", 1);
            return album(c, a);
        });
        api.on("Gallery__AddView", c -> {
            JSONArray pids = c.p.optJSONArray("pids");
            for (int i = 0; pids != null && i < pids.length(); i++) {
                JSONObject a = albumOf(c, pids.optInt(i));
                if (a.optInt("uid") == c.uid()) continue;
                JSONObject p = picture(a, pids.optInt(i));
                Out.put(p, "views", p.optInt("views") + 1);
                c.state.list("galleryVisits").put(new JSONObject().put("uid", c.uid()).put("aid", a.optInt("id"))
                        .put("pid", pids.optInt(i)).put("ts", Mobile.now()));
                c.server.realtime.push(a.optInt("uid"), 57, new JSONObject().put("msg", new JSONObject().put("t", "galleryStats").toString()));
                News.add(c, a.optInt("uid"), "albumView", "galleryStats", a.optInt("id"), a.optString("title"));
            }
            return Out.status(true);
        });
        api.on("Gallery__AddAlbumView", c -> {
            JSONArray aids = c.p.optJSONArray("aids");
            for (int i = 0; aids != null && i < aids.length(); i++) {
                JSONObject a = visible(c, aids.optInt(i));
                if (a.optInt("uid") != c.uid()) Out.put(a, "views", a.optInt("views") + 1);
            }
            return Out.status(true);
        });
        api.on("Gallery__GetAlbumVisitors", Gallery::albumVisitors);
        api.on("Gallery\\Stats__GetCounts", c -> {
            List<JSONObject> visits = visits(c, 0);
            JSONObject re = Out.put(Out.struct("Gallery\\Stats__Counts", 1375), "active", Services.paid(c, "gallery_stats"));
            Out.put(re, "count", visits.size());
            return Out.put(re, "unique", byVisitor(visits).size());
        });
        api.on("Gallery\\Stats__GetList", c -> statsUsers(c, false));
        api.on("Gallery\\Stats__GetTop", c -> statsUsers(c, true));
    }

    // --- state ---

    static List<JSONObject> all(State state) {
        List<JSONObject> list = new ArrayList<>();
        JSONArray albums = state.list("albums");
        for (int i = 0; i < albums.length(); i++) list.add(albums.optJSONObject(i));
        // An album the data file dates in years before today ("yearsAgo") gets that day's time.
        for (JSONObject a : list)
            if (a.has("yearsAgo") && !a.has("time")) Out.put(a, "time", java.time.ZonedDateTime.now().minusYears(a.optInt("yearsAgo")).toEpochSecond());
        list.sort(Comparator.comparingLong(a -> -a.optLong("time")));
        return list;
    }

    static boolean published(JSONObject a) {
        return a.optInt("permissions", 1) != 0;
    }

    /** Whether the caller may see an album: his own always, another's when published and its visibility lets him. */
    static boolean sees(Api.Call c, JSONObject a) {
        return a.optInt("uid") == c.uid() || published(a) && Say.sees(c, a.optInt("uid"), a);
    }

    /** A user's albums, newest first; the owner also sees the unpublished ones. */
    private static List<JSONObject> albums(Api.Call c, int uid) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject a : all(c.state))
            if (a.optInt("uid") == uid && sees(c, a)) list.add(a);
        return list;
    }

    private static List<JSONObject> publishedAlbums(Api.Call c) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject a : all(c.state)) if (published(a) && sees(c, a) && !a.optBoolean("profile")) list.add(a);
        return list;
    }

    /** Albums made in this month ten years ago (mine, or my friends'). */
    private static List<JSONObject> tenYears(Api.Call c, boolean my) {
        java.time.LocalDate then = java.time.LocalDate.now().minusYears(10);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject a : all(c.state)) {
            java.time.LocalDate made = java.time.Instant.ofEpochSecond(a.optLong("time")).atZone(java.time.ZoneOffset.UTC).toLocalDate();
            boolean whose = my ? a.optInt("uid") == c.uid() : sees(c, a) && Users.friends(c.state, c.uid(), a.optInt("uid"));
            if (whose && made.getYear() == then.getYear() && made.getMonth() == then.getMonth()) list.add(a);
        }
        return list;
    }

    static List<JSONObject> pictures(JSONObject a) {
        List<JSONObject> list = new ArrayList<>();
        JSONArray pics = a.optJSONArray("pictures");
        for (int i = 0; pics != null && i < pics.length(); i++) list.add(pics.optJSONObject(i));
        return list;
    }

    private static int views(JSONObject a) {
        int n = a.optInt("views");
        for (JSONObject p : pictures(a)) n += p.optInt("views");
        return n;
    }

    /** An album the caller may see: the owner's always, another's when published. */
    static JSONObject visible(Api.Call c, int aid) {
        for (JSONObject a : all(c.state))
            if (a.optInt("id") == aid && sees(c, a)) return a;
        throw new Api.Fail("invalid album");
    }

    /** The album holding a picture the caller may see. */
    private static JSONObject albumOf(Api.Call c, int pid) {
        for (JSONObject a : all(c.state))
            if (picture(a, pid) != null && sees(c, a)) return a;
        throw new Api.Fail("invalid item");
    }

    /** A picture the caller may see. */
    static JSONObject picture(Api.Call c, int pid) {
        return picture(albumOf(c, pid), pid);
    }

    /** like.Like / like.Dislike of a picture: Dislike takes the like back. */
    private static Object likePicture(Api.Call c, boolean on) {
        JSONObject p = picture(c, c.p.optInt("id"));
        JSONArray likes = p.optJSONArray("likes");
        if (likes == null) Out.put(p, "likes", likes = new JSONArray());
        if (on && !State.contains(likes, c.uid())) likes.put(c.uid());
        for (int i = likes.length() - 1; !on && i >= 0; i--) if (likes.optInt(i) == c.uid()) likes.remove(i);
        return like(c, LIKE_TYPE, p.optInt("id"), likes);
    }

    private static JSONObject picture(JSONObject a, int pid) {
        for (JSONObject p : pictures(a)) if (p.optInt("id") == pid) return p;
        return null;
    }

    /** A picture of the caller's own album. */
    private static JSONObject own(Api.Call c, int pid) {
        JSONObject a = albumOf(c, pid);
        if (a.optInt("uid") != c.uid()) throw new Api.Fail("no access");
        return picture(a, pid);
    }

    private static JSONObject place(Api.Call c, String id) {
        JSONArray places = c.state.list("places");
        for (int i = 0; i < places.length(); i++)
            if (id.equals(places.optJSONObject(i).optString("id"))) return places.optJSONObject(i);
        return null;
    }

    static void remove(JSONArray a, Object o) {
        for (int i = 0; i < a.length(); i++) if (a.opt(i) == o) a.remove(i--);
    }

    // --- structs ---

    private static JSONObject like(Api.Call c, int type, int id, JSONArray likes) {
        JSONObject l = Out.struct("Like__GetRe", 81);
        Out.put(l, "id", id);
        Out.put(l, "type", type);
        Out.put(l, "count", likes == null ? 0 : likes.length());
        Out.put(l, "liked", State.contains(likes, c.uid()));
        return Out.put(l, "canLike", true);
    }

    private static JSONObject comments(int type, int id, int count) {
        JSONObject o = Out.struct("Comments__Base", 3077);
        Out.put(o, "id", id);
        Out.put(o, "type", type);
        Out.put(o, "count", count);
        return Out.put(o, "canComment", true);
    }

    /** An album's visibility as Base__Permissions. */
    private static JSONObject permissions(JSONObject a) {
        return Out.put(Out.struct("Base__Permissions", 298), "visibility", a.optInt("visibility", 1));
    }

    /** The profile struct of an album's owner: a person, an app, a group, an event, a page or a band. */
    private static JSONObject owner(Api.Call c, int uid) {
        if (c.state.user(uid) != null) return Users.user(c, c.state.user(uid));
        if (Apps.app(c.state, uid) != null) return Apps.userApi(c, Apps.app(c.state, uid));
        if (Groups.exists(c.state, uid)) return Groups.groupUser(c, Groups.group(c, uid));
        JSONObject profile = Pages.profile(c, uid);
        if (profile == null) throw new Api.Fail("no user");
        return profile;
    }

    static JSONObject album(Api.Call c, JSONObject a) {
        boolean mine = a.optInt("uid") == c.uid();
        List<JSONObject> pics = pictures(a);
        JSONObject o = Out.struct("Gallery__Album", 72);
        Out.put(o, "id", a.optInt("id"));
        Out.put(o, "uid", a.optInt("uid"));
        Out.put(o, "user", owner(c, a.optInt("uid")));
        Out.put(o, "title", a.optString("title"));
        Out.put(o, "description", a.optString("description", ""));
        Out.put(o, "created", a.optLong("time"));
        int videos = 0;
        for (JSONObject p : pics) if (p.optInt("type") == 1) videos++;
        Out.put(o, "count", pics.size());
        Out.put(o, "picCount", pics.size() - videos);
        Out.put(o, "videoCount", videos);
        Out.put(o, "views", views(a));
        Out.put(o, "permissions", a.optInt("permissions", 1));
        Out.put(o, "perm", permissions(a));
        Out.put(o, "tab", 1);
        Out.put(o, "profGal", a.optBoolean("profile"));
        Out.put(o, "canEdit", mine);
        Out.put(o, "canDelete", mine);
        Out.put(o, "canAddItem", mine);
        Out.put(o, "canSetPermissions", mine);
        Out.put(o, "canComment", true);
        Out.put(o, "canDownload", true);
        Out.put(o, "showVisitors", mine);
        Out.put(o, "seen", true);
        Out.put(o, "like", like(c, ALBUM_LIKE_TYPE, a.optInt("id"), a.optJSONArray("likes")));
        Out.put(o, "comments", comments(52, a.optInt("id"), Say.commentCount(a, "comments")));
        // The cover (gallery.SetAlbumThumb's "thumb", else the first picture) leads the mosaic.
        JSONObject cover = picture(a, a.optInt("thumb"));
        List<JSONObject> shown = new ArrayList<>(pics);
        if (cover != null && shown.remove(cover)) shown.add(0, cover);
        JSONArray mosaic = new JSONArray();
        for (int i = 0; i < shown.size() && i < 4; i++) mosaic.put(item(c, a, shown.get(i)));
        Out.put(o, "mosaicItems", mosaic);
        if (!shown.isEmpty()) Out.put(o, "thumbItem", item(c, a, shown.get(0)));
        String url = Users.SITE + "/gallery/" + a.optInt("id");
        Out.put(o, "href", url);
        return Out.put(o, "shortUrl", url);
    }

    static JSONObject item(Api.Call c, JSONObject a, JSONObject p) {
        boolean mine = a.optInt("uid") == c.uid();
        int id = p.optInt("id");
        int type = p.optInt("type");
        List<JSONObject> pics = pictures(a);
        JSONObject o = Out.struct("Gallery__Item", 70);
        Out.put(o, "id", id);
        Out.put(o, "aid", a.optInt("id"));
        Out.put(o, "uid", a.optInt("uid"));
        Out.put(o, "creator", a.optInt("uid"));
        Out.put(o, "user", owner(c, a.optInt("uid")));
        Out.put(o, "type", type);
        Out.put(o, "index", pics.indexOf(p));
        Out.put(o, "created", p.optLong("time"));
        String descr = p.optString("description", "");
        Out.put(o, "descr", descr);
        Out.put(o, "description", descr);
        Out.put(o, "descriptionPlain", descr);
        Out.put(o, "views", p.optInt("views"));
        JSONObject image = Pics.image(c.server, p.optString("picture"), "Gallery__Image Base__Image", 75);
        Out.put(image, "wLarge", image.optInt("w"));
        Out.put(image, "hLarge", image.optInt("h"));
        Out.put(o, "image", image);
        if (type == 1) {
            JSONObject video = Out.put(Out.struct("Gallery__Video", 84), "ready", true);
            Out.put(video, "w", image.optInt("w"));
            Out.put(video, "h", image.optInt("h"));
            Out.put(o, "video", Out.put(video, "url", c.server.base() + "/pic/" + p.optString("picture") + "?dl=1"));
        }
        if (type == 3) {
            // A GIF: the server's file of its picture, played muted.
            JSONObject gif = Out.put(Out.struct("Gallery__Gif", 86), "ready", true);
            Out.put(gif, "w", image.optInt("w"));
            Out.put(gif, "h", image.optInt("h"));
            Out.put(gif, "thumb", image.optString("gm"));
            Out.put(o, "gif", Out.put(gif, "src", c.server.base() + "/pic/" + p.optString("picture") + "?dl=1"));
        }
        if (type == 2) {
            // An embedded video: the data file's "embed" address, opened as a link.
            JSONObject embed = Out.put(Out.struct("Gallery__Embed", 85), "src", p.optString("embed"));
            Out.put(embed, "type", "video");
            Out.put(embed, "w", image.optInt("w"));
            Out.put(embed, "h", image.optInt("h"));
            Out.put(o, "embed", Out.put(embed, "autoplay", false));
        }
        Out.put(o, "canEdit", mine);
        Out.put(o, "canDelete", mine);
        Out.put(o, "canSelectUsers", mine || Users.friends(c.state, c.uid(), a.optInt("uid")));
        Out.put(o, "canSetAsProfile", mine && type == 0);
        Out.put(o, "canSetAsCover", mine && type == 0);
        Out.put(o, "canShowCreator", true);
        Out.put(o, "canComment", true);
        Out.put(o, "canDownload", true);
        Out.put(o, "like", like(c, LIKE_TYPE, id, p.optJSONArray("likes")));
        int comments = p.optJSONArray("comments") == null ? 0 : p.optJSONArray("comments").length();
        Out.put(o, "comments", comments);
        Out.put(o, "com", comments(COMMENTS_TYPE, id, comments));
        Out.put(o, "permissions", permissions(a));
        String url = Users.SITE + "/gallery/" + a.optInt("id") + "/" + id;
        Out.put(o, "href", url);
        Out.put(o, "shortLink", url);
        JSONObject selected = new JSONObject();
        JSONArray tags = p.optJSONArray("tags");
        for (int i = 0; tags != null && i < tags.length(); i++) {
            JSONObject t = tags.optJSONObject(i);
            JSONObject u = c.state.user(t.optInt("uid"));
            if (u == null) continue;
            JSONObject s = Out.struct("Gallery__SelectedUser", 83);
            Out.put(s, "user", Users.user(c, u));
            for (String k : new String[] {"xp", "yp", "wp", "hp"}) Out.put(s, k, t.optInt(k));
            int w = image.optInt("w"), h = image.optInt("h");
            Out.put(s, "x", t.optInt("xp") * w / 100);
            Out.put(s, "y", t.optInt("yp") * h / 100);
            Out.put(s, "w", t.optInt("wp") * w / 100);
            Out.put(s, "h", t.optInt("hp") * h / 100);
            Out.put(s, "canDel", canUntag(c, a, t));
            Out.put(selected, String.valueOf(u.optInt("id")), s);
        }
        Out.put(o, "selectedUsers", selected);
        Out.put(o, "selectedUserCount", selected.length());
        JSONObject place = p.has("placeId") ? place(c, p.optString("placeId")) : null;
        if (place != null) {
            JSONObject pl = Out.struct("Places__Item", 126);
            Out.put(pl, "id", place.optString("id"));
            Out.put(pl, "idInt", place.optInt("id"));
            Out.put(pl, "name", place.optString("name", place.optString("title")));
            Out.put(o, "place", pl);
        }
        return o;
    }

    // --- methods ---

    /** GetAlbumsRe for the page asked (pg from 1, count 20 when not given). */
    private static JSONObject page(Api.Call c, List<JSONObject> list) {
        int count = Math.max(1, c.p.optInt("count", 20));
        int pg = Math.max(1, c.p.optInt("pg", 1));
        JSONArray albums = new JSONArray();
        for (int i = (pg - 1) * count; i < list.size() && i < pg * count; i++) albums.put(album(c, list.get(i)));
        JSONObject re = Out.put(Out.struct("Gallery__GetAlbumsRe", 524), "albums", albums);
        Out.put(re, "count", list.size());
        return Out.put(re, "pgs", (list.size() + count - 1) / count);
    }

    private static Object badges(Api.Call c) {
        long seen = c.me().optLong("galleryStatsSeen");
        int fresh = 0;
        for (JSONObject v : visits(c, 0)) if (v.optLong("ts") > seen) fresh++;
        JSONObject re = Out.put(Out.struct("Gallery__BadgesRe", 3221), "stats", fresh);
        return Out.put(re, "profile", 0);
    }

    private static Object albumItems(Api.Call c) {
        JSONObject a = visible(c, c.p.optInt("aid"));
        int type = c.p.optInt("type", 255);
        List<JSONObject> pics = new ArrayList<>();
        for (JSONObject p : pictures(a))
            if (type == 255 || p.optInt("type") == type || (type == 254 && p.optInt("type") == 1)) pics.add(p);
        return items(c, a, pics);
    }

    /** The page asked (pg from 1, count) of an album's pictures as Gallery__AlbumItems. */
    private static JSONObject items(Api.Call c, JSONObject a, List<JSONObject> pics) {
        int count = Math.max(1, c.p.optInt("count", 30));
        int pg = Math.max(1, c.p.optInt("pg", 1));
        JSONArray items = new JSONArray();
        for (int i = (pg - 1) * count; i < pics.size() && i < pg * count; i++) items.put(item(c, a, pics.get(i)));
        JSONObject re = Out.put(Out.struct("Gallery__AlbumItems", 256), "items", items);
        Out.put(re, "count", pics.size());
        Out.put(re, "pg", pg);
        return Out.put(re, "pgs", (pics.size() + count - 1) / count);
    }

    /** The ids of an album's pictures (the album named, else the picture's; else all of a user's), from index i. */
    private static Object tabPids(Api.Call c) {
        List<Integer> ids = new ArrayList<>();
        if (!c.p.isNull("aid") || !c.p.isNull("pid")) {
            JSONObject a = c.p.isNull("aid") ? albumOf(c, c.p.optInt("pid")) : visible(c, c.p.optInt("aid"));
            for (JSONObject p : pictures(a)) ids.add(p.optInt("id"));
        } else {
            int fid = c.p.optInt("fid", c.uid());
            for (JSONObject a : albums(c, fid)) for (JSONObject p : pictures(a)) ids.add(p.optInt("id"));
        }
        int first = Math.max(0, c.p.optInt("i", 0));
        int count = Math.max(1, c.p.optInt("count", 100));
        JSONArray out = new JSONArray();
        for (int i = first; i < ids.size() && i < first + count; i++) out.put(ids.get(i));
        JSONObject re = Out.put(Out.struct("Gallery__GetPidsRe", 95), "ids", out);
        Out.put(re, "firstIndex", first);
        Out.put(re, "lastIndex", first + out.length() - 1);
        Out.put(re, "perPage", count);
        return Out.put(re, "count", ids.size());
    }

    private static Object faces(Api.Call c) {
        JSONObject a = albumOf(c, c.p.optInt("pid"));
        JSONObject p = picture(a, c.p.optInt("pid"));
        JSONArray faces = new JSONArray();
        JSONArray found = p.optJSONArray("faces");
        for (int i = 0; found != null && i < found.length(); i++) {
            JSONObject f = found.optJSONObject(i);
            JSONObject r = Out.put(Out.struct("Gallery__FaceRegion", 3146), "id", f.optInt("id"));
            for (String k : new String[] {"xp", "yp", "wp", "hp"}) Out.put(r, k, f.optInt(k));
            faces.put(r);
        }
        JSONObject image = Pics.image(c.server, p.optString("picture"), "Base__Image", 434);
        JSONObject re = Out.put(Out.struct("Gallery__GetFacesRe", 3147), "faces", faces);
        Out.put(re, "w", image.optInt("w"));
        return Out.put(re, "h", image.optInt("h"));
    }

    /** Tags a user on a picture: the owner tags anyone he is friends with, a friend of the owner tags himself or his own friends. */
    private static Object addUserTag(Api.Call c) throws Exception {
        int pid = c.p.optInt("pid");
        JSONObject a = albumOf(c, pid);
        JSONObject p = picture(a, pid);
        int fid = c.p.optInt("fid");
        if (c.state.user(fid) == null) throw new Api.Fail("invalid user");
        int owner = a.optInt("uid");
        if (owner != c.uid() && !Users.friends(c.state, c.uid(), owner)) throw new Api.Fail("no access");
        if (fid != c.uid() && !Users.friends(c.state, c.uid(), fid)) throw new Api.Fail("not a friend");
        JSONArray tags = p.optJSONArray("tags");
        if (tags == null) p.put("tags", tags = new JSONArray());
        for (int i = 0; i < tags.length(); i++) if (tags.optJSONObject(i).optInt("uid") == fid) throw new Api.Fail("already tagged");
        JSONObject t = new JSONObject().put("uid", fid).put("by", c.uid());
        JSONArray faces = p.optJSONArray("faces");
        for (int i = 0; faces != null && i < faces.length(); i++)
            if (!c.p.isNull("faceId") && faces.optJSONObject(i).optInt("id") == c.p.optInt("faceId"))
                for (String k : new String[] {"xp", "yp", "wp", "hp"}) t.put(k, faces.optJSONObject(i).optInt(k));
        for (String k : new String[] {"xp", "yp", "wp", "hp"}) if (!t.has(k)) t.put(k, c.p.optInt(k));
        tags.put(t);
        return Out.status(true);
    }

    /** Whom the caller may tag on a picture (himself and his friends), by a name matching the query. */
    private static Object tagUsers(Api.Call c) {
        JSONObject p = picture(albumOf(c, c.p.optInt("pid")), c.p.optInt("pid"));
        String query = c.p.optString("query", "").trim().toLowerCase();
        JSONArray users = new JSONArray();
        JSONArray all = c.state.list("users");
        for (int i = 0; i < all.length(); i++) {
            JSONObject u = all.optJSONObject(i);
            int id = u.optInt("id");
            if (id != c.uid() && !Users.friends(c.state, c.uid(), id)) continue;
            if (!(u.optString("name") + " " + u.optString("surname")).toLowerCase().contains(query)) continue;
            boolean tagged = false;
            JSONArray tags = p.optJSONArray("tags");
            for (int t = 0; tags != null && t < tags.length(); t++) if (tags.optJSONObject(t).optInt("uid") == id) tagged = true;
            JSONObject item = Out.put(Out.struct("Search__UserItem", 3165), "user", Users.user(c, u));
            users.put(Out.put(item, "selectable", !tagged));
        }
        JSONObject re = Out.put(Out.struct("Search__BaseRe", 3166), "users", users);
        Out.put(re, "count", users.length());
        return Out.put(re, "pgs", 1);
    }

    private static boolean canUntag(Api.Call c, JSONObject a, JSONObject t) {
        return a.optInt("uid") == c.uid() || t.optInt("uid") == c.uid() || t.optInt("by") == c.uid();
    }

    private static Object removeUserTag(Api.Call c) {
        int pid = c.p.optInt("pid");
        JSONObject a = albumOf(c, pid);
        JSONArray tags = picture(a, pid).optJSONArray("tags");
        for (int i = 0; tags != null && i < tags.length(); i++) {
            JSONObject t = tags.optJSONObject(i);
            if (t.optInt("uid") != c.p.optInt("fid")) continue;
            if (!canUntag(c, a, t)) throw new Api.Fail("no access");
            tags.remove(i);
            return Out.status(true);
        }
        throw new Api.Fail("not tagged");
    }

    /** Removes a picture of one's own album; the album goes with its last picture unless keepAlbum. */
    private static Object deleteItem(Api.Call c) {
        int pid = c.p.optInt("pid");
        JSONObject a = albumOf(c, pid);
        if (a.optInt("uid") != c.uid()) throw new Api.Fail("no access");
        remove(a.optJSONArray("pictures"), picture(a, pid));
        if (pictures(a).isEmpty() && !c.p.optBoolean("keepAlbum")) remove(c.state.list("albums"), a);
        return Out.status(true);
    }

    // --- statistics ---

    /** Views of the caller's albums by other users (of one album when aid is not 0), newest first. */
    private static List<JSONObject> visits(Api.Call c, int aid) {
        List<JSONObject> list = new ArrayList<>();
        JSONArray all = c.state.list("galleryVisits");
        for (int i = 0; i < all.length(); i++) {
            JSONObject v = all.optJSONObject(i);
            JSONObject a = null;
            for (JSONObject x : all(c.state)) if (x.optInt("id") == v.optInt("aid")) a = x;
            if (a != null && a.optInt("uid") == c.uid() && (aid == 0 || aid == a.optInt("id"))) list.add(v);
        }
        list.sort(Comparator.comparingLong(v -> -v.optLong("ts")));
        return list;
    }

    /** Visits grouped by visitor, in the order of each visitor's latest visit. */
    private static Map<Integer, List<JSONObject>> byVisitor(List<JSONObject> visits) {
        Map<Integer, List<JSONObject>> map = new java.util.LinkedHashMap<>();
        for (JSONObject v : visits) map.computeIfAbsent(v.optInt("uid"), k -> new ArrayList<>()).add(v);
        return map;
    }

    /** A visitor's user struct; without gallery_stats paid, a nameless one (id 0) that leads to payment. */
    private static JSONObject visitor(Api.Call c, int uid, boolean paid) {
        return paid ? Users.user(c, c.state.user(uid)) : hidden(c);
    }

    /** A user struct that names no one: the stand-in for a visitor or voter one hasn't paid to see. */
    static JSONObject hidden(Api.Call c) {
        return hidden(c, Out.struct("Users__UserDefault Users__User", 23));
    }

    /** The nameless user as the struct given (an album's visitor is a Users__UserUnknown, which the app leads to payment). */
    private static JSONObject hidden(Api.Call c, JSONObject o) {
        Out.put(o, "id", 0);
        Out.put(o, "title", State.text(c.state.data.optJSONObject("galleryStats").opt("hiddenVisitor"), c.lang));
        return Out.put(o, "image", Pics.userImage(c.server, "hidden-visitor"));
    }

    private static Object statsUsers(Api.Call c, boolean top) {
        boolean paid = Services.paid(c, "gallery_stats");
        List<Map.Entry<Integer, List<JSONObject>>> visitors = new ArrayList<>(byVisitor(visits(c, 0)).entrySet());
        if (top) visitors.sort(Comparator.comparingInt(e -> -e.getValue().size()));
        int count = Math.max(1, c.p.optInt("count", 20));
        int pg = Math.max(1, c.p.optInt("pg", 1));
        long seen = c.me().optLong("galleryStatsSeen");
        JSONArray users = new JSONArray();
        for (int i = (pg - 1) * count; i < visitors.size() && i < pg * count; i++) {
            Map.Entry<Integer, List<JSONObject>> e = visitors.get(i);
            JSONObject u = Out.struct("Gallery\\Stats__User", 1377);
            Out.put(u, "user", visitor(c, e.getKey(), paid));
            Out.put(u, "count", e.getValue().size());
            Out.put(u, "ts", e.getValue().get(0).optLong("ts"));
            Out.put(u, "seen", e.getValue().get(0).optLong("ts") <= seen);
            JSONArray albums = new JSONArray();
            // Each album once, at its latest visit: newest first, as the visits come.
            Map<Integer, JSONObject> latest = new java.util.LinkedHashMap<>();
            for (JSONObject v : e.getValue()) latest.putIfAbsent(v.optInt("aid"), v);
            for (JSONObject v : latest.values()) {
                JSONObject sa = Out.struct("Gallery\\Stats__Album", 1378);
                Out.put(sa, "ts", v.optLong("ts"));
                JSONObject a = visible(c, v.optInt("aid"));
                Out.put(sa, "album", album(c, a));
                JSONObject p = picture(a, v.optInt("pid"));
                if (p != null) Out.put(sa, "item", item(c, a, p));
                albums.put(sa);
            }
            Out.put(u, "albums", albums);
            users.put(u);
        }
        if (!top && paid) Out.put(c.me(), "galleryStatsSeen", Mobile.now());
        JSONObject re = Out.put(Out.struct("Gallery\\Stats__Users", 1373), "users", users);
        Out.put(re, "pg", pg);
        Out.put(re, "lastSeen", seen);
        return Out.put(re, "fullPg", visitors.size() > pg * count);
    }

    private static Object albumVisitors(Api.Call c) {
        JSONObject a = visible(c, c.p.optInt("aid"));
        if (a.optInt("uid") != c.uid()) throw new Api.Fail("no access");
        boolean paid = Services.paid(c, "gallery_stats");
        JSONArray users = new JSONArray();
        for (Map.Entry<Integer, List<JSONObject>> e : byVisitor(visits(c, a.optInt("id"))).entrySet()) {
            JSONObject v = Out.struct("Gallery__AlbumVisitor", 1380);
            Out.put(v, "user", paid ? visitor(c, e.getKey(), true) : hidden(c, Out.struct("Users__UserUnknown Users__User", 40)));
            users.put(Out.put(v, "ts", e.getValue().get(0).optLong("ts")));
        }
        JSONObject re = Out.put(Out.struct("Gallery__GetAlbumVisitorsRe", 1381), "users", users);
        Out.put(re, "album", album(c, a));
        Out.put(re, "pg", 1);
        return Out.put(re, "pgs", 1);
    }
}
