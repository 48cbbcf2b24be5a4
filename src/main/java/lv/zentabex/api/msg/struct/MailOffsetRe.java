package lv.zentabex.api.msg.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply with type code 160 that holds an optional conv plus the "offset" and "pg" integers.
 */
public class MailOffsetRe extends ApiStruct {

    public @Nullable Conv conv;
    public Integer offset;
    public Integer pg;
    // true: skip the type code check in init
    public boolean noCheck = false;

    public MailOffsetRe(JSONObject data, boolean noCheck) throws Exception {
        // Set before init(data) so the type check compares against 160.
        this._T = 160;
        this._CL = "Msg__MailOffsetRe";
        this.noCheck = noCheck;
        init(data);
    }

    public MailOffsetRe(JSONObject data) throws Exception {
        this._T = 160;
        this._CL = "Msg__MailOffsetRe";
        init(data);
    }

    /**
     * Cast created JSONObject to class object
     * <br><br>
     * See also static {@link MailOffsetRe} cast(JSONObject data) method
     */
    public static MailOffsetRe cast(JSONObject data) throws Exception {
        MailOffsetRe res = null;
        if( data == null  ||  !data.has("_t") ) return res;
        if( data.optInt("_t")!=160 ) return null;
        return new MailOffsetRe(data);
    }

    /**
     * Initialize MailOffsetRe class object
     * <br><br>
     * see also {@link MailOffsetRe#toJSON()} to serialize class object
     */
    public void init(JSONObject data) throws Exception {

        if( data == null ) return;
        if( !noCheck  &&  data.has("_t")  &&  data.optInt("_t")!=_T ) {
            throw( new Exception("Undefined type " + _T + "; Check your API SDK version!!!") );
        }

        if( data.has("conv")  &&  !data.isNull("conv") ) {
            // Built through the Conv constructor, not a cast, so no "_t" presence test is applied
            // to the nested object here.
            conv = new Conv( data.optJSONObject("conv") );
        }

        // offset and pg become 0 when missing, never null.
        offset = data.optInt("offset");

        pg = data.optInt("pg");
    }

    /**
     * Serialize MailOffsetRe object to JSONObject
     * <br><br>
     * see also {@link MailOffsetRe#init(JSONObject data)} to init class object
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();

        res.put("_t", _T);
        // A null conv removes the key, so the output has no "conv" rather than JSON null.
        if( conv == null ) {
            res.put("conv", conv);
        } else {
            res.put("conv", conv.toJSON());
        }
        res.put("offset", offset);
        res.put("pg", pg);

        return res;
    }

    public MailOffsetRe() {
        this._T = 160;
        this._CL = "Msg__MailOffsetRe";
    }

}
