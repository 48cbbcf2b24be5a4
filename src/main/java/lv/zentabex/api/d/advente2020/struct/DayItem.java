/*
 * Holds one day record and converts it to and from org.json objects. A JSONObject comes in through
 * a constructor or cast. init copies each known key into a public field and builds ClaimRe and
 * Item for the two nested keys. toJSON writes the fields back under the same keys. The noCheck
 * flag has to be set before init runs, because init reads it to decide whether a different "_t" is
 * an error. The two multi-claim maps accept either a keyed object or an array on input, but toJSON
 * always writes them as objects.
 */
package lv.zentabex.api.d.advente2020.struct;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.say.struct.Item;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DayItem extends ApiStruct
{
    public String descr;
    public String html;
    @Nullable
    public String image;
    public String link;
    public String name;
    public ClaimRe claimedRe;
    public String title;
    public String type;
    public String video;
    public Item sayItem;
    public Boolean claimable;
    public Boolean canClaim;
    public Boolean claimed;
    public Boolean liked;
    public Integer likes;
    public Boolean past;
    /**
     * Keys are integers, parsed either from object keys or taken from array positions in init.
     */
    public Map<Integer, Boolean> multiClaimData = new HashMap<>();
    public Map<Integer, String> multiClaimLinks = new HashMap<>();

    /**
     * When true, init skips the "_t" comparison; only the two-argument constructor sets it.
     */
    public boolean noCheck = false;

    public DayItem() {
        _T = 5331;
        _CL = "D\\Advente2020__DayItem";
    }

    public DayItem(JSONObject jsonObject, boolean isDependent) throws Exception
    {
        _T = 5331;
        _CL = "D\\Advente2020__DayItem";

        // Assigned before init so that the "_t" check inside init is already skipped.
        noCheck = isDependent;

        init(jsonObject);
    }

    public DayItem(JSONObject jsonObject) throws Exception
    {
        _T = 5331;
        _CL = "D\\Advente2020__DayItem";

        init(jsonObject);
    }

    /**
     * Returns null for a null input or one without "_t", and also for any "_t" other than 5331. A
     * non-numeric "_t" reads as 0 through optInt and so also gives null. Only a matching value
     * builds a DayItem, with the type check active.
     */
    public static DayItem cast(JSONObject jsonObject) throws Exception
    {
        DayItem result = null;
        if (jsonObject!=null && jsonObject.has("_t")) {
            if (jsonObject.optInt("_t")!=5331) return null;
            else result = new DayItem(jsonObject);
        }

        return result;
    }

    public void init(JSONObject jsonObject) throws Exception {
        // A null input leaves every field at its default, so likes stays null rather than 0.
        if (jsonObject==null) return;

        // A missing "_t" passes; only a present, different value fails, e.g. 5351 against 5331
        // throws.
        if (!noCheck && jsonObject.has("_t") && (jsonObject.optInt("_t") != _T)) {
            throw new Exception( "Undefined type "+ _T +"; Check your API SDK version!!!");
        }
        // isNull is true both for a missing key and for JSON null, so either case leaves the
        // Boolean null.
        canClaim = jsonObject.isNull("canClaim") ? null : jsonObject.optBoolean("canClaim");
        claimable = jsonObject.isNull("claimable") ? null : jsonObject.optBoolean("claimable");
        claimed = jsonObject.isNull("claimed") ? null : jsonObject.optBoolean("claimed");
        if(!jsonObject.has("claimedRe") || jsonObject.isNull("claimedRe")){}
        else claimedRe = new ClaimRe(jsonObject.optJSONObject("claimedRe"));
        if (!jsonObject.has("descr") || jsonObject.isNull("descr")) {} else descr = jsonObject.optString("descr",null);
        if (!jsonObject.has("html") || jsonObject.isNull("html")) {} else html = jsonObject.optString("html",null);
        if (!jsonObject.has("image") || jsonObject.isNull("image")) {} else image = jsonObject.optString("image",null);
        liked = jsonObject.isNull("liked") ? null : jsonObject.optBoolean("liked");
        // Unlike the Boolean fields, a missing or non-numeric likes becomes 0 through optInt,
        // never null.
        likes = jsonObject.optInt("likes");
        if (!jsonObject.has("link") || jsonObject.isNull("link")) {} else link = jsonObject.optString("link",null);
        if(!jsonObject.has("multiClaimData") || jsonObject.isNull("multiClaimData")){}
        else {
            // Either a keyed object or a plain array indexed from zero
            Object o = jsonObject.opt("multiClaimData");
            if (o instanceof JSONObject) {
                JSONObject obj = (JSONObject) o;
                Iterator<String> iter = obj.keys();
                while (iter.hasNext()) {
                    String key = iter.next();
                    // A non-numeric key makes Integer.parseInt throw NumberFormatException out of
                    // init. Entries are added to whatever the map already holds, since it is not
                    // cleared first.
                    multiClaimData.put(Integer.parseInt(key), obj.isNull(key) ? null : obj.optBoolean(key));
                }
            }
            else if (o instanceof JSONArray){
                JSONArray arr = (JSONArray) o;
                for (int i=0;i < arr.length();i++){
                    // The array position becomes the key, so [true, false] gives {0=true,
                    // 1=false}; a JSON null element stays null.
                    multiClaimData.put(i, arr.isNull(i) ? null : arr.optBoolean(i));
                }
            }
        }
        if(!jsonObject.has("multiClaimLinks") || jsonObject.isNull("multiClaimLinks")){}
        else {
            Object o = jsonObject.opt("multiClaimLinks");
            if (o instanceof JSONObject) {
                JSONObject obj = (JSONObject) o;
                Iterator<String> iter = obj.keys();
                while (iter.hasNext()) {
                    String key = iter.next();
                    // Non-string values are turned into their text form by optString.
                    multiClaimLinks.put(Integer.parseInt(key), obj.optString(key,null));
                }
            }
            else if (o instanceof JSONArray){
                JSONArray arr = (JSONArray) o;
                for (int i=0;i < arr.length();i++){
                    multiClaimLinks.put(i, arr.optString(i,null));
                }
            }
        }
        if (!jsonObject.has("name") || jsonObject.isNull("name")) {} else name = jsonObject.optString("name",null);
        past = jsonObject.isNull("past") ? null : jsonObject.optBoolean("past");
        if(!jsonObject.has("sayItem") || jsonObject.isNull("sayItem")){}
        else sayItem = new Item(jsonObject.optJSONObject("sayItem"));
        if (!jsonObject.has("title") || jsonObject.isNull("title")) {} else title = jsonObject.optString("title",null);
        if (!jsonObject.has("type") || jsonObject.isNull("type")) {} else type = jsonObject.optString("type",null);
        if (!jsonObject.has("video") || jsonObject.isNull("video")) {} else video = jsonObject.optString("video",null);
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        // Null fields are dropped from the output, because org.json put with a null value removes
        // the key instead of storing JSON null.
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);
        jsonObject.put("canClaim", canClaim);
        jsonObject.put("claimable", claimable);
        jsonObject.put("claimed", claimed);
        // Nested structs are written through their own toJSON so the output holds JSON objects.
        if (claimedRe==null) jsonObject.put("claimedRe", claimedRe);
        else jsonObject.put("claimedRe", claimedRe.toJSON());
        jsonObject.put("descr", descr);
        jsonObject.put("html", html);
        jsonObject.put("image", image);
        jsonObject.put("liked", liked);
        jsonObject.put("likes", likes);
        jsonObject.put("link", link);
        // Always written as an object with string keys, even when init read an array, so [true,
        // false] comes back as {"0":true,"1":false}. An empty map still yields an empty object
        // rather than a missing key.
        JSONObject jsonObject1 = new JSONObject();
        for(Map.Entry<Integer, Boolean> entry : multiClaimData.entrySet()) {
            jsonObject1.put(entry.getKey().toString(),entry.getValue());
        }
        jsonObject.put("multiClaimData",jsonObject1);
        JSONObject jsonObject2 = new JSONObject();
        for(Map.Entry<Integer, String> entry : multiClaimLinks.entrySet()) {
            jsonObject2.put(entry.getKey().toString(),entry.getValue());
        }
        jsonObject.put("multiClaimLinks",jsonObject2);
        jsonObject.put("name", name);
        jsonObject.put("past", past);
        if (sayItem==null) jsonObject.put("sayItem", sayItem);
        else jsonObject.put("sayItem", sayItem.toJSON());
        jsonObject.put("title", title);
        jsonObject.put("type", type);
        jsonObject.put("video", video);

        return jsonObject;
    }
}
