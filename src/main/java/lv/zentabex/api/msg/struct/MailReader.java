package lv.zentabex.api.msg.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Record with type code 607 holding a "uid" and a "ts" integer.
 */
public class MailReader extends ApiStruct {

    // true: skip the type code check in init
    public boolean noCheck = false;
    public Integer ts;
    public Integer uid;

    public MailReader(JSONObject data, boolean noCheck) throws Exception {
        // _T comes before init(data) so the check uses 607.
        this._T = 607;
        this._CL = "Msg__MailReader";
        this.noCheck = noCheck;
        init(data);
    }

    public MailReader(JSONObject data) throws Exception {
        this._T = 607;
        this._CL = "Msg__MailReader";
        init(data);
    }

    /**
     * Cast created JSONObject to class object
     * <br><br>
     * See also static {@link MailReader} cast(JSONObject data) method
     */
    public static MailReader cast(JSONObject data) throws Exception {
        MailReader res = null;
        // Returns null when "_t" is missing or is not 607.
        if( data == null  ||  !data.has("_t") ) return res;
        if( data.optInt("_t")!=607 ) return null;
        return new MailReader(data);
    }

    /**
     * Initialize MailReader class object
     * <br><br>
     * see also {@link MailReader#toJSON()} to serialize class object
     */
    public void init(JSONObject data) throws Exception {

        if( data == null ) return;
        // Only a present, mismatching "_t" throws. An absent one, or noCheck, lets the data
        // through.
        if( !noCheck  &&  data.has("_t")  &&  data.optInt("_t")!=_T ) {
            throw( new Exception("Undefined type " + _T + "; Check your API SDK version!!!") );
        }

        // Both fields become 0 when missing. They are null only on an object from the no-argument
        // constructor, and toJSON then omits them.
        ts = data.optInt("ts");

        uid = data.optInt("uid");
    }

    /**
     * Serialize MailReader object to JSONObject
     * <br><br>
     * see also {@link MailReader#init(JSONObject data)} to init class object
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();

        res.put("_t", _T);
        res.put("ts", ts);
        res.put("uid", uid);

        return res;
    }

    public MailReader() {
        this._T = 607;
        this._CL = "Msg__MailReader";
    }

}
