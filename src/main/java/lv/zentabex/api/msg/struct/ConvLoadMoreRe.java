package lv.zentabex.api.msg.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Struct tagged with type 2405, holding a fullPg flag and a list of Mail items.
 */
public class ConvLoadMoreRe extends ApiStruct {


    public Boolean fullPg;
    /**
     * init adds to this list without clearing it, so a second init on one instance doubles the
     * entries.
     */
    public List<Mail> items = new ArrayList<>();

    public boolean noCheck = false;


    // default constructor
    public ConvLoadMoreRe () {
        super();

        this._T = 2405;
        this._CL = "Msg__ConvLoadMoreRe";
    }

    // second constructor for a forced parsing (without API type-check), use ConvLoadMoreRe.cast() instead
    public ConvLoadMoreRe(JSONObject source, boolean noCheck) throws Exception {
        super();

        this._T = 2405;
        this._CL = "Msg__ConvLoadMoreRe";

        this.noCheck = noCheck;
        this.init(source);
    }

    // default safe constructor for parsing, returning exceptions
    public ConvLoadMoreRe(JSONObject source) throws Exception {
        super();

        this._T = 2405;
        this._CL = "Msg__ConvLoadMoreRe";

        this.init(source);
    }

    // static function for simple type casting
    public static ConvLoadMoreRe cast(JSONObject source) throws Exception {

        if (source != null && source.has("_t")) {
            // Only a "_t" of exactly 2405 builds an instance. Anything else, including a missing
            // "_t", returns null.
            if (source.optInt("_t") == 2405) {
                return new ConvLoadMoreRe(source);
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

        // Null when the key is missing or JSON null, false for a value that is not a boolean.
        this.fullPg = source.isNull("fullPg") ? null : source.optBoolean("fullPg");

        if (!source.isNull("items") && source.has("items")) {
            JSONArray itemsArray = source.optJSONArray("items");
            for (int i = 0; i < itemsArray.length(); i++) {
                // Uses Mail.cast, unlike ConvList, which calls the Conv constructor. An entry for
                // which cast returns null is skipped.
                Mail itemsItem = Mail.cast(itemsArray.optJSONObject(i));
                if (itemsItem != null) {
                    this.items.add(itemsItem);
                }
            }
        }
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject source = super.toJSON();

        source.put("_t", this._T);

        source.put("fullPg", this.fullPg);

        JSONArray itemsArray = new JSONArray();
        for (Mail itemsTemp : this.items) {
            itemsArray.put(itemsTemp.toJSON());
        }
        source.put("items", itemsArray);

        return source;
    }


}
