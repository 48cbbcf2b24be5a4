/*
 * Holds one page of conversations with a total count and a page count, converting it from and to a
 * JSONObject under type code 138. cast or a parsing constructor passes the object to init, which
 * reads the numbers and builds a Conv for each entry of "items"; toJSON writes them back with
 * "_t", each Conv through its own toJSON.
 */
package lv.zentabex.api.msg.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConvList extends ApiStruct {


    public Integer count;
    public List<Conv> items = new ArrayList<>();
    public Integer pgs;

    public boolean noCheck = false;


    // default constructor
    public ConvList () {
        super();

        this._T = 138;
        this._CL = "Msg__ConvList";
    }

    // second constructor for a forced parsing (without API type-check), use ConvList.cast() instead
    public ConvList(JSONObject source, boolean noCheck) throws Exception {
        super();

        this._T = 138;
        this._CL = "Msg__ConvList";

        // Assigned before init so the type check sees it; it does not carry over to the nested
        // Conv objects.
        this.noCheck = noCheck;
        this.init(source);
    }

    // default safe constructor for parsing, returning exceptions
    public ConvList(JSONObject source) throws Exception {
        super();

        this._T = 138;
        this._CL = "Msg__ConvList";

        this.init(source);
    }

    // static function for simple type casting
    public static ConvList cast(JSONObject source) throws Exception {

        if (source != null && source.has("_t")) {
            if (source.optInt("_t") == 138) {
                return new ConvList(source);
            } else {
                return null;
            }
        }
        return null;
    }


    // function doing real struct type casting from JSONObject to struct class fields
    public void init(JSONObject source) throws Exception {

        if (source == null) {
            return;
        }

        if (!this.noCheck && source.has("_t")) {
            if (source.optInt("_t") == this._T) {

            } else {
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
            }
        }

        // count and pgs get 0 when missing or null, so 0 cannot tell an absent key from a real
        // zero.
        this.count = source.optInt("count", 0);

        if (!source.isNull("items") && source.has("items")) {
            JSONArray itemsArray = source.optJSONArray("items");
            for (int i = 0; i < itemsArray.length(); i++) {
                // optJSONObject returns null for an entry that is not an object, and Conv's init
                // returns at once on null, so such an entry becomes a Conv with all wrapper fields
                // null; a nested "_t" other than 136 throws and aborts the whole list.
                this.items.add(new Conv(itemsArray.optJSONObject(i)));
            }
        }

        this.pgs = source.optInt("pgs", 0);
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject source = super.toJSON();

        source.put("_t", this._T);

        source.put("count", this.count);

        JSONArray itemsArray = new JSONArray();
        // Conversations are written in list order; an empty list gives [].
        for (Conv itemsTemp : this.items) {
            itemsArray.put(itemsTemp.toJSON());
        }
        source.put("items", itemsArray);

        source.put("pgs", this.pgs);

        return source;
    }


}
