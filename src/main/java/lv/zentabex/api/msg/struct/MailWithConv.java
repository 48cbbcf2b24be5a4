package lv.zentabex.api.msg.struct;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mail with type code 1645 plus an optional conv. All other fields come from Mail.init.
 */
public class MailWithConv extends Mail {

    public @Nullable Conv conv;
    // true: skip the type code check in init
    public boolean noCheck = false;
    // args: conv - Conv - (attr: "conv");

    public MailWithConv(JSONObject data, boolean noCheck) throws Exception {
        // This is the parent's own noCheck, separate from this class's field, so Mail.init does
        // not reject the 1645 in the data.
        super.noCheck = true;
        super.init( data );
        // Set after super.init, so this class's init checks against 1645.
        this._T = 1645;
        this._CL = "Msg__MailWithConv";
        this.noCheck = noCheck;
        init(data);
    }

    public MailWithConv(JSONObject data) throws Exception {
        super.noCheck = true;
        super.init( data );
        this._T = 1645;
        this._CL = "Msg__MailWithConv";
        init(data);
    }

    /**
     * Cast created JSONObject to class object
     * <br><br>
     * See also static {@link MailWithConv} cast(JSONObject data) method
     */
    public static MailWithConv cast(JSONObject data) throws Exception {
        MailWithConv res = null;
        if( data == null  ||  !data.has("_t") ) return res;
        // Only data whose "_t" is exactly 1645 is turned into an object.
        if( data.optInt("_t")!=1645 ) return null;
        return new MailWithConv(data);
    }

    /**
     * Initialize MailWithConv class object
     * <br><br>
     * see also {@link MailWithConv#toJSON()} to serialize class object
     */
    @Override
    public void init(JSONObject data) throws Exception {

        if( data == null ) return;
        if( !noCheck  &&  data.has("_t")  &&  data.optInt("_t")!=_T ) {
            throw( new Exception("Undefined type " + _T + "; Check your API SDK version!!!") );
        }

        if( data.has("conv")  &&  !data.isNull("conv") ) {
            // Uses the Conv constructor directly, so no "_t" presence test is applied to the
            // nested object here.
            conv = new Conv( data.optJSONObject("conv") );
        }
    }

    /**
     * Serialize MailWithConv object to JSONObject
     * <br><br>
     * see also {@link MailWithConv#init(JSONObject data)} to init class object
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();

        // Overwrites any "_t" written by super.toJSON(), so the output carries 1645.
        res.put("_t", _T);
        // A null conv removes the key instead of writing JSON null.
        if( conv == null ) {
            res.put("conv", conv);
        } else {
            res.put("conv", conv.toJSON());
        }

        return res;
    }

    public MailWithConv() {
        this._T = 1645;
        this._CL = "Msg__MailWithConv";
    }

}
