package lv.zentabex.api.msg.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Struct tagged with type 1561, holding a single "count".
 */
public class ConvFavCountRe extends ApiStruct {


    public Integer count;

    public boolean noCheck = false;


    // default constructor
    public ConvFavCountRe () {
        super();

        this._T = 1561;
        this._CL = "Msg__ConvFavCountRe";
    }

    // second constructor for a forced parsing (without API type-check), use ConvFavCountRe.cast() instead
    public ConvFavCountRe(JSONObject source, boolean noCheck) throws Exception {
        super();

        this._T = 1561;
        this._CL = "Msg__ConvFavCountRe";

        this.noCheck = noCheck;
        this.init(source);
    }

    // default safe constructor for parsing, returning exceptions
    public ConvFavCountRe(JSONObject source) throws Exception {
        super();

        this._T = 1561;
        this._CL = "Msg__ConvFavCountRe";

        this.init(source);
    }

    // static function for simple type casting
    public static ConvFavCountRe cast(JSONObject source) throws Exception {

        // Null for a null source, a source with no "_t", or a "_t" other than 1561.
        if (source != null && source.has("_t")) {
            if (source.optInt("_t") == 1561) {
                return new ConvFavCountRe(source);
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

        // Skipped when noCheck is set or "_t" is absent. Any other "_t" value throws.
        if (!this.noCheck && source.has("_t")) {
            if (source.optInt("_t") == this._T) {

            } else {
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
            }
        }

        // Missing, null or non-numeric "count" all become 0.
        this.count = source.optInt("count", 0);
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject source = super.toJSON();

        source.put("_t", this._T);

        // After init this is never null. On a default-constructed instance it is null, and the key
        // is then left out.
        source.put("count", this.count);

        return source;
    }


}
