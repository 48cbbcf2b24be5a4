/*
 * Holds the reply that carries an add count and a conversation, converting it from and to a
 * JSONObject under type code 218. cast or a parsing constructor hands the object to init, which
 * reads "add" and builds the nested conv; toJSON writes both back with "_t".
 */
package lv.zentabex.api.msg.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class ConvAddMembersRe extends ApiStruct {


    public Integer add;
    public Conv conv;

    public boolean noCheck = false;


    // default constructor
    public ConvAddMembersRe () {
        super();

        this._T = 218;
        this._CL = "Msg__ConvAddMembersRe";
    }

    // second constructor for a forced parsing (without API type-check), use ConvAddMembersRe.cast() instead
    public ConvAddMembersRe(JSONObject source, boolean noCheck) throws Exception {
        super();

        this._T = 218;
        this._CL = "Msg__ConvAddMembersRe";

        // Set before init reads it; it governs only this object's "_t", not the nested conv's.
        this.noCheck = noCheck;
        this.init(source);
    }

    // default safe constructor for parsing, returning exceptions
    public ConvAddMembersRe(JSONObject source) throws Exception {
        super();

        this._T = 218;
        this._CL = "Msg__ConvAddMembersRe";

        this.init(source);
    }

    // static function for simple type casting
    public static ConvAddMembersRe cast(JSONObject source) throws Exception {

        if (source != null && source.has("_t")) {
            if (source.optInt("_t") == 218) {
                return new ConvAddMembersRe(source);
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

        // A missing or null add gives 0.
        this.add = source.optInt("add", 0);

        if (!source.isNull("conv") && source.has("conv")) {
            // The nested conv goes through the checking Conv constructor, so a nested "_t" other
            // than 136 throws out of this whole parse, while a nested object without "_t" is
            // accepted.
            this.conv = new Conv(source.optJSONObject("conv"));
        }
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject source = super.toJSON();

        source.put("_t", this._T);

        source.put("add", this.add);

        // A null conv removes the key from the output instead of writing JSON null.
        if (this.conv == null) {
            source.put("conv", this.conv);
        } else {
            source.put("conv", this.conv.toJSON());
        }

        return source;
    }


}
