/*
 * Holds the content of one opened calendar day: claim flags, texts, media fields, like data, and
 * two integer-keyed maps of claim states and links. init checks the "_t" tag against 1089 unless
 * noCheck is set, then reads each key. The two maps accept either a JSON object with numeric keys
 * or a JSON array. toJSON always writes the maps back as objects keyed by decimal strings, so an
 * array input does not come back as an array.
 */
package lv.zentabex.api.d.xmas15.struct;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class DayItem extends ApiStruct {

    public Boolean canClaim;
    public Boolean claimable;
    public Boolean claimed;
    public String descr;
    public String html;
    @Nullable
    public String image;
    public Boolean liked;
    public Integer likes;
    public String link;
    /**
     * Every constructor assigns both maps to empty HashMaps before init runs, so init and toJSON
     * can add to and iterate them directly.
     */
    @Nullable
    public Map<Integer, Boolean> multiClaimData;
    @Nullable
    public Map<Integer, String> multiClaimLinks;
    public Boolean past;
    public String title;
    public String type;
    public String video;
    public boolean noCheck = false;

    public DayItem(){
        _T = 1089;
        _CL = "D\\Xmas15__DayItem";
        multiClaimData = new HashMap<>();
        multiClaimLinks = new HashMap<>();
    }

    public DayItem(JSONObject json, boolean nonStrictCheck) throws Exception {
        _T = 1089;
        _CL = "D\\Xmas15__DayItem";
        multiClaimData = new HashMap<>();
        multiClaimLinks = new HashMap<>();
        noCheck = nonStrictCheck;
        init(json);
    }

    public DayItem(JSONObject json) throws Exception {
        _T = 1089;
        _CL = "D\\Xmas15__DayItem";
        multiClaimData = new HashMap<>();
        multiClaimLinks = new HashMap<>();
        init(json);
    }

    public static DayItem cast(JSONObject json) throws Exception {
        DayItem object = null;
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 1089) return null;
            object = new DayItem(json);
        }
        return object;
    }

    /**
     * Maps and strings are only added to, never cleared, so a second init on the same instance
     * merges the new data into the old.
     */
    public void init(JSONObject json) throws Exception {
        if (json == null) return;
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // Each flag is null when its key is missing or JSON null, otherwise the value from
        // optBoolean.
        canClaim = json.isNull("canClaim") ? null : json.optBoolean("canClaim");
        claimable = json.isNull("claimable") ? null : json.optBoolean("claimable");
        claimed = json.isNull("claimed") ? null : json.optBoolean("claimed");

        if (json.has("descr") && !json.isNull("descr"))
            descr = json.optString("descr", null);
        if (json.has("html") && !json.isNull("html"))
            html = json.optString("html", null);
        if (json.has("image") && !json.isNull("image"))
            image = json.optString("image", null);
        liked = json.isNull("liked") ? null : json.optBoolean("liked");
        // likes falls back to 0, not null, when missing or non-numeric.
        likes = json.optInt("likes");

        if (json.has("link") && !json.isNull("link"))
            link = json.optString("link", null);
        // Maps may arrive either as a keyed object or as a plain array indexed from 0
        if (json.has("multiClaimData") && !json.isNull("multiClaimData")) {
            Object obj = json.opt("multiClaimData");
            if (obj instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) obj;
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String k = keys.next();
                    // Keys must parse as integers: {"2":true,"5":null} gives 2→true and 5→null,
                    // while a key such as "a" throws NumberFormatException and ends init.
                    multiClaimData.put(Integer.parseInt(k), jsonObject.isNull(k) ? null : jsonObject.optBoolean(k));
                }
            } else if (obj instanceof JSONArray) {
                JSONArray arr = (JSONArray) obj;
                for (int i = 0; i < arr.length(); i++) {
                    // The array index becomes the key: [true,null,false] gives 0→true, 1→null,
                    // 2→false.
                    multiClaimData.put(i, arr.isNull(i) ? null : arr.optBoolean(i));
                }
            }

        }
        if (json.has("multiClaimLinks") && !json.isNull("multiClaimLinks")) {
            Object obj = json.opt("multiClaimLinks");
            if (obj instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) obj;
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String k = keys.next();
                    // Keys go through Integer.parseInt as in the claim-state map, so a non-numeric
                    // key throws.
                    multiClaimLinks.put(Integer.parseInt(k), jsonObject.optString(k, null));
                }
            } else if (obj instanceof JSONArray) {
                JSONArray arr = (JSONArray) obj;
                for (int i = 0; i < arr.length(); i++) {
                    // Positions map to links by index: ["x","y"] gives 0→"x", 1→"y".
                    multiClaimLinks.put(i, arr.optString(i, null));
                }
            }

        }
        past = json.isNull("past") ? null : json.optBoolean("past");

        if (json.has("title") && !json.isNull("title"))
            title = json.optString("title", null);
        if (json.has("type") && !json.isNull("type"))
            type = json.optString("type", null);
        if (json.has("video") && !json.isNull("video"))
            video = json.optString("video", null);

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("canClaim", canClaim);
        json.put("claimable", claimable);
        json.put("claimed", claimed);
        json.put("descr", descr);
        json.put("html", html);
        json.put("image", image);
        json.put("liked", liked);
        json.put("likes", likes);
        json.put("link", link);
        // Array-shaped input comes back as an object: entries 0→true and 1→false become
        // {"0":true,"1":false}.
        JSONObject dataJson = new JSONObject();
        for (Map.Entry<Integer, Boolean> e : multiClaimData.entrySet()) {
            // An entry whose value is null produces no key, because put removes a null mapping.
            dataJson.put(e.getKey().toString(), e.getValue());
        }
        json.put("multiClaimData", dataJson);
        JSONObject linksJson = new JSONObject();
        for (Map.Entry<Integer, String> e : multiClaimLinks.entrySet()) {
            // Null links are likewise dropped, so the written map can have fewer keys than the
            // in-memory one.
            linksJson.put(e.getKey().toString(), e.getValue());
        }
        json.put("multiClaimLinks", linksJson);
        json.put("past", past);
        json.put("title", title);
        json.put("type", type);
        json.put("video", video);

        return json;
    }
}
