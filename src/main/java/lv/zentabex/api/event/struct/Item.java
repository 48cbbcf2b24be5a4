/*
 * Maps one event record between an org.json JSONObject and public fields. The JSON constructors
 * store the type code in _T and the label in _CL, optionally set noCheck, then call init. init
 * checks the incoming "_t" against _T and copies each key into a field, building nested structs
 * for objects and maps for embeds and images. cast picks a constructor from "_t". toJSON writes
 * the fields back into a JSONObject on top of the one the parent class builds. The fields are
 * public and mutable, so callers read and change them directly after inflation.
 */
package lv.zentabex.api.event.struct;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.gallery.struct.Embed;
import lv.zentabex.api.kino.struct.Movie;
import lv.zentabex.api.users.struct.UserEvent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Event.Item struct
 */
public class Item extends ApiStruct {
    /**
     * Source-only marker with no members; galleryRule itself is a plain String that init copies
     * without checking it against the three GALLERYRULE constants below.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface GalleryRule {
    }
    public Admin admin;
    public Boolean allowInviteFriends;
    public Boolean canAttend;
    public Boolean canInvite;
    /**
     * Starts empty and init only appends to it, so a second init call on the same object adds the
     * new categories after the old ones.
     */
    public List<Integer> categories = new ArrayList<>();
    /**
     * Event description
     */
    public String description;
    public String descriptionBlocks;
    /**
     * Event description as text
     */
    public String descriptionText;
    /**
     * Keys come straight from a JSON object, or are the string indexes "0", "1" and so on when the
     * server sends an array; see init.
     */
    public Map<String, Embed> embeds = new HashMap<>();
    /**
     * Event end timestamp
     */
    @Nullable
    public Integer endTime;
    /**
     * init fills this with optLong, so a missing or null "facebookId" becomes 0 rather than null;
     * only the no-argument constructor leaves it null.
     */
    @Nullable
    public Long facebookId;
    public Gallery gallery;
    /**
     * Gallery upload policy
     */
    public String galleryRule;
    /**
     * True if event has no time remaining
     */
    public Boolean hasEnded;
    @Nullable
    public String hash;
    /**
     * Event identification number
     */
    public Integer id;
    public Boolean is18plus;
    /**
     * True if event is active
     */
    public Boolean isActive;
    /**
     * True if user is attending the event
     */
    public Boolean isAttending;
    public Boolean isFacebookEvent;
    /**
     * True if user is interested in the event
     */
    public Boolean isInterested;
    @Nullable
    public Boolean isLinked;
    public Boolean isNew;
    /**
     * True if event is private
     */
    public Boolean isPrivate;
    /**
     * True if user is watching the event
     */
    public Boolean isWatching;
    public String jsonText;
    public Map<String, Image> images = new HashMap<>();
    /**
     * Age limit suggestion (minimum)
     */
    public Integer minAge;
    @Nullable
    public Movie movie;
    public lv.zentabex.api.places.struct.Item place;
    @Nullable
    public Float price;
    @Nullable
    public Float priceTo;
    /**
     * Display age gate
     */
    public Boolean showAgeGate;
    /**
     * Event start timestamp
     */
    public Integer startTime;
    @Nullable
    public String ticketsUrl;
    public Integer uid;
    public String url;
    public UserEvent user;
    /**
     * When true, init skips the "_t" comparison; it only takes effect if it is set before init
     * runs, as the two-argument constructor does.
     */
    public boolean noCheck = false;
    public static final String GALLERYRULE_ALLOW = "allow";
    public static final String GALLERYRULE_APPROVE = "approve";
    public static final String GALLERYRULE_DENY = "deny";

    /**
     * Event.Item constructor
     */
    public Item() {
        // Sets only the type code and class label; every other field keeps its Java default until
        // init is called.
        _T = 3394;
        _CL = "Event__Item";
    }

    public Item(JSONObject json, boolean noCheck) throws Exception {
        _T = 3394;
        _CL = "Event__Item";
        // Must come before init, because init reads noCheck while checking "_t".
        this.noCheck = noCheck;
        init(json);
    }

    /**
     * Event.Item constructor
     * @param json  JSON object
     * @throws Exception if JSON object is not valid
     */
    public Item(JSONObject json) throws Exception {
        _T = 3394;
        _CL = "Event__Item";
        init(json);
    }

    /**
     * Event.Item cast
     * @param json  JSON object
     * @throws Exception if JSON object is not valid
     */
    public static Item cast(JSONObject json) throws Exception {
        Item object = null;
        // Returns null when json is null, has no "_t", or carries any "_t" other than 3394; for
        // example {"_t":3366} yields null rather than an exception.
        if (json != null && json.has("_t")) {
            int type = json.optInt("_t");
            switch (type) {
                case 3394:
                    object = new Item(json);
                    break;
            }
        }
        return object;
    }

    /**
     * Object inflation from JSON object
     * @param json  JSON object
     * @throws Exception if JSON object is not valid
     */
    public void init(JSONObject json) throws Exception {
        // A null json leaves every field untouched and throws nothing.
        if (json != null) {
            // Throws only when "_t" is present, differs from 3394 and noCheck is false; a payload
            // with no "_t" at all passes.
            if (!noCheck && json.has("_t") && json.optInt("_t")!=_T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            if (json.has("admin") && !json.isNull("admin")) {
                // Nested structs are built only when the key holds a non-null value, so a missing
                // "admin" keeps whatever admin the object already had.
                this.admin = new Admin(json.optJSONObject("admin"));
            }
            // isNull is true for both a missing key and JSON null, so each of these Boolean fields
            // is reset to null when absent; optBoolean turns any value other than a boolean or the
            // strings "true"/"false" into false.
            this.allowInviteFriends = json.isNull("allowInviteFriends") ? null : json.optBoolean("allowInviteFriends");
            this.canAttend = json.isNull("canAttend") ? null : json.optBoolean("canAttend");
            this.canInvite = json.isNull("canInvite") ? null : json.optBoolean("canInvite");
            if (json.has("categories") && !json.isNull("categories")) {
                JSONArray list = json.optJSONArray("categories");
                // Each entry is read with optInt, so a non-numeric entry is stored as 0.
                for (int index = 0; index < list.length(); index++) {
                    this.categories.add(list.optInt(index));
                }
            }
            // An absent or null "description" keeps the previous value, unlike the Boolean fields
            // above, which are overwritten with null.
            if (json.has("description") && !json.isNull("description")) {
                this.description = json.optString("description", null);
            }
            if (json.has("descriptionBlocks") && !json.isNull("descriptionBlocks")) {
                this.descriptionBlocks = json.optString("descriptionBlocks", null);
            }
            if (json.has("descriptionText") && !json.isNull("descriptionText")) {
                this.descriptionText = json.optString("descriptionText", null);
            }
            // Accepts either shape: an object keeps its own keys, while an array such as [a, b] is
            // stored under keys "0" and "1"; any other type is ignored and the map stays as it
            // was.
            if (json.has("embeds") && !json.isNull("embeds")) {
                Object object = json.opt("embeds");
                if (object instanceof JSONObject) {
                    JSONObject map = (JSONObject) object;
                    for (Iterator<String> iter = map.keys(); iter.hasNext();) {
                        String key = iter.next();
                        this.embeds.put(key, new Embed(map.optJSONObject(key)));
                    }
                } else if (object instanceof JSONArray) {
                    JSONArray list = (JSONArray) object;
                    for (int index = 0, size = list.length(); index < size; index++) {
                        this.embeds.put(String.valueOf(index), new Embed(list.optJSONObject(index)));
                    }
                }
            }
            // endTime becomes null for a missing key, whereas id, minAge, startTime and uid below
            // use optInt alone and become 0 when missing.
            this.endTime = json.isNull("endTime") ? null : json.optInt("endTime");
            facebookId = json.optLong("facebookId");
            if (json.has("gallery") && !json.isNull("gallery")) {
                this.gallery = new Gallery(json.optJSONObject("gallery"));
            }
            if (json.has("galleryRule") && !json.isNull("galleryRule")) {
                this.galleryRule = json.optString("galleryRule", null);
            }
            this.hasEnded = json.isNull("hasEnded") ? null : json.optBoolean("hasEnded");
            if (json.has("hash") && !json.isNull("hash")) {
                this.hash = json.optString("hash", null);
            }
            this.id = json.optInt("id");
            // Same two shapes as embeds: object keys are kept, array positions become the keys
            // "0", "1" and so on.
            if (json.has("images") && !json.isNull("images")) {
                Object object = json.opt("images");
                if (object instanceof JSONObject) {
                    JSONObject map = (JSONObject) object;
                    for (Iterator<String> iter = map.keys(); iter.hasNext();) {
                        String key = iter.next();
                        this.images.put(key, new Image(map.optJSONObject(key)));
                    }
                } else if (object instanceof JSONArray) {
                    JSONArray list = (JSONArray) object;
                    for (int index = 0, size = list.length(); index < size; index++) {
                        this.images.put(String.valueOf(index), new Image(list.optJSONObject(index)));
                    }
                }
            }
            this.is18plus = json.isNull("is18plus") ? null : json.optBoolean("is18plus");
            this.isActive = json.isNull("isActive") ? null : json.optBoolean("isActive");
            this.isAttending = json.isNull("isAttending") ? null : json.optBoolean("isAttending");
            this.isFacebookEvent = json.isNull("isFacebookEvent") ? null : json.optBoolean("isFacebookEvent");
            this.isInterested = json.isNull("isInterested") ? null : json.optBoolean("isInterested");
            this.isLinked =  json.isNull("isLinked") ? null : json.optBoolean("isLinked");
            this.isNew = json.isNull("isNew") ? null : json.optBoolean("isNew");
            this.isPrivate = json.isNull("isPrivate") ? null : json.optBoolean("isPrivate");
            this.isWatching = json.isNull("isWatching") ? null : json.optBoolean("isWatching");
            if (json.has("jsonText") && !json.isNull("jsonText")) {
                this.jsonText = json.optString("jsonText", null);
            }
            this.minAge = json.optInt("minAge");
            if (json.has("movie") && !json.isNull("movie")) {
                this.movie = new Movie(json.optJSONObject("movie"));
            }
            if (json.has("place") && !json.isNull("place")) {
                this.place = new lv.zentabex.api.places.struct.Item(json.optJSONObject("place"));
            }
            // With a 0.0 default, a missing or null price and a real price of zero both give 0.0f,
            // so price and priceTo are never null after init; the double is narrowed to float.
            this.price = (float) json.optDouble("price", 0.0);
            this.priceTo = (float) json.optDouble("priceTo", 0.0);
            this.showAgeGate = json.isNull("showAgeGate") ? null : json.optBoolean("showAgeGate");
            this.startTime = json.optInt("startTime");
            if (json.has("ticketsUrl") && !json.isNull("ticketsUrl")) {
                this.ticketsUrl = json.optString("ticketsUrl", null);
            }
            this.uid = json.optInt("uid");
            if (json.has("url") && !json.isNull("url")) {
                this.url = json.optString("url", null);
            }
            if (json.has("user") && !json.isNull("user")) {
                this.user = new UserEvent(json.optJSONObject("user"));
            }
        }
    }

    /**
     * JSON object getter from object
     * @return  JSON object
     * @throws JSONException if JSON build is not valid
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        // super.toJSON() supplies the base map, and "_t" is then set so that cast can route the
        // result back to this class.
        JSONObject map = super.toJSON();
        map.put("_t", _T);
        // org.json's put removes the key when the value is null, so this branch and every other
        // null field leave the key out of the output.
        if (admin == null) {
            map.put("admin", admin);
        } else {
            map.put("admin", admin.toJSON());
        }
        map.put("allowInviteFriends", allowInviteFriends);
        map.put("canAttend", canAttend);
        map.put("canInvite", canInvite);
        JSONArray list = new JSONArray();
        for (Integer value : this.categories) {
            list.put(value);
        }
        map.put("categories", list);
        map.put("description", description);
        map.put("descriptionBlocks", descriptionBlocks);
        map.put("descriptionText", descriptionText);
        // Embeds are always written as an object, so an array received in init comes back out as
        // an object keyed "0", "1" and so on.
        JSONObject objMap = new JSONObject();
        for (Map.Entry<String, Embed> entry : this.embeds.entrySet()) {
            objMap.put(entry.getKey(), entry.getValue().toJSON());
        }
        map.put("embeds", objMap);
        // endTime is an Integer, so put(String, Object) is chosen and a null value drops the key
        // instead of failing on unboxing; the same holds for the other boxed fields.
        map.put("endTime", endTime);
        map.put("facebookId", facebookId);
        if (gallery == null) {
            map.put("gallery", gallery);
        } else {
            map.put("gallery", gallery.toJSON());
        }
        map.put("galleryRule", galleryRule);
        map.put("hasEnded", hasEnded);
        map.put("hash", hash);
        map.put("id", id);
        // Images are likewise written only as an object, whatever shape init read them from.
        JSONObject objMap2 = new JSONObject();
        for (Map.Entry<String, Image> entry : this.images.entrySet()) {
            objMap2.put(entry.getKey(), entry.getValue().toJSON());
        }
        map.put("images", objMap2);
        map.put("is18plus", is18plus);
        map.put("isActive", isActive);
        map.put("isAttending", isAttending);
        map.put("isFacebookEvent", isFacebookEvent);
        map.put("isInterested", isInterested);
        map.put("isLinked", isLinked);
        map.put("isNew", isNew);
        map.put("isPrivate", isPrivate);
        map.put("isWatching", isWatching);
        map.put("jsonText", jsonText);
        map.put("minAge", minAge);
        if (movie == null) {
            map.put("movie", movie);
        } else {
            map.put("movie", movie.toJSON());
        }
        if (place == null) {
            map.put("place", place);
        } else {
            map.put("place", place.toJSON());
        }
        map.put("price", price);
        map.put("priceTo", priceTo);
        map.put("showAgeGate", showAgeGate);
        // startTime was set by optInt in init, so after inflation it is written as 0 rather than
        // left out when the source had no start time.
        map.put("startTime", startTime);
        map.put("ticketsUrl", ticketsUrl);
        map.put("uid", uid);
        map.put("url", url);
        if (user == null) {
            map.put("user", user);
        } else {
            map.put("user", user.toJSON());
        }
        return map;
    }
}
