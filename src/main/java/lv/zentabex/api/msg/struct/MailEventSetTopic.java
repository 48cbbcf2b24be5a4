package lv.zentabex.api.msg.struct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Event with type code 2731 that carries the "from" and "to" strings on top of the MailEvent
 * fields.
 */
public class MailEventSetTopic extends MailEvent {

    // true: skip the type code check in init
    public boolean noCheck = false;
    // args: from - String - (attr: "from");
    // args: to - String - (attr: "to");

    public String from;
    public String to;

    public MailEventSetTopic(JSONObject data, boolean noCheck) throws Exception {
        // This is the parent's noCheck, not this class's field, so MailEvent.init does not test
        // the 2731 in the data.
        super.noCheck = true;
        super.init( data );
        // Set after super.init and before init(data), so the check here uses 2731.
        this._T = 2731;
        this._CL = "Msg__MailEventSetTopic";
        this.noCheck = noCheck;
        init(data);
    }

    public MailEventSetTopic(JSONObject data) throws Exception {
        super.noCheck = true;
        super.init( data );
        this._T = 2731;
        this._CL = "Msg__MailEventSetTopic";
        init(data);
    }

    /**
     * Cast created JSONObject to class object
     * <br><br>
     * See also static {@link MailEventSetTopic} cast(JSONObject data) method
     */
    public static MailEventSetTopic cast(JSONObject data) throws Exception {
        MailEventSetTopic res = null;
        // Returns null without "_t" or with a code other than 2731.
        if( data == null  ||  !data.has("_t") ) return res;
        if( data.optInt("_t")!=2731 ) return null;
        return new MailEventSetTopic(data);
    }

    /**
     * Initialize MailEventSetTopic class object
     * <br><br>
     * see also {@link MailEventSetTopic#toJSON()} to serialize class object
     */
    @Override
    public void init(JSONObject data) throws Exception {

        if( data == null ) return;
        if( !noCheck  &&  data.has("_t")  &&  data.optInt("_t")!=_T ) {
            throw( new Exception("Undefined type " + _T + "; Check your API SDK version!!!") );
        }

        // Absent or JSON-null keys keep the current value. Non-string values are coerced to
        // strings by optString.
        if( data.has("from")  &&  !data.isNull("from") ) {
            from = data.optString("from", null);
        }

        if( data.has("to")  &&  !data.isNull("to") ) {
            to = data.optString("to", null);
        }
    }

    /**
     * Serialize MailEventSetTopic object to JSONObject
     * <br><br>
     * see also {@link MailEventSetTopic#init(JSONObject data)} to init class object
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();

        res.put("_t", _T);
        // Null fields drop their keys from the output instead of writing JSON null.
        res.put("from", from);
        res.put("to", to);

        return res;
    }

    public MailEventSetTopic() {
        this._T = 2731;
        this._CL = "Msg__MailEventSetTopic";
    }

}
