/*
 * Holds a page of mails together with their conversation, a total count, an offset and page
 * numbers, converting it from and to a JSONObject under type code 1528. cast or a parsing
 * constructor passes the object to init, which builds the nested Conv, reads the numbers and
 * collects mails through Mail.cast; toJSON writes everything back with "_t", nested objects
 * through their own toJSON.
 */
package lv.zentabex.api.msg.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConvMailsByMidRe extends ApiStruct {


    public Conv conv;
    public Integer count;
    public List<Mail> items = new ArrayList<>();
    public Integer offset;
    public Integer pg;
    public Integer pgs;

    public boolean noCheck = false;


    // default constructor
    public ConvMailsByMidRe () {
        super();

        this._T = 1528;
        this._CL = "Msg__ConvMailsByMidRe";
    }

    // second constructor for a forced parsing (without API type-check), use ConvMailsByMidRe.cast() instead
    public ConvMailsByMidRe(JSONObject source, boolean noCheck) throws Exception {
        super();

        this._T = 1528;
        this._CL = "Msg__ConvMailsByMidRe";

        // Assigned before init reads it; it governs only this object's "_t".
        this.noCheck = noCheck;
        this.init(source);
    }

    // default safe constructor for parsing, returning exceptions
    public ConvMailsByMidRe(JSONObject source) throws Exception {
        super();

        this._T = 1528;
        this._CL = "Msg__ConvMailsByMidRe";

        this.init(source);
    }

    // static function for simple type casting
    public static ConvMailsByMidRe cast(JSONObject source) throws Exception {

        if (source != null && source.has("_t")) {
            if (source.optInt("_t") == 1528) {
                return new ConvMailsByMidRe(source);
            } else {
                return null;
            }
        }
        return null;
    }


    // function doing real struct type casting from JSONObject to struct class fields
    public void init(JSONObject source) throws Exception {

        if (source == null) {
            // A null source leaves conv and the numbers null and items empty.
            return;
        }

        if (!this.noCheck && source.has("_t")) {
            if (source.optInt("_t") == this._T) {

            } else {
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
            }
        }

        if (!source.isNull("conv") && source.has("conv")) {
            // The checking Conv constructor is used, so a nested "_t" other than 136 throws out of
            // the whole parse.
            this.conv = new Conv(source.optJSONObject("conv"));
        }

        // count, offset, pg and pgs each get 0 when missing or null.
        this.count = source.optInt("count", 0);

        if (!source.isNull("items") && source.has("items")) {
            JSONArray itemsArray = source.optJSONArray("items");
            for (int i = 0; i < itemsArray.length(); i++) {
                // Entries come from Mail.cast; one for which it returns null is skipped.
                Mail itemsItem = Mail.cast(itemsArray.optJSONObject(i));
                // Appends to the list without clearing it, so a second init adds to earlier mails.
                if (itemsItem != null) this.items.add(itemsItem);
            }
        }

        this.offset = source.optInt("offset", 0);

        this.pg = source.optInt("pg", 0);

        this.pgs = source.optInt("pgs", 0);
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject source = super.toJSON();

        source.put("_t", this._T);

        // A null conv removes the key instead of writing JSON null.
        if (this.conv == null) {
            source.put("conv", this.conv);
        } else {
            source.put("conv", this.conv.toJSON());
        }

        source.put("count", this.count);

        // Mails are written in list order; entries skipped during parsing are absent, so items can
        // be shorter than the input array.
        JSONArray itemsArray = new JSONArray();
        for (Mail itemsTemp : this.items) {
            itemsArray.put(itemsTemp.toJSON());
        }
        source.put("items", itemsArray);

        source.put("offset", this.offset);

        source.put("pg", this.pg);

        source.put("pgs", this.pgs);

        return source;
    }


}
