/*
 * Holds a page of attachments with an optional error text and a fullPg flag, converting it from
 * and to a JSONObject under type code 1542. cast or a parsing constructor passes the object to
 * init, which fills the fields and builds each Attach from the "items" array; toJSON writes them
 * back with "_t".
 */
package lv.zentabex.api.msg.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConvAttachsRe extends ApiStruct {


    @Nullable public String error;
    public Boolean fullPg;
    public List<Attach> items = new ArrayList<>();

    public boolean noCheck = false;


    // default constructor
    public ConvAttachsRe () {
        super();

        this._T = 1542;
        this._CL = "Msg__ConvAttachsRe";
    }

    // second constructor for a forced parsing (without API type-check), use ConvAttachsRe.cast() instead
    public ConvAttachsRe(JSONObject source, boolean noCheck) throws Exception {
        super();

        this._T = 1542;
        this._CL = "Msg__ConvAttachsRe";

        // Assigned before init, which reads it during the type check.
        this.noCheck = noCheck;
        this.init(source);
    }

    // default safe constructor for parsing, returning exceptions
    public ConvAttachsRe(JSONObject source) throws Exception {
        super();

        this._T = 1542;
        this._CL = "Msg__ConvAttachsRe";

        this.init(source);
    }

    // static function for simple type casting
    public static ConvAttachsRe cast(JSONObject source) throws Exception {

        if (source != null && source.has("_t")) {
            if (source.optInt("_t") == 1542) {
                return new ConvAttachsRe(source);
            } else {
                return null;
            }
        }
        return null;
    }


    // function doing real struct type casting from JSONObject to struct class fields
    public void init(JSONObject source) throws Exception {

        // A null source leaves error and fullPg null and items empty.
        if (source == null) {
            return;
        }

        if (!this.noCheck && source.has("_t")) {
            if (source.optInt("_t") == this._T) {

            } else {
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
            }
        }

        // Stays null unless "error" holds a non-null value; a non-string value is kept as its
        // text.
        if (!source.isNull("error") && source.has("error")) {
            this.error = source.optString("error", null);
        }

        // Null when absent or JSON null, otherwise the optBoolean value.
        this.fullPg = source.isNull("fullPg") ? null : source.optBoolean("fullPg");

        if (!source.isNull("items") && source.has("items")) {
            JSONArray itemsArray = source.optJSONArray("items");
            for (int i = 0; i < itemsArray.length(); i++) {
                // Entries are built with the Attach constructor, not a cast method, in array
                // order, and appended to whatever the list already holds.
                this.items.add(new Attach(itemsArray.optJSONObject(i)));
            }
        }
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject source = super.toJSON();

        source.put("_t", this._T);

        // A null error or fullPg removes the key, so neither appears in the output when unset.
        source.put("error", this.error);

        source.put("fullPg", this.fullPg);

        // items is always written, as [] when the list is empty.
        JSONArray itemsArray = new JSONArray();
        for (Attach itemsTemp : this.items) {
            itemsArray.put(itemsTemp.toJSON());
        }
        source.put("items", itemsArray);

        return source;
    }


}
