package lv.zentabex.api.msg.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Read state with type code 2909: a read flag, "ts", "uid" and an optional user.
 */
public class MailReaderStatus extends ApiStruct {

    // true: skip the type code check in init
    public boolean noCheck = false;
    public Boolean read;
    public Integer ts;
    public Integer uid;
    public User user;

    public MailReaderStatus(JSONObject data, boolean noCheck) throws Exception {
        // Set before init(data) so the type check compares against 2909.
        this._T = 2909;
        this._CL = "Msg__MailReaderStatus";
        this.noCheck = noCheck;
        init(data);
    }

    public MailReaderStatus(JSONObject data) throws Exception {
        this._T = 2909;
        this._CL = "Msg__MailReaderStatus";
        init(data);
    }

    /**
     * Cast created JSONObject to class object
     * <br><br>
     * See also static {@link MailReaderStatus} cast(JSONObject data) method
     */
    public static MailReaderStatus cast(JSONObject data) throws Exception {
        MailReaderStatus res = null;
        if( data == null  ||  !data.has("_t") ) return res;
        if( data.optInt("_t")!=2909 ) return null;
        return new MailReaderStatus(data);
    }

    /**
     * Initialize MailReaderStatus class object
     * <br><br>
     * see also {@link MailReaderStatus#toJSON()} to serialize class object
     */
    public void init(JSONObject data) throws Exception {

        if( data == null ) return;
        if( !noCheck  &&  data.has("_t")  &&  data.optInt("_t")!=_T ) {
            throw( new Exception("Undefined type " + _T + "; Check your API SDK version!!!") );
        }

        // isNull is true for both a missing key and JSON null, so read stays null in either case.
        // Otherwise optBoolean gives false for values it cannot read as a boolean.
        read = data.isNull("read") ? null : data.optBoolean("read");

        // Unlike read, the integers fall back to 0, not null.
        ts = data.optInt("ts");

        uid = data.optInt("uid");

        // A missing or JSON-null "user" leaves user null.
        if( data.has("user")  &&  !data.isNull("user") ) {
            user = User.cast(data.optJSONObject("user"));
        }
    }

    /**
     * Serialize MailReaderStatus object to JSONObject
     * <br><br>
     * see also {@link MailReaderStatus#init(JSONObject data)} to init class object
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();

        res.put("_t", _T);
        // A null read or user removes its key rather than writing JSON null.
        res.put("read", read);
        res.put("ts", ts);
        res.put("uid", uid);
        if( user == null ) {
            res.put("user", user);
        } else {
            res.put("user", user.toJSON());
        }

        return res;
    }

    public MailReaderStatus() {
        this._T = 2909;
        this._CL = "Msg__MailReaderStatus";
    }

}
