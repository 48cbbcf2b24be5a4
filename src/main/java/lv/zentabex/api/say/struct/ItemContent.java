/*
 * Holds content of type 130: several optional nested structs, a text string and a map of users
 * keyed by integer. init parses them from JSON and toJSON writes them back. Construction, cast and
 * the noCheck rule follow the same pattern as the other structs here: _T and _CL are set, then
 * init checks any _t against 130 unless noCheck is set.
 */
package lv.zentabex.api.say.struct;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * model, type = 130
 */
public class ItemContent extends ApiStruct {

    @Nullable
    public From from;
    @Nullable
    public Image image;
    public Link link;
    public LinkInfo linkInfo;
    @Nullable
    public lv.zentabex.api.places.struct.Item place;
    public String text;
    @Nullable
    public TodayPostInfo todayPostInfo;

    public boolean noCheck = false;

    public ItemContent() {
        super();
        _T = 130;
        _CL = "Say__ItemContent";
    }

    public ItemContent(JSONObject json, boolean noCheck) throws Exception {
        super();
        _T = 130;
        _CL = "Say__ItemContent";
        this.noCheck = noCheck;
        init(json);
    }

    public ItemContent(JSONObject json) throws Exception {
        super();
        _T = 130;
        _CL = "Say__ItemContent";
        init(json);
    }

    /**
     * Returns null unless the input has a _t equal to 130; a missing _t also gives null, although
     * the constructors accept it.
     */
    public static ItemContent cast(JSONObject json) throws Exception {
        ItemContent result = null;
        if (json != null && json.has("_t")) {
            result = (json.optInt("_t") == 130) ?
                    new ItemContent(json) :
                    null;
        }
        return result;
    }

    public void init(JSONObject json) throws Exception {
        if (json != null) {
            if (!noCheck && json.has("_t") && (json.optInt("_t") != _T)) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            if (json.has("from") && !json.isNull("from")) {
                from = new From(json.optJSONObject("from"));
            }
            // image is the only nested object here built through a cast factory, so the field
            // receives whatever Image.cast returns.
            if (json.has("image") && !json.isNull("image")) {
                image = Image.cast(json.optJSONObject("image"));
            }
            if (json.has("link") && !json.isNull("link")) {
                link = new Link(json.optJSONObject("link"));
            }
            if (json.has("linkInfo") && !json.isNull("linkInfo")) {
                linkInfo = new LinkInfo(json.optJSONObject("linkInfo"));
            }
            if (json.has("place") && !json.isNull("place")) {
                place = new lv.zentabex.api.places.struct.Item(json.optJSONObject("place"));
            }
            if (json.has("text") && !json.isNull("text")) {
                text = json.optString("text", null);
            }
            if (json.has("todayPostInfo") && !json.isNull("todayPostInfo")) {
                todayPostInfo = new TodayPostInfo(json.optJSONObject("todayPostInfo"));
            }
            // users accepts two shapes. An object has numeric-string keys, so {"12":{...}} is
            // stored under 12. An array has its elements stored under their positions 0, 1, 2. Any
            // other value type is ignored. Existing entries with the same key are overwritten and
            // the others are kept.
            if (json.has("users") && !json.isNull("users")) {
                Object obj = json.opt("users");
                if (obj instanceof JSONObject) {
                    JSONObject list = ((JSONObject) obj);
                    Iterator<String> it = list.keys();
                    while (it.hasNext()) {
                        String key = it.next();
                        // Integer.parseInt throws NumberFormatException on a non-numeric key such
                        // as "a". That ends init, with the fields read so far, and any users
                        // already added, left assigned.
                        users.put(Integer.parseInt(key), User.cast(list.optJSONObject(key)));
                    }
                } else if (obj instanceof JSONArray) {
                    JSONArray list = ((JSONArray) obj);
                    for (int i = 0; i < list.length(); i++) {
                        // Array positions become keys, so [u0,u1] is written back by toJSON as
                        // {"0":...,"1":...}, not as an array.
                        users.put(i, User.cast(list.optJSONObject(i)));
                    }
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        if (from == null) {
            json.put("from", from);
        } else {
            json.put("from", from.toJSON());
        }
        if (image == null) {
            json.put("image", image);
        } else {
            json.put("image", image.toJSON());
        }
        if (link == null) {
            json.put("link", link);
        } else {
            json.put("link", link.toJSON());
        }
        if (linkInfo == null) {
            json.put("linkInfo", linkInfo);
        } else {
            json.put("linkInfo", linkInfo.toJSON());
        }
        if (place == null) {
            json.put("place", place);
        } else {
            json.put("place", place.toJSON());
        }
        json.put("text", text);
        if (todayPostInfo == null) {
            json.put("todayPostInfo", todayPostInfo);
        } else {
            json.put("todayPostInfo", todayPostInfo.toJSON());
        }
        // users are written as an object keyed by id
        JSONObject usersMap = new JSONObject();
        // A null map value is written as JSONObject.NULL so its key survives; a plain null passed
        // to put would drop the key.
        for (Map.Entry<Integer, User> entry : users.entrySet()) {
            usersMap.put(entry.getKey().toString(),
                    entry.getValue() == null ? JSONObject.NULL : entry.getValue().toJSON());
        }
        json.put("users", usersMap);
        return json;
    }

    /**
     * HashMap keeps no key order, so the users map has no fixed iteration order.
     */
    public Map<Integer, User> users = new HashMap<>();

}
