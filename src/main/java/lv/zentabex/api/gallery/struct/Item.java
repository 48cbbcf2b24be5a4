/*
 * Reads a JSON object tagged with "_t" 70 into public fields and writes those fields back out. The
 * constructors set the tag and, in the two-argument form, the noCheck flag, and only then call
 * init. init compares the incoming "_t" with the tag and reads each key; nested objects go to
 * Album, Base, Embed, Gif, Image, GetRe, Permissions, the places and say Item types, SelectedUser,
 * User and With. cast is the lenient entry point: it returns null instead of throwing when the tag
 * is missing or different. toJSON reverses init, starting from the base class output and adding
 * the tag and each field.
 */
package lv.zentabex.api.gallery.struct;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Permissions;
import lv.zentabex.api.comments.struct.Base;
import lv.zentabex.api.like.struct.GetRe;
import lv.zentabex.api.say.struct.With;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.api.utils.HtmlSpecialChars;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Item extends ApiStruct {

    public static final int TYPE_PIC = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_EMBED = 2;
    public static final int TYPE_GIF = 3;
    public static final int TYPE_ALL = 255;
    public static final int TYPE_ALL_VIDEO = 254;

    /**
     * This is checked only at compile time: with SOURCE retention nothing of this annotation
     * reaches the class files.
     */
    @IntDef({
            TYPE_PIC,
            TYPE_VIDEO,
            TYPE_EMBED,
            TYPE_GIF,
            TYPE_ALL,
            TYPE_ALL_VIDEO,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    /**
     * Integer fields are read with optInt, so a missing or unparseable key becomes 0 rather than
     * null, and toJSON then writes 0. For example, a JSON without "views" round-trips as
     * "views":0.
     */
    public Integer aid;
    public Album album;
    /**
     * Boolean fields are null when the key is absent or JSON null, so null means "not sent" and
     * stays distinct from false.
     */
    public Boolean canComment;
    public Boolean canDelete;
    public Boolean canDownload;
    public Boolean canEdit;
    public Boolean canSelectUsers;
    public Boolean canSetAsCover;
    public Boolean canSetAsProfile;
    public Boolean canShowCreator;
    /**
     * Object fields such as this one stay null unless init finds a non-null value under their key.
     */
    public Base com;
    public Integer comments;
    public Boolean cover;
    public Integer created;
    public Integer creator;
    public User creatorUser;
    @Nullable
    public User deleteUser;
    public String deleted;
    public String descr;
    public String description;
    public String descriptionEdit;
    public String descriptionPlain;
    public Embed embed;
    public Boolean galleryAd;
    public String galleryAdTitle;
    public String galleryAppHash;
    public Gif gif;
    public Integer hLarge;
    public String href;
    /**
     * Media id
     */
    public Integer id;
    public Image image;
    public Integer index;
    public GetRe like;
    public Image nextImage;
    public Permissions permissions;
    public lv.zentabex.api.places.struct.Item place;
    public Integer rate;
    public Integer rateCount;
    @Nullable
    public lv.zentabex.api.say.struct.Item sayItem;
    public Integer selectedUserCount;
    /**
     * Keyed by the numeric keys of a JSON object or, when an array arrives instead, by array
     * position; see init.
     */
    public Map<Integer, SelectedUser> selectedUsers = new HashMap<Integer, SelectedUser>();
    public String shortLink;
    @Nullable
    public String spamPic;
    public Integer type;
    public Integer uid;
    /**
     * Collections start empty and init only appends to them, so calling init twice on one instance
     * accumulates entries; a repeated map key overwrites the earlier value.
     */
    public List<Integer> uids = new ArrayList<Integer>();
    public User user;
    public Map<Integer, User> users = new HashMap<Integer, User>();
    public Video video;
    public Integer views;
    public List<With> withUsers = new ArrayList<With>();
    public Integer wLarge;
    /**
     * When true, init skips the "_t" comparison. It must be set before init runs, which is why the
     * two-argument constructor assigns it first.
     */
    public boolean noCheck = false;

    /**
     * Empty instance for building a record in code. Only the tag and class name are set, and
     * toJSON then omits every field still null.
     */
    public Item() {
        super();
        // Tag that init and cast compare with "_t", and that toJSON writes back as "_t".
        this._T = 70;
        this._CL = "Gallery__Item";
    }

    /**
     * Accepts JSON whose "_t" differs from 70 when noCheck is true; init would otherwise throw.
     */
    public Item(JSONObject json, boolean noCheck) throws Exception {
        super();
        this._T = 70;
        this._CL = "Gallery__Item";

        // Assigned before init so that the tag check already sees it.
        this.noCheck = noCheck;

        init(json);
    }

    /**
     * Strict form: throws if "_t" is present and not 70, while a JSON without any "_t" still
     * parses.
     */
    public Item(JSONObject json) throws Exception {
        super();
        this._T = 70;
        this._CL = "Gallery__Item";

        init(json);
    }

    /**
     * Returns null, not an exception, for a null object, a missing "_t" or a tag other than 70.
     * For example, {"_t":229} gives null here, while new Item on the same object would throw.
     */
    public static Item cast(JSONObject json) throws Exception {
        if (json == null) return null;
        if (!json.has("_t")) return null;

        if (json.optInt("_t") != 70) return null;

        return new Item(json);
    }

    /**
     * Fills fields from json; a null json leaves the instance unchanged. Throws on a mismatched
     * tag and lets exceptions from nested constructors and key parsing pass through, leaving any
     * fields read before the failure set.
     */
    public void init(JSONObject json) throws Exception {
        if (json == null) return;

        // The check runs only when "_t" is present, so an untagged object is accepted even without
        // noCheck.
        if (!noCheck && json.has("_t") && json.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

        this.aid = json.optInt("aid");

        // Checking has together with isNull stops both a missing key and an explicit JSON null
        // from constructing a nested Album; the same pattern guards each nested object and string
        // below.
        if (json.has("album") && !json.isNull("album")) {
            this.album = new Album(json.optJSONObject("album"));
        }

        // isNull is also true for an absent key, so a missing key and a JSON null both give null.
        // optBoolean also accepts the strings "true" and "false".
        this.canComment = json.isNull("canComment") ? null : json.optBoolean("canComment");

        this.canDelete = json.isNull("canDelete") ? null : json.optBoolean("canDelete");

        this.canDownload = json.isNull("canDownload") ? null : json.optBoolean("canDownload");

        this.canEdit = json.isNull("canEdit") ? null : json.optBoolean("canEdit");

        this.canSelectUsers = json.isNull("canSelectUsers") ? null : json.optBoolean("canSelectUsers");

        this.canSetAsCover = json.isNull("canSetAsCover") ? null : json.optBoolean("canSetAsCover");

        this.canSetAsProfile = json.isNull("canSetAsProfile") ? null : json.optBoolean("canSetAsProfile");

        this.canShowCreator = json.isNull("canShowCreator") ? null : json.optBoolean("canShowCreator");

        if (json.has("com") && !json.isNull("com")) {
            this.com = new Base(json.optJSONObject("com"));
        }

        this.comments = json.optInt("comments");

        this.cover = json.isNull("cover") ? null : json.optBoolean("cover");

        this.created = json.optInt("created");

        this.creator = json.optInt("creator");

        if (json.has("creatorUser") && !json.isNull("creatorUser")) {
            // Uses User.cast rather than a User constructor, as do deleteUser, user and the users
            // map, unlike the other nested fields.
            this.creatorUser = User.cast(json.optJSONObject("creatorUser"));
        }

        if (json.has("deleted") && !json.isNull("deleted")) {
            // optString with a null fallback; a non-string value such as a number is stored as its
            // text.
            this.deleted = json.optString("deleted", null);
        }

        if (json.has("deleteUser") && !json.isNull("deleteUser")) {
            this.deleteUser = User.cast(json.optJSONObject("deleteUser"));
        }

        if (json.has("descr") && !json.isNull("descr")) {
            // Only descr goes through HtmlSpecialChars.decode. toJSON writes the decoded text back
            // without re-encoding it, while description and its variants are kept exactly as
            // received.
            this.descr = HtmlSpecialChars.decode(json.optString("descr", null));
        }

        if (json.has("description") && !json.isNull("description")) {
            this.description = json.optString("description", null);
        }

        if (json.has("descriptionEdit") && !json.isNull("descriptionEdit")) {
            this.descriptionEdit = json.optString("descriptionEdit", null);
        }

        if (json.has("descriptionPlain") && !json.isNull("descriptionPlain")) {
            this.descriptionPlain = json.optString("descriptionPlain", null);
        }

        if (json.has("embed") && !json.isNull("embed")) {
            this.embed = new Embed(json.optJSONObject("embed"));
        }

        this.galleryAd = json.isNull("galleryAd") ? null : json.optBoolean("galleryAd");

        if (json.has("galleryAdTitle") && !json.isNull("galleryAdTitle")) {
            this.galleryAdTitle = json.optString("galleryAdTitle", null);
        }

        if (json.has("galleryAppHash") && !json.isNull("galleryAppHash")) {
            this.galleryAppHash = json.optString("galleryAppHash", null);
        }

        if (json.has("gif") && !json.isNull("gif")) {
            this.gif = new Gif(json.optJSONObject("gif"));
        }

        this.hLarge = json.optInt("hLarge");

        if (json.has("href") && !json.isNull("href")) {
            this.href = json.optString("href", null);
        }

        this.id = json.optInt("id");

        if (json.has("image") && !json.isNull("image")) {
            this.image = new Image(json.optJSONObject("image"));
        }

        this.index = json.optInt("index");

        if (json.has("like") && !json.isNull("like")) {
            this.like = new GetRe(json.optJSONObject("like"));
        }

        if (json.has("nextImage") && !json.isNull("nextImage")) {
            this.nextImage = new Image(json.optJSONObject("nextImage"));
        }

        if (json.has("permissions") && !json.isNull("permissions")) {
            this.permissions = new Permissions(json.optJSONObject("permissions"));
        }

        if (json.has("place") && !json.isNull("place")) {
            this.place = new lv.zentabex.api.places.struct.Item(json.optJSONObject("place"));
        }

        this.rate = json.optInt("rate");

        this.rateCount = json.optInt("rateCount");

        if (json.has("sayItem") && !json.isNull("sayItem")) {
            this.sayItem = new lv.zentabex.api.say.struct.Item(json.optJSONObject("sayItem"));
        }

        this.selectedUserCount = json.optInt("selectedUserCount");

        if (json.has("selectedUsers") && !json.isNull("selectedUsers")) {
            // The map may arrive as an object keyed by numeric strings or as an array. For
            // {"7":{…}} the key becomes 7; for [{…},{…}] the keys are 0 and 1. A value of any
            // other type is ignored and the map stays as it was.
            Object tmp = json.opt("selectedUsers");
            if (tmp instanceof JSONObject) {
                JSONObject tmp_obj = (JSONObject) tmp;
                for (Iterator iter = tmp_obj.keys(); iter.hasNext(); ) {
                    // Integer.parseInt throws NumberFormatException on a non-numeric key such as
                    // "a1", and that aborts init.
                    String key = (String) iter.next();
                    this.selectedUsers.put(Integer.parseInt(key), new SelectedUser(tmp_obj.optJSONObject(key)));
                }
            } else if (tmp instanceof JSONArray) {
                JSONArray tmp_arr = (JSONArray) tmp;
                for (int ci = 0; ci < tmp_arr.length(); ci++) {
                    // optJSONObject yields null for an element that is not an object, and that
                    // null is what SelectedUser receives.
                    this.selectedUsers.put(ci, new SelectedUser(tmp_arr.optJSONObject(ci)));
                }
            }
        }

        if (json.has("shortLink") && !json.isNull("shortLink")) {
            this.shortLink = json.optString("shortLink", null);
        }

        if (json.has("spamPic") && !json.isNull("spamPic")) {
            this.spamPic = json.optString("spamPic", null);
        }

        this.type = json.optInt("type");

        this.uid = json.optInt("uid");

        if (json.has("uids") && !json.isNull("uids")) {
            // Each element goes through optInt, so a null or non-numeric entry is stored as 0.
            JSONArray tmp_arr = json.optJSONArray("uids");
            for (int ci = 0; ci < tmp_arr.length(); ci++) {
                this.uids.add(tmp_arr.optInt(ci));
            }
        }

        if (json.has("user") && !json.isNull("user")) {
            this.user = User.cast(json.optJSONObject("user"));
        }

        if (json.has("users") && !json.isNull("users")) {
            // Same object-or-array handling as selectedUsers, but each value comes from User.cast
            // and is stored whatever cast returns.
            Object tmp = json.opt("users");
            if (tmp instanceof JSONObject) {
                JSONObject tmp_obj = (JSONObject) tmp;
                for (Iterator iter = tmp_obj.keys(); iter.hasNext(); ) {
                    String key = (String) iter.next();
                    this.users.put(Integer.parseInt(key), User.cast(tmp_obj.optJSONObject(key)));
                }
            } else if (tmp instanceof JSONArray) {
                JSONArray tmp_arr = (JSONArray) tmp;
                for (int ci = 0; ci < tmp_arr.length(); ci++) {
                    this.users.put(ci, User.cast(tmp_arr.optJSONObject(ci)));
                }
            }
        }

        if (json.has("video") && !json.isNull("video")) {
            this.video = new Video(json.optJSONObject("video"));
        }

        this.views = json.optInt("views");

        if (json.has("withUsers") && !json.isNull("withUsers")) {
            // Each element is wrapped in With, even when optJSONObject returns null for it.
            JSONArray tmp_arr = json.optJSONArray("withUsers");
            for (int ci = 0; ci < tmp_arr.length(); ci++) {
                this.withUsers.add(new With(tmp_arr.optJSONObject(ci)));
            }
        }

        this.wLarge = json.optInt("wLarge");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // Starts from ApiStruct's output and adds this record's keys on top, overwriting any key
        // with the same name.
        JSONObject json = super.toJSON();

        // Writes the instance tag, not the value read in, so an item parsed with noCheck from a
        // different "_t" comes back tagged 70.
        json.put("_t", this._T);

        json.put("aid", this.aid);

        if (this.album == null) {
            // album is null in this branch, so this put removes the key rather than storing JSON
            // null; the other null branches below work the same way.
            json.put("album", this.album);
        } else {
            json.put("album", this.album.toJSON());
        }

        json.put("canComment", this.canComment);

        json.put("canDelete", this.canDelete);

        json.put("canDownload", this.canDownload);

        json.put("canEdit", this.canEdit);

        json.put("canSelectUsers", this.canSelectUsers);

        json.put("canSetAsCover", this.canSetAsCover);

        json.put("canSetAsProfile", this.canSetAsProfile);

        json.put("canShowCreator", this.canShowCreator);

        if (this.com == null) {
            json.put("com", this.com);
        } else {
            json.put("com", this.com.toJSON());
        }

        json.put("comments", this.comments);

        json.put("cover", this.cover);

        json.put("created", this.created);

        json.put("creator", this.creator);

        if (this.creatorUser == null) {
            json.put("creatorUser", this.creatorUser);
        } else {
            json.put("creatorUser", this.creatorUser.toJSON());
        }

        json.put("deleted", this.deleted);

        if (this.deleteUser == null) {
            json.put("deleteUser", this.deleteUser);
        } else {
            json.put("deleteUser", this.deleteUser.toJSON());
        }

        json.put("descr", this.descr);

        json.put("description", this.description);

        json.put("descriptionEdit", this.descriptionEdit);

        json.put("descriptionPlain", this.descriptionPlain);

        if (this.embed == null) {
            json.put("embed", this.embed);
        } else {
            json.put("embed", this.embed.toJSON());
        }

        json.put("galleryAd", this.galleryAd);

        json.put("galleryAdTitle", this.galleryAdTitle);

        json.put("galleryAppHash", this.galleryAppHash);

        if (this.gif == null) {
            json.put("gif", this.gif);
        } else {
            json.put("gif", this.gif.toJSON());
        }

        json.put("hLarge", this.hLarge);

        json.put("href", this.href);

        json.put("id", this.id);

        if (this.image == null) {
            json.put("image", this.image);
        } else {
            json.put("image", this.image.toJSON());
        }

        json.put("index", this.index);

        if (this.like == null) {
            json.put("like", this.like);
        } else {
            json.put("like", this.like.toJSON());
        }

        if (this.nextImage == null) {
            json.put("nextImage", this.nextImage);
        } else {
            json.put("nextImage", this.nextImage.toJSON());
        }

        if (this.permissions == null) {
            json.put("permissions", this.permissions);
        } else {
            json.put("permissions", this.permissions.toJSON());
        }

        if (this.place == null) {
            json.put("place", this.place);
        } else {
            json.put("place", this.place.toJSON());
        }

        json.put("rate", this.rate);

        json.put("rateCount", this.rateCount);

        if (this.sayItem == null) {
            json.put("sayItem", this.sayItem);
        } else {
            json.put("sayItem", this.sayItem.toJSON());
        }

        json.put("selectedUserCount", this.selectedUserCount);

        // Always written as an object with string keys, even if it was read from an array, so
        // [a,b] comes back as {"0":a,"1":b}. An empty map gives {}, so the key is present even if
        // init never saw it.
        JSONObject selectedUsers_json = new JSONObject();
        for (Map.Entry<Integer, SelectedUser> entry : this.selectedUsers.entrySet()) {
            selectedUsers_json.put(entry.getKey().toString(), entry.getValue().toJSON());
        }
        json.put("selectedUsers", selectedUsers_json);

        json.put("shortLink", this.shortLink);

        json.put("spamPic", this.spamPic);

        json.put("type", this.type);

        json.put("uid", this.uid);

        // Lists are written in order as arrays, and an empty list gives [], so this key and
        // withUsers are always present.
        JSONArray uids_arr = new JSONArray();
        for (Integer entry : this.uids) {
            uids_arr.put(entry);
        }
        json.put("uids", uids_arr);

        if (this.user == null) {
            json.put("user", this.user);
        } else {
            json.put("user", this.user.toJSON());
        }

        JSONObject users_json = new JSONObject();
        for (Map.Entry<Integer, User> entry : this.users.entrySet()) {
            // A null User value is passed to put as null, which leaves that key out of users_json.
            users_json.put(entry.getKey().toString(), entry.getValue() == null ? null : entry.getValue().toJSON());
        }
        json.put("users", users_json);

        if (this.video == null) {
            json.put("video", this.video);
        } else {
            json.put("video", this.video.toJSON());
        }

        json.put("views", this.views);

        JSONArray withUsers_arr = new JSONArray();
        for (With entry : this.withUsers) {
            withUsers_arr.put(entry.toJSON());
        }
        json.put("withUsers", withUsers_arr);

        json.put("wLarge", this.wLarge);

        return json;
    }

}
