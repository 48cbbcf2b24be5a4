/*
 * Holds one day entry read from a JSON object and writes it back out as JSON. Each constructor
 * sets the type tag and class string, then passes the source to init. init rejects a different
 * "_t" unless noCheck is set, then fills each field. cast checks the tag first and returns null
 * instead of throwing. toJSON reverses init: it nests claimedRe and sayItem through their own
 * toJSON and turns both index maps into JSON objects keyed by the decimal index.
 */
package lv.zentabex.api.d.advente2018.struct;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.say.struct.Item;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DayItem extends ApiStruct {
    /**
     * When true, init skips the "_t" check. It must be set before init runs, which is why the
     * two-argument constructor assigns it first.
     */
    public boolean noCheck = false;

    public Boolean canClaim;
    public Boolean claimable;
    public Boolean claimed;
    @Nullable public ClaimRe claimedRe;
    public String descr;
    public String html;
    @Nullable public String image;
    public Boolean liked;
    public Integer likes;
    public String link;
    /**
     * Filled from either a JSON object with decimal-string keys or a JSON array keyed by position.
     * init adds to the existing map rather than replacing it, so a second init call merges
     * entries.
     */
    @Nullable public Map<Integer, Boolean> multiClaimData = new HashMap<>();
    @Nullable public Map<Integer, String> multiClaimLinks= new HashMap<>();
    public String name;
    public Boolean past;
    @Nullable public Item sayItem;
    public String title;
    public String type;
    public String video;

    public DayItem() {
        this._T = 4178;
        this._CL = "D\\Advente2018__DayItem";
    }
    public DayItem(JSONObject source, boolean noCheck) throws Exception {
        this._T = 4178;
        this._CL = "D\\Advente2018__DayItem";
        this.noCheck = noCheck;
        init(source);
    }

    public DayItem(JSONObject source) throws Exception {
        this._T = 4178;
        this._CL = "D\\Advente2018__DayItem";
        init(source);
    }

    /**
     * Returns null when source is null, has no "_t", or has a "_t" other than 4178. Only a
     * matching tag reaches the constructor, whose own check then passes. Exceptions from field
     * parsing still propagate.
     */
    public static DayItem cast(JSONObject source) throws Exception {
        DayItem res = null;
        if (source!=null && source.has("_t")) {
            int type = source.optInt("_t");
            if (type != 4178) {
                return null;
            }
            res = new DayItem(source);
        }
        return res;
    }

    /**
     * A null source leaves every field as it is. An absent "_t" is accepted; only a present,
     * different tag throws.
     */
    public void init(JSONObject source) throws Exception {
        if (source == null) {
            return;
        }
        if (!this.noCheck && source.has("_t")) {
            int type = source.optInt("_t");
            if (type != this._T) {
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
            }
        }
        // isNull is also true for an absent key, so a missing boolean becomes null rather than
        // false.
        canClaim = source.isNull("canClaim") ? null : source.optBoolean("canClaim");
        claimable = source.isNull("claimable") ? null : source.optBoolean("claimable");
        claimed = source.isNull("claimed") ? null : source.optBoolean("claimed");
        if (source.has("claimedRe") && !source.isNull("claimedRe")) {
            claimedRe = new ClaimRe(source.optJSONObject("claimedRe"));
        }
        // Strings and nested structs are assigned only when present and non-null; otherwise the
        // field keeps its previous value.
        if (source.has("descr") && !source.isNull("descr")) {
            descr = source.optString("descr", null);
        }
        if (source.has("html") && !source.isNull("html")) {
            html = source.optString("html", null);
        }
        if (source.has("image") && !source.isNull("image")) {
            image = source.optString("image", null);
        }
        liked = source.isNull("liked") ? null : source.optBoolean("liked");
        // Unlike the boolean fields, likes has no null case: optInt gives 0 when the key is absent
        // or not numeric.
        likes = source.optInt("likes");
        if (source.has("link") && !source.isNull("link")) {
            link = source.optString("link", null);
        }
        if (source.has("multiClaimData") && !source.isNull("multiClaimData")) {
            Object object = source.opt("multiClaimData");
            if (object instanceof JSONObject) {
                JSONObject array = (JSONObject) object;
                Iterator<String> iterator = array.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    // Integer.parseInt throws NumberFormatException for a key that is not a
                    // decimal integer, which stops init partway. Example: {"3": true} stores 3 ->
                    // true.
                    multiClaimData.put(Integer.parseInt(key), array.isNull(key) ? null : array.optBoolean(key));
                }
            } else if (object instanceof JSONArray) {
                // An array such as [true, null] becomes 0 -> true and 1 -> null. A value that is
                // neither an object nor an array adds nothing.
                JSONArray array = (JSONArray) object;
                for (int i=0;i<array.length();i++) {
                    multiClaimData.put(i, array.isNull(i) ? null : array.optBoolean(i));
                }
            }
        }
        if (source.has("multiClaimLinks") && !source.isNull("multiClaimLinks")) {
            Object object = source.opt("multiClaimLinks");
            if (object instanceof JSONObject) {
                JSONObject array = (JSONObject) object;
                Iterator<String> iterator = array.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    // Keys follow the same rules as multiClaimData.
                    multiClaimLinks.put(Integer.parseInt(key), array.optString(key, null));
                }
             } else if (object instanceof JSONArray) {
                JSONArray array = (JSONArray) object;
                for (int i=0;i<array.length();i++) {
                    multiClaimLinks.put(i, array.optString(i, null));
                }
            }
        }
        if (source.has("name") && !source.isNull("name")) {
            name = source.optString("name", null);
        }
        past = source.isNull("past") ? null : source.optBoolean("past");
        if (source.has("sayItem") && !source.isNull("sayItem")) {
            sayItem = new Item(source.optJSONObject("sayItem"));
        }
        if (source.has("title") && !source.isNull("title")) {
            title = source.optString("title", null);
        }
        if (source.has("type") && !source.isNull("type")) {
            type = source.optString("type", null);
        }
        if (source.has("video") && !source.isNull("video")) {
            video = source.optString("video", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // JSONObject.put with a null value removes the key, so each null field is left out of the
        // output rather than written as JSON null.
        JSONObject target = super.toJSON();
        target.put("_t", this._T);
        target.put("canClaim", this.canClaim);
        target.put("claimable", this.claimable);
        target.put("claimed", this.claimed);
        // Calling toJSON on a null claimedRe would throw, so the null branch instead puts null,
        // which only drops the key.
        if (claimedRe == null) {
            target.put("claimedRe", claimedRe);
        } else {
            target.put("claimedRe", claimedRe.toJSON());
        }
        target.put("descr", this.descr);
        target.put("html", this.html);
        target.put("image", this.image);
        target.put("liked", this.liked);
        target.put("likes", this.likes);
        target.put("link", this.link);
        // The maps are always written as objects. The array input [true, null] comes back as {"0":
        // true} because the null entry is dropped by put.
        JSONObject multiClaimDataTmp = new JSONObject();
        for (Map.Entry<Integer, Boolean> entry:multiClaimData.entrySet()) {
            multiClaimDataTmp.put(entry.getKey().toString(), entry.getValue());
        }
        target.put("multiClaimData", multiClaimDataTmp);
        JSONObject multiClaimLinksTmp = new JSONObject();
        for (Map.Entry<Integer, String> entry:multiClaimLinks.entrySet()) {
            multiClaimLinksTmp.put(entry.getKey().toString(), entry.getValue());
        }
        target.put("multiClaimLinks", multiClaimLinksTmp);
        target.put("name", this.name);
        target.put("past", this.past);
        if (sayItem == null) {
            target.put("sayItem", sayItem);
        } else {
            target.put("sayItem", sayItem.toJSON());
        }
        target.put("title", this.title);
        target.put("type", this.type);
        target.put("video", this.video);
        return target;
    }
}
