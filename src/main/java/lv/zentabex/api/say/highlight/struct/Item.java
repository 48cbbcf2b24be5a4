/*
 * Maps one item record, tag 1630, between JSON and typed fields: integers, optional flags and
 * ages, a string list, a nested Targeting and an integer list. init reads each key with a default
 * suited to its type and builds the Targeting from its own object. toJSON writes every field back,
 * always emits both arrays and nests the Targeting's own JSON. A missing or JSON null value stays
 * null only where init tests isNull; the plain integer fields fall to 0 instead.
 */
package lv.zentabex.api.say.highlight.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Item extends ApiStruct {

    /**
     * Fields:
     * bid       - *
     * disableComments       - *
     * exists       - *
     * exp       - *
     * extra       - *
     * id       - *
     * itemAgeFrom       - Nullable
     * itemAgeTo       - Nullable
     * paid       - Nullable
     * showFrom       - *
     * showTo       - *
     * status       - *
     * targeting       - Nullable
     * targetings       - Nullable
     * video       - Nullable
     */


    public Item() { _T = 1630; _CL = "Say\\Highlight__Item"; }

    /**
     * noCheck is assigned before init so the tag test inside init is skipped for this object.
     */
    public Item(JSONObject object, boolean noCheck) throws Exception { _T = 1630; _CL = "Say\\Highlight__Item"; this.noCheck = noCheck; init( object ); }

    public Item(JSONObject object) throws Exception { _T = 1630; _CL = "Say\\Highlight__Item"; init( object ); }

    /**
     * Gives null for a null object, one without "_t", or a tag other than 1630, so callers must
     * check the result.
     */
    public static Item cast(JSONObject object) throws Exception {
        Item res = null;
        if (object != null && object.has("_t")) {
            if (object.optInt("_t") != 1630) return null;
            res = new Item( object );
        }
        return res;
    }


    // ------  Properties
    public Integer bid;
    public Boolean disableComments;
    public Boolean exists;
    public Integer exp;
    public List<String> extra = new ArrayList<String>();
    public Integer id;
    @Nullable
    public Integer itemAgeFrom;
    @Nullable
    public Integer itemAgeTo;
    public Boolean paid;
    public Integer showFrom;
    public Integer showTo;
    public Integer status;
    public Targeting targeting;
    @Nullable
    public List<Integer> targetings = new ArrayList<Integer>();
    public Boolean video;
    public boolean noCheck = false;

    public void init(JSONObject object) throws Exception {
        if (object == null) return;
        // A missing tag is accepted; only a different one throws while noCheck is false.
        if (!noCheck && object.has("_t") && object.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // optInt returns 0 for a missing or non-numeric value, so bid, exp, id, showFrom, showTo
        // and status are never null after init.
        bid = object.optInt("bid");
        // isNull is true both for a missing key and for an explicit JSON null, and either case
        // leaves the Boolean null instead of false.
        disableComments = object.isNull("disableComments")?null:object.optBoolean("disableComments");
        exists = object.isNull("exists")?null:object.optBoolean("exists");
        exp = object.optInt("exp");
        if (object.has("extra") && !object.isNull("extra")) {
            JSONArray array = object.optJSONArray("extra");
            for (int i = 0; i < array.length(); i++) {
                // Elements are appended, so init on an already filled instance adds to the list; a
                // non-string element is taken as its text.
                extra.add(array.optString(i, null));
            }
        }

        id = object.optInt("id");
        // The ages stay null when absent, unlike the plain integer fields; a value such as 18
        // becomes Integer 18.
        itemAgeFrom = object.isNull("itemAgeFrom")?null:object.optInt("itemAgeFrom");
        itemAgeTo = object.isNull("itemAgeTo")?null:object.optInt("itemAgeTo");
        paid = object.isNull("paid")?null:object.optBoolean("paid");
        showFrom = object.optInt("showFrom");
        showTo = object.optInt("showTo");
        status = object.optInt("status");
        if (object.has("targeting") && !object.isNull("targeting")) {
            // targeting is built only when the key is present and non-null, otherwise it keeps its
            // current value, null on a fresh instance; a value that is not an object reaches the
            // constructor as null.
            targeting = new Targeting( object.optJSONObject("targeting") );
        }
        if (object.has("targetings") && !object.isNull("targetings")) {
            JSONArray array = object.optJSONArray("targetings");
            for (int i = 0; i < array.length(); i++) {
                // A JSON null element is kept as a null entry, so [3, null, 5] gives the list 3,
                // null, 5 and callers must expect nulls.
                targetings.add(array.isNull(i)?null:array.optInt(i));
            }
        }

        video = object.isNull("video")?null:object.optBoolean("video");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        object.put("bid", bid);
        object.put("disableComments", disableComments);
        object.put("exists", exists);
        object.put("exp", exp);
        JSONArray arrayExtra = new JSONArray();
        for (String tmpObj:extra) {
            arrayExtra.put( tmpObj);
        }
        object.put("extra", arrayExtra);
        object.put("id", id);
        object.put("itemAgeFrom", itemAgeFrom);
        object.put("itemAgeTo", itemAgeTo);
        object.put("paid", paid);
        object.put("showFrom", showFrom);
        object.put("showTo", showTo);
        object.put("status", status);
        // Putting the null reference removes the "targeting" key; a present value is nested as its
        // own JSON.
        if (targeting == null) object.put("targeting", targeting);
        else object.put("targeting", targeting.toJSON() );
        // The array is written even when empty, so "targetings" is always in the output.
        JSONArray arrayTargetings = new JSONArray();
        for (Integer tmpObj:targetings) {
            arrayTargetings.put( tmpObj);
        }
        object.put("targetings", arrayTargetings);
        object.put("video", video);

        return object;
    }
}
