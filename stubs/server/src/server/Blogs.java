/*
 * Serves blogs.* calls over the state's "blogs" posts and "blogCategories". Every listing goes
 * through feed, which drops others' drafts and posts Say.sees rejects, applies the call's filter,
 * sorts newest first by ts and pages by count and pg. item turns a post into a Blogs__Item: html
 * rewrites the editor's stored text into a tree of blocks and inline elements, and plain strips it
 * to text for the intro, the search and the read time. Save checks for a title and some text, and
 * gives a new post an id one past the largest. mark adds and removes ids in the favourite,
 * follower and notify lists.
 */
package server;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * blogs.*: posts (the data file's "blogs"; text is the rich editor's JSON), categories
 * ("blogCategories", with their followers), favourites and the authors a user follows (blogs.UserInfo:
 * a person's blog on their profile).
 */
final class Blogs {
    private Blogs() {}

    static void register(Api api) {
        // The profiles a user may write as (a blog post's or a say post's author): the user.
        api.on("Blogs__GetFeed", c -> feed(c, p -> true));
        api.on("Blogs__GetUserPosts", c -> {
            int uid = c.p.optInt("uid", c.uid());
            boolean drafts = uid == c.uid() && !c.p.optBoolean("skipDrafts");
            int category = c.p.optInt("categoryId");
            return feed(c, p -> p.optInt("uid") == uid && (drafts || !p.optBoolean("draft"))
                    && (category == 0 || State.contains(p.optJSONArray("categories"), category)));
        });
        api.on("Blogs__GetFriendPosts", c -> feed(c, p -> Users.friends(c.state, c.uid(), p.optInt("uid"))));
        api.on("Blogs__GetFavoritePosts", c -> feed(c, p -> State.contains(p.optJSONArray("favoritedBy"), c.uid())));
        api.on("Blogs__GetCategoryPosts", c -> {
            int category = c.p.optInt("categoryId");
            return feed(c, p -> State.contains(p.optJSONArray("categories"), category));
        });
        api.on("Blogs__Search", Blogs::search);
        api.on("Blogs__GetCategories", Blogs::categories);
        api.on("Blogs__GetItem", Blogs::getItem);
        api.on("Blogs__Save", Blogs::save);
        api.on("Blogs__Delete", c -> {
            JSONObject post = own(c, c.p.optInt("pid"));
            c.state.list("blogs").remove(index(c.state, post.optInt("id")));
            return Out.status(true);
        });
        api.on("Blogs__AddFavorite", c -> Out.status(mark(c, existing(c, c.p.optInt("id")), "favoritedBy", c.uid(), true)));
        api.on("Blogs__RemoveFavorite", c -> Out.status(mark(c, existing(c, c.p.optInt("id")), "favoritedBy", c.uid(), false)));
        api.on("Blogs__Follow", c -> follow(c, true));
        api.on("Blogs__Unfollow", c -> follow(c, false));
        api.on("Blogs__UserUnfollow", c -> {
            Users.existing(c, c.p.optInt("uid"));
            return Out.status(mark(c, c.me(), "blogFollows", c.p.optInt("uid"), false));
        });
        api.on("Blogs__UserInfo", Blogs::userInfo);
        // An entry's likes (like type 2, as BlogHolder sends them).
        Kino.likes(api, 2, c -> existing(c, c.p.optInt("id")), "blogLike", "blog", "title");
    }

    /** A person's blog on their profile: the posts one sees of it, whether one follows it, its followers. */
    private static Object userInfo(Api.Call c) {
        int uid = Users.existing(c, c.p.optInt("uid", c.uid())).optInt("id");
        int count = 0, followers = 0;
        JSONArray posts = c.state.list("blogs");
        for (int i = 0; i < posts.length(); i++)
            if (posts.optJSONObject(i).optInt("uid") == uid && (uid == c.uid() || !posts.optJSONObject(i).optBoolean("draft")) && Say.sees(c, uid, posts.optJSONObject(i))) count++;
        JSONArray users = c.state.list("users");
        for (int i = 0; i < users.length(); i++) if (State.contains(users.optJSONObject(i).optJSONArray("blogFollows"), uid)) followers++;
        JSONObject re = Out.struct("Blogs__UserInfoRe", 1919);
        Out.put(re, "count", count);
        Out.put(re, "follow", State.contains(c.me().optJSONArray("blogFollows"), uid));
        return Out.put(re, "followers", followers);
    }

    private static int index(State state, int id) {
        JSONArray posts = state.list("blogs");
        for (int i = 0; i < posts.length(); i++) if (posts.optJSONObject(i).optInt("id") == id) return i;
        return -1;
    }

    /** A post the user may see: published under permissions that let them (Say.sees), or the user's own draft. */
    static JSONObject existing(Api.Call c, int id) {
        int i = index(c.state, id);
        JSONObject post = i < 0 ? null : c.state.list("blogs").optJSONObject(i);
        if (post == null || post.optBoolean("draft") && post.optInt("uid") != c.uid() || !Say.sees(c, post.optInt("uid"), post)) throw new Api.Fail("no post");
        return post;
    }

    private static JSONObject own(Api.Call c, int id) {
        JSONObject post = existing(c, id);
        if (post.optInt("uid") != c.uid()) throw new Api.Fail("not your post");
        return post;
    }

    /** Adds or removes an id in an object's list; true when the list changed. */
    static boolean mark(Api.Call c, JSONObject o, String list, int id, boolean on) {
        JSONArray a = o.optJSONArray(list);
        if (a == null) Out.put(o, list, a = new JSONArray());
        for (int i = 0; i < a.length(); i++) {
            if (a.optInt(i) != id) continue;
            if (on) return false;
            a.remove(i);
            return true;
        }
        if (on) a.put(id);
        return on;
    }

    /** Newest first, a page of count (10) posts; fullPg while more follow. Others' drafts and what their permissions exclude never show. */
    private static JSONObject feed(Api.Call c, Predicate<JSONObject> which) {
        List<JSONObject> found = new ArrayList<>();
        JSONArray posts = c.state.list("blogs");
        for (int i = 0; i < posts.length(); i++) {
            JSONObject p = posts.optJSONObject(i);
            if (p.optBoolean("draft") && p.optInt("uid") != c.uid() || !Say.sees(c, p.optInt("uid"), p)) continue;
            if (which.test(p)) found.add(p);
        }
        found.sort((a, b) -> Long.compare(b.optLong("ts"), a.optLong("ts")));
        int count = c.p.optInt("count", 10);
        int from = (Math.max(c.p.optInt("pg", 1), 1) - 1) * count;
        JSONArray page = new JSONArray();
        for (int i = from; i < Math.min(found.size(), from + count); i++) page.put(item(c, found.get(i)));
        JSONObject re = Out.struct("Blogs__Posts", 1871);
        Out.put(re, "count", found.size());
        Out.put(re, "posts", page);
        return Out.put(re, "fullPg", from + count < found.size());
    }

    /** Words of the query in the title or the text, in a category, by friends, or in one blog. */
    private static Object search(Api.Call c) {
        String query = c.p.optString("query", "").trim().toLowerCase();
        if (query.isEmpty()) throw new Api.Fail("missing query");
        int cat = c.p.optInt("cat");
        int blog = c.p.optInt("blogId");
        boolean friends = c.p.optBoolean("friends");
        return feed(c, p -> (p.optString("title").toLowerCase().contains(query) || plain(p.optString("text")).toLowerCase().contains(query))
                && (cat == 0 || State.contains(p.optJSONArray("categories"), cat))
                && (blog == 0 || p.optInt("uid") == blog)
                && (!friends || Users.friends(c.state, c.uid(), p.optInt("uid"))));
    }

    private static Object categories(Api.Call c) {
        JSONArray list = new JSONArray();
        JSONArray cats = c.state.list("blogCategories");
        for (int i = 0; i < cats.length(); i++) list.put(category(c, cats.optJSONObject(i)));
        return Out.put(Out.struct("Blogs__Categories", 1847), "categories", list);
    }

    private static JSONObject category(Api.Call c, JSONObject cat) {
        int posts = 0;
        JSONArray all = c.state.list("blogs");
        for (int i = 0; i < all.length(); i++)
            if (!all.optJSONObject(i).optBoolean("draft") && State.contains(all.optJSONObject(i).optJSONArray("categories"), cat.optInt("id"))
                    && Say.sees(c, all.optJSONObject(i).optInt("uid"), all.optJSONObject(i))) posts++;
        JSONObject o = Out.struct("Blogs__Category", 1841);
        Out.put(o, "id", cat.optInt("id"));
        Out.put(o, "name", cat.optString("name"));
        Out.put(o, "title", State.text(cat.opt("title"), c.lang));
        Out.put(o, "type", 0);
        Out.put(o, "posts", posts);
        Out.put(o, "iFollow", State.contains(cat.optJSONArray("followers"), c.uid()));
        Out.put(o, "notifications", State.contains(cat.optJSONArray("notify"), c.uid()));
        Out.put(o, "imageSmall", Pics.url(c.server, "blogcat-" + cat.optInt("id"), 100));
        return Out.put(o, "imageLarge", Pics.url(c.server, "blogcat-" + cat.optInt("id"), 800));
    }

    private static JSONObject categoryOf(Api.Call c, int id) {
        JSONArray cats = c.state.list("blogCategories");
        for (int i = 0; i < cats.length(); i++) if (cats.optJSONObject(i).optInt("id") == id) return cats.optJSONObject(i);
        throw new Api.Fail("no category");
    }

    private static Object follow(Api.Call c, boolean on) {
        JSONObject cat = categoryOf(c, c.p.optInt("id"));
        mark(c, cat, "followers", c.uid(), on);
        mark(c, cat, "notify", c.uid(), on && c.p.optBoolean("notify"));
        JSONObject re = Out.struct("Blogs__FollowRe", 1891);
        Out.put(re, "following", on);
        return Out.put(re, "notify", State.contains(cat.optJSONArray("notify"), c.uid()));
    }

    private static Object getItem(Api.Call c) {
        JSONObject post = existing(c, c.p.optInt("id"));
        if (c.p.optBoolean("stats")) Out.put(post, "views", post.optInt("views") + 1);
        return item(c, post);
    }

    /**
     * Writes a new post or the user's own one: a title and some text are needed; a picture is one
     * the user uploaded ("tmp") or the one the post has ("posts").
     */
    private static Object save(Api.Call c) {
        String title = c.p.optString("title", "").trim();
        String text = c.p.isNull("text") ? "" : c.p.optString("text");
        if (title.isEmpty()) throw new Api.Fail("missing title");
        if (plain(text).trim().isEmpty()) throw new Api.Fail("missing text");
        if (c.p.has("uid") && c.p.optInt("uid") != c.uid()) throw new Api.Fail("not your blog");
        JSONObject post;
        if (c.p.has("id")) {
            post = own(c, c.p.optInt("id"));
        } else {
            int id = 0;
            JSONArray posts = c.state.list("blogs");
            for (int i = 0; i < posts.length(); i++) id = Math.max(id, posts.optJSONObject(i).optInt("id"));
            post = Out.put(new JSONObject(), "id", id + 1);
            Out.put(post, "uid", c.uid());
            Out.put(post, "ts", Mobile.now());
            posts.put(post);
        }
        if (c.p.has("imageId") && "tmp".equals(c.p.optString("imageType"))) {
            String name = "f" + c.p.optInt("imageId");
            if (!c.state.files.containsKey(name)) throw new Api.Fail("no image");
            Out.put(post, "image", name);
        }
        Out.put(post, "title", title);
        Out.put(post, "text", text);
        Out.put(post, "draft", c.p.optBoolean("draft") || !c.p.optBoolean("publish", true));
        Out.put(post, "disableComments", c.p.optBoolean("disableComments"));
        Say.keep(post, c.p.optJSONObject("permissions"));
        JSONArray cats = c.p.optJSONArray("categories");
        if (cats != null) Out.put(post, "categories", cats);
        JSONObject re = Out.struct("Blogs__SaveRe", 1921);
        Out.put(re, "id", post.optInt("id"));
        return Out.put(re, "item", item(c, post));
    }

    private static final Pattern TAG = Pattern.compile("<(/?)(\\w+)([^>]*)>");
    private static final Pattern HREF = Pattern.compile("href=\"([^\"]*)\"");

    /**
     * The rich editor writes its text blocks as HTML ({"type":"text","data":"<p>a <b>b</b></p>"});
     * readers get them as a tree: paragraphs ("block"), "h1", "h2", "quote", "ul"/"ol" of items,
     * each holding "text", "b", "i" and "link" elements, and "<hr/>" as an "hr" block. A picture
     * block ("images": the ids of uploaded pictures) is read as a "gallery" of those pictures.
     * Other blocks stay as sent.
     */
    static JSONArray blocks(Api.Call c, String editorJson) {
        JSONArray out = new JSONArray();
        JSONArray in;
        try {
            in = new JSONArray(editorJson);
        } catch (Exception e) {
            in = new JSONArray().put(Out.put(Out.put(new JSONObject(), "type", "text"), "data", editorJson));
        }
        for (int i = 0; i < in.length(); i++) {
            JSONObject b = in.optJSONObject(i);
            if (b == null) continue;
            if ("text".equals(b.optString("type")) && b.opt("data") instanceof String) html(b.optString("data"), out);
            else if ("images".equals(b.optString("type"))) out.put(gallery(c, b.optJSONObject("data")));
            else out.put(b);
        }
        return out;
    }

    private static JSONObject gallery(Api.Call c, JSONObject data) {
        JSONArray items = new JSONArray(), images = data.optJSONArray("images");
        for (int i = 0; images != null && i < images.length(); i++) {
            JSONObject image = images.optJSONObject(i);
            JSONObject pic = Pics.image(c.server, "f" + image.optInt("id"), "Base__Image", 434);
            JSONObject item = Out.put(Out.put(new JSONObject(), "pid", image.optInt("id")), "urlLarge", pic.optString("large"));
            items.put(Out.put(Out.put(Out.put(item, "w", pic.optInt("w")), "h", pic.optInt("h")), "type", image.optString("type")));
        }
        JSONObject gallery = Out.put(Out.put(new JSONObject(), "caption", data.optString("description")), "items", items);
        return Out.put(Out.put(new JSONObject(), "type", "gallery"), "data", gallery);
    }

    private static JSONObject node(String type) {
        JSONObject o = new JSONObject();
        if (type != null) Out.put(o, "type", type);
        return Out.put(o, "els", new JSONArray());
    }

    private static void html(String html, JSONArray out) {
        Deque<JSONArray> open = new ArrayDeque<>();
        JSONObject list = null;
        Matcher m = TAG.matcher(html);
        int at = 0;
        while (true) {
            boolean found = m.find();
            String text = html.substring(at, found ? m.start() : html.length());
            if (!text.isEmpty()) {
                if (open.isEmpty()) {
                    JSONObject block = node("block");
                    out.put(block);
                    open.push(block.optJSONArray("els"));
                }
                open.peek().put(Out.put(Out.put(new JSONObject(), "type", "text"), "data", unescape(text)));
            }
            if (!found) break;
            at = m.end();
            boolean close = !m.group(1).isEmpty();
            String tag = m.group(2).toLowerCase();
            switch (tag) {
                case "p": case "h1": case "h2": case "blockquote": {
                    open.clear();
                    if (close) break;
                    JSONObject block = node(tag.equals("p") ? "block" : tag.equals("blockquote") ? "quote" : tag);
                    out.put(block);
                    open.push(block.optJSONArray("els"));
                    break;
                }
                case "ul": case "ol":
                    open.clear();
                    list = close ? null : node(tag);
                    if (list != null) out.put(list);
                    break;
                case "li": {
                    open.clear();
                    if (close) break;
                    if (list == null) out.put(list = node("ul"));
                    JSONObject item = node(null);
                    list.optJSONArray("els").put(item);
                    open.push(item.optJSONArray("els"));
                    break;
                }
                case "b": case "i": case "a":
                    if (close) {
                        if (open.size() > 1) open.pop();
                        break;
                    }
                    if (open.isEmpty()) {
                        JSONObject block = node("block");
                        out.put(block);
                        open.push(block.optJSONArray("els"));
                    }
                    JSONObject inline = node(tag.equals("a") ? "link" : tag);
                    if (tag.equals("a")) {
                        Matcher href = HREF.matcher(m.group(3));
                        Out.put(inline, "href", href.find() ? href.group(1) : "");
                    }
                    open.peek().put(inline);
                    open.push(inline.optJSONArray("els"));
                    break;
                case "hr":
                    open.clear();
                    out.put(node("hr"));
                    break;
                case "br":
                    if (!open.isEmpty()) open.peek().put(Out.put(Out.put(new JSONObject(), "type", "text"), "data", "\n"));
                    break;
                default:
                    break;
            }
        }
    }

    private static String unescape(String s) {
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&nbsp;", " ").replace("&amp;", "&");
    }

    /** The text of the editor's JSON blocks without their tags. */
    static String plain(String json) {
        StringBuilder s = new StringBuilder();
        try {
            JSONArray blocks = new JSONArray(json);
            for (int i = 0; i < blocks.length(); i++) {
                JSONObject b = blocks.optJSONObject(i);
                if (b == null) continue;
                if (b.opt("data") instanceof String) s.append(b.optString("data")).append(' ');
                JSONArray els = b.optJSONArray("els");
                if (els != null) s.append(plain(els.toString())).append(' ');
            }
        } catch (Exception e) {
            s.append(json);
        }
        return s.toString().replaceAll("<br>", " ").replaceAll("<[^>]*>", "").replaceAll("\\s+", " ").trim();
    }

    static JSONObject item(Api.Call c, JSONObject post) {
        int me = c.uid();
        int uid = post.optInt("uid");
        String text = post.optString("text");
        String plain = plain(text);
        JSONObject o = Out.struct("Blogs__Item", 1877);
        Out.put(o, "id", post.optInt("id"));
        Out.put(o, "title", post.optString("title"));
        Out.put(o, "jsonText", blocks(c, text).toString());
        Out.put(o, "text", plain);
        Out.put(o, "introText", plain.length() > 200 ? plain.substring(0, 200) + "…" : plain);
        Out.put(o, "readMore", plain.length() > 200);
        Out.put(o, "readTime", Math.max(1, plain.split(" ").length / 200));
        Out.put(o, "ts", post.optLong("ts"));
        Out.put(o, "isDraft", post.optBoolean("draft"));
        Out.put(o, "publish", post.optBoolean("draft") ? 0 : 2);
        Out.put(o, "disableComments", post.optBoolean("disableComments"));
        Out.put(o, "commentsCount", Say.commentCount(post, "comments"));
        Out.put(o, "views", post.optInt("views"));
        Out.put(o, "canEdit", uid == me);
        Out.put(o, "canEditContent", uid == me);
        Out.put(o, "favorite", State.contains(post.optJSONArray("favoritedBy"), me));
        Out.put(o, "following", State.contains(c.me().optJSONArray("blogFollows"), uid));
        String href = "/blogs/" + post.optInt("id");
        Out.put(o, "href", href);
        Out.put(o, "shortUrl", Users.SITE + href);
        String image = post.optString("image", null);
        Out.put(o, "hasImages", image != null);
        if (image != null) Out.put(o, "image", Pics.image(c.server, image, "Base__Image", 434));
        JSONObject like = Out.struct("Like__GetRe", 81);
        Out.put(like, "count", post.optJSONArray("likes") == null ? 0 : post.optJSONArray("likes").length());
        Out.put(like, "liked", State.contains(post.optJSONArray("likes"), me));
        Out.put(o, "like", Out.put(like, "canLike", uid != me));
        JSONObject perm = Out.struct("Base__Permissions", 298);
        Out.put(perm, "visibility", post.optInt("visibility", 1));
        Out.put(o, "permissions", perm);
        JSONArray cats = new JSONArray();
        JSONArray ids = post.optJSONArray("categories");
        for (int i = 0; ids != null && i < ids.length(); i++) cats.put(category(c, categoryOf(c, ids.optInt(i))));
        Out.put(o, "categories", cats);
        JSONObject author = c.state.user(uid);
        if (author != null) Out.put(o, "user", Users.user(c, author));
        // The say post that carries the entry (sayPost): its card's Recommend and count.
        JSONObject say = post.has("sayPost") ? Say.post(c.state, post.optLong("sayPost")) : null;
        if (say != null) Out.put(o, "sayItem", Say.item(c, say));
        return o;
    }
}
