/*
 * Represents one mini ad: init copies the strings, id and isPreview from a JSON object and builds
 * nested Follow, Highlight and User parts, and toJSON writes all of them back with type code 116.
 * Follow and Highlight are decoded through their one-argument constructors, which check their own
 * type codes regardless of this item's noCheck, so a mismatch inside them still throws. Ads
 * creates one Item per element of its items array.
 */
package lv.zentabex.api.miniads.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Item extends ApiStruct {

    public boolean noCheck = false;

    @Nullable
    public String externalStats = null;
    @Nullable
    public Follow follow = null;
    @Nullable
    public Highlight highlight = null;
    public Integer id = null;
    public String image = null;
    @Nullable
    public Boolean isPreview = null;
    @Nullable
    public String json = null;
    public String link = null;
    @Nullable
    public String note = null;
    public String text = null;
    public String title = null;
    @Nullable
    public User user = null;

    public Item () {
        _T = 116;
        _CL = "Miniads__Item";
    }

    public Item(JSONObject obj, boolean noCheck) throws Exception {
        _T = 116;
        _CL = "Miniads__Item";
        this.noCheck = noCheck;
        init(obj);
    }

    public Item(JSONObject obj) throws Exception {
        _T = 116;
        _CL = "Miniads__Item";
        init(obj);
    }

    /**
     * Yields null unless "_t" is present and equals 116.
     */
    public static Item cast(JSONObject obj ) throws Exception {
        Item item = null;
        if ( obj != null && obj.has("_t") ) {
            if ( obj.optInt("_t") != 116 ) {
                return null;
            }

            item = new Item(obj);
        }
        return item;
    }

    public void init(JSONObject obj) throws Exception {
        if ( obj == null ) {
            return;
        }

        // The error reports the expected code 116; an item without "_t" passes.
        if ( !noCheck && obj.has("_t") && obj.optInt("_t") != _T ) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if ( obj.has("externalStats") && !obj.isNull("externalStats") ) {
            externalStats = obj.optString("externalStats",null);
        }
        if ( obj.has("follow") && !obj.isNull("follow") ) {
            follow = new Follow(obj.optJSONObject("follow"));
        }
        if ( obj.has("highlight") && !obj.isNull("highlight") ) {
            highlight = new Highlight(obj.optJSONObject("highlight"));
        }
        // optInt returns 0 when "id" is absent or not numeric, so id is never null after init.
        id = obj.optInt("id");
        if ( obj.has("image") && !obj.isNull("image") ) {
            image = obj.optString("image",null);
        }
        // isNull is true both for a missing key and for JSON null, giving null; otherwise
        // optBoolean turns true or "true" into true and other values into false.
        isPreview = ( !obj.isNull("isPreview") )? Boolean.valueOf(obj.optBoolean("isPreview")) : null;
        if ( obj.has("json") && !obj.isNull("json") ) {
            json = obj.optString("json",null);
        }
        if ( obj.has("link") && !obj.isNull("link") ) {
            link = obj.optString("link",null);
        }
        if ( obj.has("note") && !obj.isNull("note") ) {
            note = obj.optString("note",null);
        }
        if ( obj.has("text") && !obj.isNull("text") ) {
            text = obj.optString("text",null);
        }
        if ( obj.has("title") && !obj.isNull("title") ) {
            title = obj.optString("title",null);
        }
        if ( obj.has("user") && !obj.isNull("user") ) {
            // User.cast is used instead of a constructor, so the result follows that method's
            // handling of a missing or different type code.
            user = User.cast(obj.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        obj.put("externalStats", externalStats);
        // A null nested part is put as null, which removes the key, so absent parts are omitted
        // rather than written as JSON null.
        if ( follow == null ) {
            obj.put("follow", follow);
        }else {
            obj.put("follow", follow.toJSON());
        }
        if ( highlight == null ) {
            obj.put("highlight", highlight);
        }else {
            obj.put("highlight", highlight.toJSON());
        }
        obj.put("id", id);
        obj.put("image", image);
        obj.put("isPreview", isPreview);
        obj.put("json", json);
        obj.put("link", link);
        obj.put("note", note);
        obj.put("text", text);
        obj.put("title", title);
        if ( user == null ) {
            obj.put("user", user);
        }else {
            obj.put("user", user.toJSON());
        }
        return obj;
    }
}
