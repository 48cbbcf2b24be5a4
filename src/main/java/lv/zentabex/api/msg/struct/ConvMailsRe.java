/*
 * Holds a page of mails together with their conversation, a total count and a page count,
 * converting it from and to a JSONObject under type code 145. cast or a parsing constructor passes
 * the object to init, which builds the nested Conv, reads the numbers and collects mails through
 * Mail.cast; toJSON writes them back with "_t", nested objects through their own toJSON.
 */
package lv.zentabex.api.msg.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConvMailsRe extends ApiStruct {


    public Conv conv;
    public Integer count;
    public List<Mail> items = new ArrayList<>();
    public Integer pgs;

    public boolean noCheck = false;


    // default constructor
    public ConvMailsRe () {
        super();

        this._T = 145;
        this._CL = "Msg__ConvMailsRe";
    }

    // second constructor for a forced parsing (without API type-check), use ConvMailsRe.cast() instead
    public ConvMailsRe(JSONObject source, boolean noCheck) throws Exception {
        super();

        this._T = 145;
        this._CL = "Msg__ConvMailsRe";

        // Set before init, which reads it during the type check; the nested conv is still checked.
        this.noCheck = noCheck;
        this.init(source);
    }

    // default safe constructor for parsing, returning exceptions
    public ConvMailsRe(JSONObject source) throws Exception {
        super();

        this._T = 145;
        this._CL = "Msg__ConvMailsRe";

        this.init(source);
    }

    // static function for simple type casting
    public static ConvMailsRe cast(JSONObject source) throws Exception {

        if (source != null && source.has("_t")) {
            if (source.optInt("_t") == 145) {
                return new ConvMailsRe(source);
            } else {
                return null;
            }
        }
        return null;
    }


    // function doing real struct type casting from JSONObject to struct class fields
    public void init(JSONObject source) throws Exception {

        if (source == null) {
            // A null source leaves conv, count and pgs null and items empty.
            return;
        }

        if (!this.noCheck && source.has("_t")) {
            if (source.optInt("_t") == this._T) {

            } else {
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
            }
        }

        if (!source.isNull("conv") && source.has("conv")) {
            // Built with the checking Conv constructor, so a nested "_t" other than 136 throws and
            // ends this parse.
            this.conv = new Conv(source.optJSONObject("conv"));
        }

        // count and pgs get 0 when missing or null.
        this.count = source.optInt("count", 0);

        if (!source.isNull("items") && source.has("items")) {
            JSONArray itemsArray = source.optJSONArray("items");
            for (int i = 0; i < itemsArray.length(); i++) {
                // Each entry is passed to Mail.cast and a non-null result appended. The list is
                // never cleared first.
                Mail itemsItem = Mail.cast(itemsArray.optJSONObject(i));
                if (itemsItem != null) this.items.add(itemsItem);
            }
        }

        this.pgs = source.optInt("pgs", 0);
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject source = super.toJSON();

        source.put("_t", this._T);

        // A null conv removes the key from the output.
        if (this.conv == null) {
            source.put("conv", this.conv);
        } else {
            source.put("conv", this.conv.toJSON());
        }

        source.put("count", this.count);

        // items is always written, as [] when empty, each mail through its own toJSON in list
        // order.
        JSONArray itemsArray = new JSONArray();
        for (Mail itemsTemp : this.items) {
            itemsArray.put(itemsTemp.toJSON());
        }
        source.put("items", itemsArray);

        source.put("pgs", this.pgs);

        return source;
    }


}
