/*
 * Models one gift card with type code 439: its colours, texts, sender and receiver, flags, and
 * several nested structures such as anniversary data, gallery links, list entry and media. init
 * reads each key, building nested objects through their own JSON constructors (or User.cast for
 * the two users), and toJSON writes every field back, turning nested objects into their JSON. Most
 * keys are optional on input: absent strings and objects stay null, absent Boolean flags become
 * null, and absent integers become 0.
 */
package lv.zentabex.api.gifts.struct;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.gallery.struct.Embed;
import lv.zentabex.api.gallery.struct.Item;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardItem extends ApiStruct {
    public boolean noCheck = false;
    
    public AnniversaryData anniversaryData;
    public Boolean bizSender;
    public Integer boxColor;
    public Integer cardColor;
    public String created;
    public Integer credits;
    public String description;
    
    // key->value pairs of extra data
    public Map<String, String> extraData = new HashMap<>();
    public Embed gallery_embed;
    public Item gallery_item;
    public Boolean hasResponded;
    
    public Integer id;
    public Boolean isOnProfile;
    public Boolean isPrivate;
    
    public Boolean isVideo;
    public ListItem listItem;
    
    public CardItemMedia media;
    
    public lv.zentabex.api.users.struct.User receiver;
    public Integer ribbonColor;
    public Boolean seen;
    public lv.zentabex.api.users.struct.User sender;
    public Boolean sent;
    public Boolean show;
    /**
     * Unlike the other integers, skinid keeps null for a missing or JSON-null key instead of
     * falling back to 0.
     */
    @Nullable
    public Integer skinid;
    public Integer timestamp;
    public String title;
    
    /**
     * Returns null unless "_t" is present and equals 439; the JSON constructors, by contrast, also
     * accept an object with no "_t".
     */
    public static CardItem cast(final JSONObject json) throws Exception {
        if (json == null || !json.has("_t")) return null;
        else if (json.optInt("_t") != 439) return null;
        else return new CardItem(json);
    }
    
    public CardItem() {
        super();
        this._T = 439;
        this._CL = "Gifts__CardItem";
    }
    
    /**
     * The flag is stored before init runs so that init skips the type-code check.
     */
    public CardItem(final JSONObject json, boolean doNotCheckTypecode) throws Exception {
        super();
        this._T = 439;
        this._CL = "Gifts__CardItem";
        this.noCheck = doNotCheckTypecode;
        init(json);
    }
    
    public CardItem(final JSONObject json) throws Exception {
        super();
        this._T = 439;
        this._CL = "Gifts__CardItem";
        init(json);
    }
    
    public void init(final JSONObject json) throws Exception {
        if (json != null) {
            // Throws only when "_t" is present, differs from 439 and noCheck is false.
            if (!this.noCheck && json.has("_t") && json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            if (json.has("anniversaryData") && !json.isNull("anniversaryData")) this.anniversaryData = new AnniversaryData(json.optJSONObject("anniversaryData"));
            // Boolean flags use isNull so that both an absent key and a JSON null give null,
            // keeping an unknown value apart from false.
            this.bizSender = json.isNull("bizSender") ? null : json.optBoolean("bizSender");
            // optInt returns 0 for a missing or non-numeric key, so boxColor, cardColor, credits,
            // id, ribbonColor and timestamp are never null after init.
            this.boxColor = json.optInt("boxColor");
            this.cardColor = json.optInt("cardColor");
            if (json.has("created") && !json.isNull("created")) this.created = json.optString("created", null);
            this.credits = json.optInt("credits");
            if (json.has("description") && !json.isNull("description")) this.description = json.optString("description", null);
            JSONObject obj;
            // extraData may arrive as an object or an array; any other value type is ignored and
            // the map stays as it was.
            if (json.has("extraData") && !json.isNull("extraData")) {
                final Object extraData = json.opt("extraData");
                if (extraData instanceof JSONObject) {
                    obj = (JSONObject)extraData;
                    // A JSON null becomes a null entry, and any other value, nested objects
                    // included, is kept as its string text.
                    for (final Iterator<String> i = obj.keys(); i.hasNext();) {
                        final String key = i.next();
                        this.extraData.put(key, obj.optString(key, null));
                    }
                } else if (extraData instanceof JSONArray) {
                    // An array is keyed by index, e.g. ["a","b"] becomes {"0":"a","1":"b"}; toJSON
                    // always writes the map as an object, so the array form does not round-trip.
                    final JSONArray arr = (JSONArray)extraData;
                    for (int i = 0; i < arr.length(); i++) {
                        this.extraData.put(String.valueOf(i), arr.optString(i, null));
                    }
                }
            }
            if (json.has("gallery_embed") && !json.isNull("gallery_embed")) this.gallery_embed = new Embed(json.optJSONObject("gallery_embed"));
            if (json.has("gallery_item") && !json.isNull("gallery_item")) this.gallery_item = new Item(json.optJSONObject("gallery_item"));
            this.hasResponded = json.isNull("hasResponded") ? null : json.optBoolean("hasResponded");
            this.id = json.optInt("id");
            this.isOnProfile = json.isNull("isOnProfile") ? null : json.optBoolean("isOnProfile");
            this.isPrivate = json.isNull("isPrivate") ? null : json.optBoolean("isPrivate");
            this.isVideo = json.isNull("isVideo") ? null : json.optBoolean("isVideo");
            if (json.has("listItem") && !json.isNull("listItem")) this.listItem = new ListItem(json.optJSONObject("listItem"));
            if (json.has("media") && !json.isNull("media")) this.media = new CardItemMedia(json.optJSONObject("media"));
            // The users go through User.cast rather than a constructor as the other nested objects
            // do, so receiver and sender take whatever that factory returns.
            if (json.has("receiver") && !json.isNull("receiver")) this.receiver = lv.zentabex.api.users.struct.User.cast(json.optJSONObject("receiver"));
            this.ribbonColor = json.optInt("ribbonColor");
            this.seen = json.isNull("seen") ? null : json.optBoolean("seen");
            if (json.has("sender") && !json.isNull("sender")) this.sender = lv.zentabex.api.users.struct.User.cast(json.optJSONObject("sender"));
            this.sent = json.isNull("sent") ? null : json.optBoolean("sent");
            this.show = json.isNull("show") ? null : json.optBoolean("show");
            this.skinid = json.isNull("skinid") ? null : json.optInt("skinid");
            this.timestamp = json.optInt("timestamp");
            if (json.has("title") && !json.isNull("title")) this.title = json.optString("title", null);
        }
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject json = super.toJSON();
        JSONObject obj;
        json.put("_t", this._T);
        // A null nested object is put as null, which org.json treats as removing the key, so it is
        // left out of the output; otherwise its own toJSON is nested.
        if (this.anniversaryData == null) json.put("anniversaryData", this.anniversaryData);
        else json.put("anniversaryData", this.anniversaryData.toJSON());
        json.put("bizSender", this.bizSender);
        json.put("boxColor", this.boxColor);
        json.put("cardColor", this.cardColor);
        json.put("created", this.created);
        json.put("credits", this.credits);
        json.put("description", this.description);
        // The map is always written, as an empty object when nothing was loaded.
        obj = new JSONObject();
        for (final Map.Entry<String, String> entry : this.extraData.entrySet()) obj.put(entry.getKey(), entry.getValue());
        json.put("extraData", obj);
        
        if (this.gallery_embed == null) json.put("gallery_embed", this.gallery_embed);
        else json.put("gallery_embed", this.gallery_embed.toJSON());
        if (this.gallery_item == null) json.put("gallery_item", this.gallery_item);
        else json.put("gallery_item", this.gallery_item.toJSON());
        json.put("hasResponded", this.hasResponded);
        json.put("id", this.id);
        json.put("isOnProfile", this.isOnProfile);
        json.put("isPrivate", this.isPrivate);
        json.put("isVideo", this.isVideo);
        if (this.listItem == null) json.put("listItem", this.listItem);
        else json.put("listItem", this.listItem.toJSON());
        if (this.media == null) json.put("media", this.media);
        else json.put("media", this.media.toJSON());
        if (this.receiver == null) json.put("receiver", this.receiver);
        else json.put("receiver", this.receiver.toJSON());
        json.put("ribbonColor", this.ribbonColor);
        json.put("seen", this.seen);
        if (this.sender == null) json.put("sender", this.sender);
        else json.put("sender", this.sender.toJSON());
        json.put("sent", this.sent);
        json.put("show", this.show);
        json.put("skinid", this.skinid);
        json.put("timestamp", this.timestamp);
        json.put("title", this.title);
        return json;
    }
}
