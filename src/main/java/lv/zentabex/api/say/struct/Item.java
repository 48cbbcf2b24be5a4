/*
 * Maps one JSON object of type 97 to a mutable bean and back. The constructors set the type code
 * _T and the class tag _CL, then pass the JSON to init, which copies each known key into a public
 * field, builds the nested structs and fills the five list fields. toJSON reverses the mapping on
 * top of the parent's output, so a parsed Item can be written out again. The static cast factory
 * is the checked entry point: it builds an Item only when the input names type 97 in its _t key.
 */
package lv.zentabex.api.say.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Permissions;
import lv.zentabex.api.comments.struct.Base;
import lv.zentabex.api.gallery.struct.Embed;
import lv.zentabex.api.like.struct.GetRe;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * model, type = 97
 */
public class Item extends ApiStruct {

    /**
     * Boolean fields read with the isNull ternary in init become null when the key is missing or
     * JSON null. A present value that is not a boolean reads as false: "actual": 1 gives false,
     * while "actual": "true" gives true.
     */
    public Boolean actual;
    @Nullable
    public Boolean canComment;
    public Boolean canDelete;
    public Boolean canEdit;
    public Boolean canEditMobile;
    public Boolean canHighlight;
    public Boolean canLike;
    public Boolean canRecommend;
    public Boolean canRemoveTag;
    @Nullable
    public Integer comCount;
    /**
     * comId, created, id, likeCount, likeId, likeType and recCount are read with plain optInt or
     * optLong. After init on a non-null object they are never null: a missing or JSON-null key
     * becomes 0, and toJSON writes it back as 0.
     */
    public Integer comId;
    public Base comments;
    @Nullable
    public Integer comType;
    public ItemContent content;
    public Integer created;
    @Nullable
    public User displayUser;
    @Nullable
    public Embed embed;
    @Nullable
    public lv.zentabex.api.say.events.struct.Base event;
    public Boolean favorite;
    @Nullable
    public lv.zentabex.api.gallery.struct.Item galleryItem;
    public Boolean hideCreated;
    public Boolean hideFollow;
    public Boolean hideLike;
    @Nullable
    public ItemHighlight highlight;
    public Long id;
    public Boolean is18plus;
    @Nullable
    public Boolean isSugg;
    public GetRe like;
    public Integer likeCount;
    public Long likeId;
    public Integer likeType;
    public Permissions permissions;
    public Boolean pinned;
    public Integer recCount;
    public Boolean recommended;
    @Nullable
    public Integer scheduled;
    public Boolean seen;
    public String shortUrl;
    public Boolean showDisplayReason;
    @Nullable
    public Targeting targeting;
    @Nullable
    public String url;
    public User user;
    @Nullable
    public Integer views;
    public Boolean wannaFollow;

    /**
     * When true, init skips the _t comparison. It is read at the start of each init call, so
     * changing it affects later calls only.
     */
    public boolean noCheck = false;

    /**
     * Leaves every data field null and every list empty; _T is set here so that init and toJSON
     * both work with 97.
     */
    public Item() {
        super();
        _T = 97;
        _CL = "Say__Item";
    }

    /**
     * Sets noCheck before calling init because init reads it at its start; with noCheck true, an
     * input whose _t is, say, 130 is parsed as an Item instead of throwing.
     */
    public Item(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 97;
        _CL = "Say__Item";
        this.noCheck = noCheck;
        init(json);
    }

    /**
     * Keeps noCheck false, so init throws when the input carries a _t other than 97; input with no
     * _t key is accepted.
     */
    public Item(JSONObject json) throws Exception {
        super();
        _T = 97;
        _CL = "Say__Item";
        init(json);
    }

    /**
     * Returns null for null input, for input without a _t key and for any _t other than 97. For
     * example, {"_t":130} gives null where the constructor would throw. A matching object is
     * parsed by the one-argument constructor, whose own check then passes.
     */
    public static Item cast(JSONObject json) throws Exception {
        Item result = null;
        if (json != null && json.has("_t")) {
            result = (json.optInt("_t") == 97) ?
                    new Item(json) :
                    null;
        }
        return result;
    }

    /**
     * Copies the JSON into this instance in place and does nothing for null input. Fields read
     * through the isNull ternary or optInt are overwritten on every call, reset to null or 0 when
     * the key is gone. Nested objects, strings and lists are touched only when their key holds a
     * value, so a second call keeps stale objects and appends to the lists rather than replacing
     * them.
     */
    public void init(JSONObject json) throws Exception {
        if (json != null) {
            // The check fires only when _t exists and differs from _T, and the thrown Exception
            // stops parsing before any field is assigned.
            if (!noCheck && json.has("_t") && (json.optInt("_t") != _T)) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            actual = (json.isNull("actual")) ? null : json.optBoolean("actual");
            canComment = (json.isNull("canComment")) ? null : json.optBoolean("canComment");
            canDelete = (json.isNull("canDelete")) ? null : json.optBoolean("canDelete");
            canEdit = (json.isNull("canEdit")) ? null : json.optBoolean("canEdit");
            canEditMobile = (json.isNull("canEditMobile")) ? null : json.optBoolean("canEditMobile");
            canHighlight = (json.isNull("canHighlight")) ? null : json.optBoolean("canHighlight");
            canLike = (json.isNull("canLike")) ? null : json.optBoolean("canLike");
            canRecommend = (json.isNull("canRecommend")) ? null : json.optBoolean("canRecommend");
            canRemoveTag = (json.isNull("canRemoveTag")) ? null : json.optBoolean("canRemoveTag");
            // Nullable Integer fields map only a missing or JSON-null key to null; "comCount":
            // "abc" gives 0, not null.
            comCount = (json.isNull("comCount")) ? null : json.optInt("comCount");
            comId = json.optInt("comId");
            // Nested objects are built only when the key holds a non-null value; otherwise the
            // field keeps whatever it held, which is null on a fresh instance.
            if (json.has("comments") && !json.isNull("comments")) {
                comments = new Base(json.optJSONObject("comments"));
            }
            comType = (json.isNull("comType")) ? null : json.optInt("comType");
            if (json.has("content") && !json.isNull("content")) {
                content = new ItemContent(json.optJSONObject("content"));
            }
            created = json.optInt("created");
            // Elements are appended in array order to the existing list, so the list grows on each
            // init call that sees this key.
            if (json.has("displayReasonUsers") && !json.isNull("displayReasonUsers")) {
                JSONArray list = json.optJSONArray("displayReasonUsers");
                for (int i = 0; i < list.length(); i++) {
                    displayReasonUsers.add(new With(list.optJSONObject(i)));
                }
            }
            // displayUser and user go through User.cast instead of a constructor, so the field
            // receives whatever that factory returns for the object.
            if (json.has("displayUser") && !json.isNull("displayUser")) {
                displayUser = User.cast(json.optJSONObject("displayUser"));
            }
            if (json.has("embed") && !json.isNull("embed")) {
                embed = new Embed(json.optJSONObject("embed"));
            }
            if (json.has("event") && !json.isNull("event")) {
                event = lv.zentabex.api.say.events.struct.Base.cast(json.optJSONObject("event"));
            }
            favorite = (json.isNull("favorite")) ? null : json.optBoolean("favorite");
            if (json.has("galleryItem") && !json.isNull("galleryItem")) {
                galleryItem = new lv.zentabex.api.gallery.struct.Item(json.optJSONObject("galleryItem"));
            }
            hideCreated = (json.isNull("hideCreated")) ? null : json.optBoolean("hideCreated");
            hideFollow = (json.isNull("hideFollow")) ? null : json.optBoolean("hideFollow");
            hideLike = (json.isNull("hideLike")) ? null : json.optBoolean("hideLike");
            if (json.has("highlight") && !json.isNull("highlight")) {
                highlight = new ItemHighlight(json.optJSONObject("highlight"));
            }
            // optLong keeps ids beyond the int range; an absent or null id becomes 0L.
            id = json.optLong("id");
            is18plus = (json.isNull("is18plus")) ? null : json.optBoolean("is18plus");
            isSugg = (json.isNull("isSugg")) ? null : json.optBoolean("isSugg");
            if (json.has("like") && !json.isNull("like")) {
                like = new GetRe(json.optJSONObject("like"));
            }
            likeCount = json.optInt("likeCount");
            likeId = json.optLong("likeId");
            likeType = json.optInt("likeType");
            if (json.has("permissions") && !json.isNull("permissions")) {
                permissions = new Permissions(json.optJSONObject("permissions"));
            }
            // Each element goes through optInt, so a non-numeric element is stored as 0 and the
            // list keeps the array's length: [5,"x"] yields [5, 0].
            if (json.has("pids") && !json.isNull("pids")) {
                JSONArray list = json.optJSONArray("pids");
                for (int i = 0; i < list.length(); i++) {
                    pids.add(list.optInt(i));
                }
            }
            pinned = (json.isNull("pinned")) ? null : json.optBoolean("pinned");
            recCount = json.optInt("recCount");
            recommended = (json.isNull("recommended")) ? null : json.optBoolean("recommended");
            scheduled = (json.isNull("scheduled")) ? null : json.optInt("scheduled");
            seen = (json.isNull("seen")) ? null : json.optBoolean("seen");
            if (json.has("shortUrl") && !json.isNull("shortUrl")) {
                shortUrl = json.optString("shortUrl", null);
            }
            showDisplayReason = (json.isNull("showDisplayReason")) ? null : json.optBoolean("showDisplayReason");
            if (json.has("suggestions") && !json.isNull("suggestions")) {
                JSONArray list = json.optJSONArray("suggestions");
                for (int i = 0; i < list.length(); i++) {
                    suggestions.add(new Rec(list.optJSONObject(i)));
                }
            }
            if (json.has("targeting") && !json.isNull("targeting")) {
                targeting = new Targeting(json.optJSONObject("targeting"));
            }
            if (json.has("uids") && !json.isNull("uids")) {
                JSONArray list = json.optJSONArray("uids");
                for (int i = 0; i < list.length(); i++) {
                    uids.add(list.optInt(i));
                }
            }
            if (json.has("url") && !json.isNull("url")) {
                url = json.optString("url", null);
            }
            if (json.has("user") && !json.isNull("user")) {
                user = User.cast(json.optJSONObject("user"));
            }
            views = (json.isNull("views")) ? null : json.optInt("views");
            wannaFollow = (json.isNull("wannaFollow")) ? null : json.optBoolean("wannaFollow");
            if (json.has("withUsers") && !json.isNull("withUsers")) {
                JSONArray list = json.optJSONArray("withUsers");
                for (int i = 0; i < list.length(); i++) {
                    withUsers.add(new With(list.optJSONObject(i)));
                }
            }
        }
    }

    /**
     * Builds on the parent's JSON and writes every field back under the key init reads, so the
     * output of one Item can feed another. Null scalars and null nested objects go through put
     * with a null value, which org.json treats as removing the key, so they are absent from the
     * output. The five lists are always written, as [] when empty.
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Written explicitly after the parent's output so the result carries type 97; without it,
        // cast would return null when reading the output back.
        json.put("_t", _T);
        json.put("actual", actual);
        json.put("canComment", canComment);
        json.put("canDelete", canDelete);
        json.put("canEdit", canEdit);
        json.put("canEditMobile", canEditMobile);
        json.put("canHighlight", canHighlight);
        json.put("canLike", canLike);
        json.put("canRecommend", canRecommend);
        json.put("canRemoveTag", canRemoveTag);
        json.put("comCount", comCount);
        json.put("comId", comId);
        // The null branch passes null to put, which drops the key; the other branch nests the
        // child's own toJSON output.
        if (comments == null) {
            json.put("comments", comments);
        } else {
            json.put("comments", comments.toJSON());
        }
        json.put("comType", comType);
        if (content == null) {
            json.put("content", content);
        } else {
            json.put("content", content.toJSON());
        }
        json.put("created", created);
        JSONArray displayReasonUsersList = new JSONArray();
        for (With with : displayReasonUsers) {
            displayReasonUsersList.put(with.toJSON());
        }
        json.put("displayReasonUsers", displayReasonUsersList);
        if (displayUser == null) {
            json.put("displayUser", displayUser);
        } else {
            json.put("displayUser", displayUser.toJSON());
        }
        if (embed == null) {
            json.put("embed", embed);
        } else {
            json.put("embed", embed.toJSON());
        }
        if (event == null) {
            json.put("event", event);
        } else {
            json.put("event", event.toJSON());
        }
        json.put("favorite", favorite);
        if (galleryItem == null) {
            json.put("galleryItem", galleryItem);
        } else {
            json.put("galleryItem", galleryItem.toJSON());
        }
        json.put("hideCreated", hideCreated);
        json.put("hideFollow", hideFollow);
        json.put("hideLike", hideLike);
        if (highlight == null) {
            json.put("highlight", highlight);
        } else {
            json.put("highlight", highlight.toJSON());
        }
        // An id that init set to 0 is written as 0, so a missing id comes back as 0 rather than as
        // a missing key after a round trip.
        json.put("id", id);
        json.put("is18plus", is18plus);
        json.put("isSugg", isSugg);
        if (like == null) {
            json.put("like", like);
        } else {
            json.put("like", like.toJSON());
        }
        json.put("likeCount", likeCount);
        json.put("likeId", likeId);
        json.put("likeType", likeType);
        if (permissions == null) {
            json.put("permissions", permissions);
        } else {
            json.put("permissions", permissions.toJSON());
        }
        // The integers are copied as they stand, and an empty pids list is still written as an
        // empty array, never omitted.
        JSONArray pidsList = new JSONArray();
        for (Integer pid : pids) {
            pidsList.put(pid);
        }
        json.put("pids", pidsList);
        json.put("pinned", pinned);
        json.put("recCount", recCount);
        json.put("recommended", recommended);
        json.put("scheduled", scheduled);
        json.put("seen", seen);
        json.put("shortUrl", shortUrl);
        json.put("showDisplayReason", showDisplayReason);
        JSONArray suggestionsList = new JSONArray();
        for (Rec rec : suggestions) {
            suggestionsList.put(rec.toJSON());
        }
        json.put("suggestions", suggestionsList);
        if (targeting == null) {
            json.put("targeting", targeting);
        } else {
            json.put("targeting", targeting.toJSON());
        }
        JSONArray uidsList = new JSONArray();
        for (Integer uid : uids) {
            uidsList.put(uid);
        }
        json.put("uids", uidsList);
        json.put("url", url);
        if (user == null) {
            json.put("user", user);
        } else {
            json.put("user", user.toJSON());
        }
        json.put("views", views);
        json.put("wannaFollow", wannaFollow);
        JSONArray withUsersList = new JSONArray();
        for (With with : withUsers) {
            withUsersList.put(with.toJSON());
        }
        json.put("withUsers", withUsersList);
        return json;
    }

    /**
     * The lists are declared below the constructors, but their initializers run right after
     * super() and before any constructor body. That ordering means init always has non-null lists
     * to append to.
     */
    public List<With> displayReasonUsers = new ArrayList<>();
    public List<Integer> pids = new ArrayList<>();
    public List<Rec> suggestions = new ArrayList<>();
    public List<Integer> uids = new ArrayList<>();
    public List<With> withUsers = new ArrayList<>();

}
