/*
 * Holds the reply that carries one conversation, converting it from and to a JSONObject under type
 * code 167. cast or a parsing constructor passes the object to init, which builds the nested Conv
 * from the "conv" key; toJSON writes it back with "_t".
 */
package lv.zentabex.api.msg.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class ConvRestoreRe extends ApiStruct {


    public Conv conv;

    public boolean noCheck = false;


    // default constructor
    public ConvRestoreRe () {
        super();

        this._T = 167;
        this._CL = "Msg__ConvRestoreRe";
    }

    // second constructor for a forced parsing (without API type-check), use ConvRestoreRe.cast() instead
    public ConvRestoreRe(JSONObject source, boolean noCheck) throws Exception {
        super();

        this._T = 167;
        this._CL = "Msg__ConvRestoreRe";

        // Assigned before init so the type check sees it; it does not reach the nested Conv.
        this.noCheck = noCheck;
        this.init(source);
    }

    // default safe constructor for parsing, returning exceptions
    public ConvRestoreRe(JSONObject source) throws Exception {
        super();

        this._T = 167;
        this._CL = "Msg__ConvRestoreRe";

        this.init(source);
    }

    // static function for simple type casting
    public static ConvRestoreRe cast(JSONObject source) throws Exception {

        if (source != null && source.has("_t")) {
            if (source.optInt("_t") == 167) {
                return new ConvRestoreRe(source);
            } else {
                return null;
            }
        }
        return null;
    }


    // function doing real struct type casting from JSONObject to struct class fields
    public void init(JSONObject source) throws Exception {

        // A null source leaves conv null.
        if (source == null) {
            return;
        }

        if (!this.noCheck && source.has("_t")) {
            if (source.optInt("_t") == this._T) {

            } else {
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
            }
        }

        if (!source.isNull("conv") && source.has("conv")) {
            // The checking Conv constructor throws on a nested "_t" other than 136, so a wrong
            // nested code fails the whole parse instead of leaving conv null.
            this.conv = new Conv(source.optJSONObject("conv"));
        }
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject source = super.toJSON();

        source.put("_t", this._T);

        // A null conv removes the key, so the output then holds only the base keys and "_t".
        if (this.conv == null) {
            source.put("conv", this.conv);
        } else {
            source.put("conv", this.conv.toJSON());
        }

        return source;
    }


}
