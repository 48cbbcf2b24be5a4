package server;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * gifts.*: the data file's "giftCategories" and "giftCatalogue" (a gift with a price needs the
 * gifts_month service, an exclusive one gifts3; both answer unpaid), and the cards people sent in
 * "gifts" ({id, from, to, gift: a catalogue key, text, time, opened…}); search.GiftUsers, the
 * sender's receiver choice.
 */
final class Gifts {
    private Gifts() {}

    static void register(Api api) {
        api.on("Gifts__GetMainPage", Gifts::mainPage);
        api.on("Gifts__GetCatPage", c -> {
            JSONObject cat = byId(c.state.list("giftCategories"), Integer.parseInt(c.need("cat")));
            if (cat == null) throw new Api.Fail("no category");
            JSONObject re = Out.struct("Gifts__GetCatPageRe", 414);
            Out.put(re, "title", State.text(cat.opt("title"), c.lang));
            Out.put(re, "pgs", 1);
            return Out.put(re, "items", items(c, cat.optInt("id"), 1000));
        });
        api.on("Gifts__GetCards", c -> cards(c, c.p.optBoolean("sent"), false));
        api.on("Gifts__GetUnseen", c -> cards(c, false, true));
        api.on("Gifts__SendGift", Gifts::send);
        api.on("Gifts__Open", c -> {
            Out.put(received(c), "opened", true);
            return Out.status(true);
        });
        api.on("Gifts__Thanks", c -> {
            Out.put(received(c), "thanked", true);
            return Out.status(true);
        });
        api.on("Gifts__Share", c -> {
            Out.put(received(c), "shared", true);
            return Out.status(true);
        });
        api.on("Gifts__DeleteGift", c -> {
            JSONObject card = card(c);
            JSONArray all = c.state.list("gifts");
            for (int i = 0; i < all.length(); i++) if (all.optJSONObject(i) == card) all.remove(i);
            return Out.status(true);
        });
        api.on("Gifts__CanSendGift", c -> {
            JSONObject u = c.state.user(c.p.optInt("uid"));
            return Out.put(Out.struct("Gifts__CanSendGiftRe", 1169), "canSend", u != null && Profiles.reachable(c, u.optInt("id")) && !u.has("kicked"));
        });
        api.on("Search__GiftUsers", Gifts::giftUsers);
    }

    /** search.GiftUsers: the friends a gift can go to, by name (query), a page of count. */
    private static Object giftUsers(Api.Call c) {
        String query = c.p.isNull("query") ? "" : c.p.optString("query").trim().toLowerCase();
        List<JSONObject> found = new ArrayList<>();
        JSONArray friends = Users.friendIds(c.state, c.uid());
        for (int i = 0; i < friends.length(); i++) {
            JSONObject u = c.state.user(friends.optInt(i));
            if (u == null || u.has("kicked") || !Profiles.reachable(c, u.optInt("id"))) continue;
            if ((u.optString("name") + " " + u.optString("surname")).toLowerCase().contains(query)) found.add(u);
        }
        int count = c.p.optInt("count", 10) <= 0 ? 10 : c.p.optInt("count", 10), pg = Math.max(1, c.p.optInt("pg", 1));
        JSONArray users = new JSONArray();
        for (int i = (pg - 1) * count; i < Math.min(found.size(), pg * count); i++)
            users.put(Out.put(Out.put(Out.struct("Search__UserItem", 3165), "user", Users.user(c, found.get(i))), "selectable", true));
        JSONObject re = Out.put(Out.struct("Search__BaseRe", 3166), "users", users);
        Out.put(re, "count", found.size());
        return Out.put(re, "pgs", Math.max(1, (found.size() + count - 1) / count));
    }

    static JSONObject byId(JSONArray list, int id) {
        for (int i = 0; i < list.length(); i++) if (list.optJSONObject(i).optInt("id") == id) return list.optJSONObject(i);
        return null;
    }

    private static JSONObject byKey(State state, String key) {
        JSONArray all = state.list("giftCatalogue");
        for (int i = 0; i < all.length(); i++) if (all.optJSONObject(i).optString("key").equals(key)) return all.optJSONObject(i);
        return null;
    }

    /** A catalogue gift as a Gifts__ListItem; its pictures are plain placeholders by its key. */
    private static JSONObject listItem(Api.Call c, JSONObject g) {
        JSONObject o = Out.struct("Gifts__ListItem", 401);
        Out.put(o, "id", g.optInt("id"));
        Out.put(o, "type", g.optInt("category"));
        Out.put(o, "title", State.text(g.opt("title"), c.lang));
        Out.put(o, "description", State.text(g.opt("description"), c.lang));
        String pic = "gift-" + g.optString("key");
        Out.put(o, "imageSmall", Pics.url(c.server, pic, 100));
        Out.put(o, "imageGM", Pics.url(c.server, pic, 200));
        Out.put(o, "imageLarge", Pics.url(c.server, pic, 400));
        // An animated gift plays its video (a plain placeholder the server serves) over its picture.
        Out.put(o, "animated", g.optBoolean("animated") ? 1 : 0);
        if (g.optBoolean("animated")) Out.put(o, "imageAnimated", c.server.base() + "/pic/" + pic + "-animated?dl=1");
        Out.put(o, "price", g.optInt("price"));
        Out.put(o, "isNew", g.optBoolean("isNew"));
        Out.put(o, "isHot", false);
        Out.put(o, "isActive", true);
        Out.put(o, "canSendFriends", true);
        Out.put(o, "canSendJubilee", true);
        return Out.put(o, "favorited", false);
    }

    private static JSONArray items(Api.Call c, int category, int count) {
        JSONArray items = new JSONArray();
        JSONArray all = c.state.list("giftCatalogue");
        for (int i = 0; i < all.length() && items.length() < count; i++)
            if (all.optJSONObject(i).optInt("category") == category) items.put(listItem(c, all.optJSONObject(i)));
        return items;
    }

    /** One block a category, up to count gifts each. */
    private static Object mainPage(Api.Call c) {
        int count = c.p.optInt("count", 20) > 0 ? c.p.optInt("count", 20) : 20;
        JSONArray blocks = new JSONArray();
        // First a block of the catalogue's new gifts (isNew), when there are any.
        JSONArray news = new JSONArray();
        JSONArray catalogue = c.state.list("giftCatalogue");
        for (int i = 0; i < catalogue.length(); i++)
            if (catalogue.optJSONObject(i).optBoolean("isNew") && news.length() < count) news.put(listItem(c, catalogue.optJSONObject(i)));
        if (news.length() > 0) {
            JSONObject b = Out.struct("Gifts__MainPageBlock", 402);
            Out.put(b, "id", 0);
            Out.put(b, "news", true);
            Out.put(b, "more", false);
            blocks.put(Out.put(b, "items", news));
        }
        JSONArray cats = c.state.list("giftCategories");
        for (int i = 0; i < cats.length(); i++) {
            JSONObject cat = cats.optJSONObject(i);
            JSONObject b = Out.struct("Gifts__MainPageBlock", 402);
            Out.put(b, "id", cat.optInt("id"));
            Out.put(b, "title", State.text(cat.opt("title"), c.lang));
            Out.put(b, "news", false);
            JSONArray items = items(c, cat.optInt("id"), count + 1);
            Out.put(b, "more", items.length() > count);
            if (items.length() > count) items.remove(count);
            blocks.put(Out.put(b, "items", items));
        }
        return Out.put(Out.struct("Gifts__GetMainPageRe", 403), "blocks", blocks);
    }

    /** A card as Gifts__CardItem, as the signed-in user sees it. */
    private static JSONObject cardItem(Api.Call c, JSONObject card) {
        JSONObject o = Out.struct("Gifts__CardItem", 439);
        JSONObject gift = byKey(c.state, card.optString("gift"));
        long time = card.optLong("time");
        Out.put(o, "id", card.optInt("id"));
        Out.put(o, "title", card.optString("title", gift == null ? null : State.text(gift.opt("title"), c.lang)));
        Out.put(o, "description", card.optString("text", null));
        Out.put(o, "created", Instant.ofEpochSecond(time).atZone(ZoneId.of("Europe/Riga")).toLocalDate().toString());
        Out.put(o, "timestamp", time);
        Out.put(o, "seen", card.optBoolean("opened"));
        Out.put(o, "sent", card.optInt("from") == c.uid());
        Out.put(o, "show", true);
        Out.put(o, "isPrivate", card.optInt("privacy", 1) == 0);
        Out.put(o, "hasResponded", card.optBoolean("thanked"));
        Out.put(o, "isOnProfile", card.optBoolean("shared"));
        Out.put(o, "boxColor", card.optInt("boxColor"));
        Out.put(o, "ribbonColor", card.optInt("ribbonColor"));
        Out.put(o, "sender", Users.user(c, c.state.user(card.optInt("from"))));
        Out.put(o, "receiver", Users.user(c, c.state.user(card.optInt("to"))));
        if (gift != null) Out.put(o, "listItem", listItem(c, gift));
        Out.put(o, "isVideo", card.has("videoId"));
        // An attached picture is an upload (Uploads names file id N "fN"); a video shows a still.
        String media = card.has("picId") ? "f" + card.optString("picId") : card.has("videoId") ? "video-" + card.optString("videoId") : null;
        if (media != null) {
            JSONObject m = Out.struct("Gifts__CardItemMedia", 686);
            Out.put(m, "mediaThumb", Pics.url(c.server, media, 200));
            Out.put(m, "mediaLarge", Pics.url(c.server, media, 800));
            Out.put(m, "wLarge", 800);
            Out.put(o, "media", Out.put(m, "hLarge", 800));
        }
        // Opened, a picture shows in the viewer (as a gallery picture), a video as its link.
        if (card.has("picId")) {
            JSONObject item = Out.struct("Gallery__Item", 70);
            Out.put(item, "id", 0);
            Out.put(item, "type", 0);
            Out.put(o, "gallery_item", Out.put(item, "image", Pics.image(c.server, media, "Gallery__Image Base__Image", 75)));
        } else if (card.has("videoId")) {
            JSONObject embed = Out.struct("Gallery__Embed", 85);
            Out.put(embed, "type", "youtube");
            Out.put(o, "gallery_embed", Out.put(embed, "src", "https://www.youtube.com/watch?v=" + card.optString("videoId")));
        }
        // A card for the receiver's registration anniversary: the days and years since it.
        JSONObject receiver = c.state.user(card.optInt("to"));
        if (card.optBoolean("anniversary") && receiver != null && receiver.has("registered")) {
            java.time.LocalDate reg = java.time.LocalDate.parse(receiver.optString("registered"));
            java.time.LocalDate today = java.time.LocalDate.now(ZoneId.of("Europe/Riga"));
            JSONObject a = Out.struct("Gifts__AnniversaryData", 708);
            Out.put(a, "days", (int) java.time.temporal.ChronoUnit.DAYS.between(reg, today));
            Out.put(a, "years", (int) java.time.temporal.ChronoUnit.YEARS.between(reg, today));
            Out.put(o, "anniversaryData", Out.put(a, "regTs", reg.toString()));
        }
        return o;
    }

    /** Received (or sent) cards, newest first; unseenOnly keeps the received ones not opened. */
    private static Object cards(Api.Call c, boolean sent, boolean unseenOnly) {
        List<JSONObject> mine = new ArrayList<>();
        int unseen = 0;
        JSONArray all = c.state.list("gifts");
        for (int i = 0; i < all.length(); i++) {
            JSONObject card = all.optJSONObject(i);
            boolean toMe = card.optInt("to") == c.uid();
            if (toMe && !card.optBoolean("opened")) unseen++;
            if (sent ? card.optInt("from") == c.uid() : toMe && (!unseenOnly || !card.optBoolean("opened"))) mine.add(card);
        }
        mine.sort(Comparator.comparingLong((JSONObject card) -> card.optLong("time")).reversed());
        int count = c.p.optInt("count", 20) > 0 ? c.p.optInt("count", 20) : 20;
        int pg = Math.max(1, c.p.optInt("pg", 1));
        JSONArray items = new JSONArray();
        for (int i = (pg - 1) * count; i < Math.min(mine.size(), pg * count); i++) items.put(cardItem(c, mine.get(i)));
        JSONObject re = Out.struct("Gifts__GetCardsRe", 440);
        Out.put(re, "pgs", (mine.size() + count - 1) / count);
        Out.put(re, "unseen", unseen);
        return Out.put(re, "items", items);
    }

    private static JSONObject card(Api.Call c) {
        JSONObject card = byId(c.state.list("gifts"), Integer.parseInt(c.need("gid")));
        if (card == null || card.optInt("to") != c.uid() && card.optInt("from") != c.uid()) throw new Api.Fail("no gift");
        return card;
    }

    /** A card sent to the signed-in user (open, thank, share). */
    private static JSONObject received(Api.Call c) {
        JSONObject card = card(c);
        if (card.optInt("to") != c.uid()) throw new Api.Fail("no gift");
        return card;
    }

    private static JSONObject sendStatus(boolean ok, String error, String next) {
        JSONObject s = Out.struct("Gifts__SendStatus", 482);
        Out.put(s, "ok", ok);
        Out.put(s, "error", error);
        return Out.put(s, "next", next);
    }

    /**
     * A card to each of fids. A gift with a price answers "not_paid" until gifts_month is paid;
     * an exclusive one "exclusive_payment" (next: the gift, for gifts3) until gifts3 is paid.
     */
    private static Object send(Api.Call c) {
        JSONObject gift = byId(c.state.list("giftCatalogue"), Integer.parseInt(c.need("gid")));
        if (gift == null) throw new Api.Fail("no gift");
        JSONArray fids = c.p.optJSONArray("fids");
        if (fids == null || fids.length() == 0) throw new Api.Fail("no receivers");
        for (int i = 0; i < fids.length(); i++)
            if (c.state.user(fids.optInt(i)) == null || fids.optInt(i) == c.uid()) throw new Api.Fail("invalid receiver");
        if (gift.optBoolean("exclusive") && !c.state.paid.contains(c.uid() + ":gifts3"))
            return sendStatus(false, "exclusive_payment", String.valueOf(gift.optInt("id")));
        if (gift.optInt("price") > 0 && !c.state.paid.contains(c.uid() + ":gifts_month"))
            return sendStatus(false, "not_paid", null);
        JSONArray all = c.state.list("gifts");
        for (int i = 0; i < fids.length(); i++) {
            int max = 0;
            for (int j = 0; j < all.length(); j++) max = Math.max(max, all.optJSONObject(j).optInt("id"));
            JSONObject card = new JSONObject();
            Out.put(card, "id", max + 1);
            Out.put(card, "from", c.uid());
            Out.put(card, "to", fids.optInt(i));
            Out.put(card, "gift", gift.optString("key"));
            if (!c.p.optString("title").isEmpty()) Out.put(card, "title", c.p.optString("title"));
            if (!c.p.optString("text").isEmpty()) Out.put(card, "text", c.p.optString("text"));
            Out.put(card, "time", System.currentTimeMillis() / 1000);
            Out.put(card, "opened", false);
            Out.put(card, "privacy", c.p.optInt("privacy", 1));
            Out.put(card, "boxColor", c.p.optInt("boxColor"));
            Out.put(card, "ribbonColor", c.p.optInt("ribbonColor"));
            if (!c.p.isNull("picId")) Out.put(card, "picId", c.p.opt("picId"));
            if (!c.p.isNull("videoId")) Out.put(card, "videoId", c.p.optString("videoId"));
            all.put(card);
        }
        return sendStatus(true, null, null);
    }
}
