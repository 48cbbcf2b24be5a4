/*
 * Reads a first-page result from JSON, tagged with type id 457. It holds a "count", an optional
 * CardItem "currentItem", an integer list "toc" and an "unseen" count. Constructors create the
 * empty toc list before init fills the fields, after checking "_t" unless noCheck is set. toJSON
 * reverses this, delegating the card to its own toJSON and copying toc as plain integers.
 */
package lv.zentabex.api.gifts.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetFirstpageRe extends ApiStruct {

    /**
     * count
     */
    public Integer count;

    /**
     * currentItem
     */
    public CardItem currentItem;

    /**
     * toc
     */
    public List<Integer> toc;

    /**
     * unseen
     */
    public Integer unseen;

    public boolean noCheck = false;

    public GetFirstpageRe() {
        toc = new ArrayList<Integer>();
        _T = 457;
        _CL = "Gifts__GetFirstpageRe";
    }

    public GetFirstpageRe(JSONObject struct, boolean noCheck) throws Exception {
        toc = new ArrayList<Integer>();
        _T = 457;
        _CL = "Gifts__GetFirstpageRe";
        // Set before init so the type check inside it uses the caller's value.
        this.noCheck = noCheck;
        init(struct);
    }

    public GetFirstpageRe(JSONObject struct) throws Exception {
        toc = new ArrayList<Integer>();
        _T = 457;
        _CL = "Gifts__GetFirstpageRe";
        init(struct);
    }

    public static GetFirstpageRe cast(JSONObject struct) throws Exception {
        GetFirstpageRe re = null;
        if (struct != null && struct.has("_t")) {
            // Any "_t" other than 457 makes cast return null; an object without "_t" also gives
            // null.
            if (struct.optInt("_t")!=457) return re;
            re = new GetFirstpageRe(struct);
        }
        return re;
    }

    /**
     * <p>initialize structure</p>
     * @param struct JSONObject
     * @throws Exception
     */
    public void init(JSONObject struct) throws Exception {
        if (struct == null) {
            return;
        }
        // If structure doesn't contain right type and check of type mode is normal
        if (!noCheck && struct.has("_t") && struct.optInt("_t", 0) != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!"); 
        }
        this.count = struct.optInt("count");
        // currentItem stays null when the key is absent or JSON null, and toJSON then leaves it
        // out.
        if (struct.has("currentItem") && !struct.isNull("currentItem")) {
            this.currentItem = new CardItem(struct.optJSONObject("currentItem"));
        }
        if (struct.has("toc") && !struct.isNull("toc")) {
            JSONArray jsons = struct.optJSONArray("toc");
            for (int i = 0; i < jsons.length(); i++) {
                // optInt turns each element into an int, with 0 for anything non-numeric: [3, "x",
                // 5] becomes [3, 0, 5]. Values are appended to the existing list.
                Integer tmp = jsons.optInt(i);
                this.toc.add(tmp);
            }
        }
        this.unseen = struct.optInt("unseen");
    }

    /**
     * <p>create JSONObject</p>
     * @return JSONObject
     * @throws JSONException
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject struct = super.toJSON();
        struct.put("_t", _T);
        struct.put("count", this.count);
        // The null branch avoids calling toJSON on a missing item; put with null simply omits the
        // key.
        if (this.currentItem == null) {
            struct.put("currentItem", this.currentItem);
        } else {
            struct.put("currentItem", this.currentItem.toJSON());
        }
        JSONArray j= new JSONArray();
        // Integers are copied into a fresh array, so toc is emitted as an empty array when no
        // entries were read.
        for (Integer tmp : this.toc) {
            j.put(tmp);
        }
        struct.put("toc", j);
        struct.put("unseen", this.unseen);
        return struct;
    }

}
