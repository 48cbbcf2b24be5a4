package lv.zentabex.api.msg.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Event record with type code 2729. "count", "uids" and "usersPreview" are read on top of whatever
 * MailEvent.init takes from the same object.
 */
public class MailEventRemove extends MailEvent {

    public Integer count;
    // true: skip the type code check in init
    public boolean noCheck = false;
    // args: uids - List<Integer> - (attr: "uids");
    // args: usersPreview - List<User> - (attr: "usersPreview");

    public List<Integer> uids = new ArrayList<>();
    public List<User> usersPreview = new ArrayList<>();

    public MailEventRemove(JSONObject data, boolean noCheck) throws Exception {
        // This is the parent's own noCheck, hidden by this class's field. Setting it lets
        // MailEvent.init skip its type check, since the data carries 2729.
        super.noCheck = true;
        super.init( data );
        // Assigned after super.init, so the check in this class's init compares against 2729.
        this._T = 2729;
        this._CL = "Msg__MailEventRemove";
        // Must be set before init(data), which reads it.
        this.noCheck = noCheck;
        init(data);
    }

    public MailEventRemove(JSONObject data) throws Exception {
        super.noCheck = true;
        super.init( data );
        this._T = 2729;
        this._CL = "Msg__MailEventRemove";
        init(data);
    }

    /**
     * Cast created JSONObject to class object
     * <br><br>
     * See also static {@link MailEventRemove} cast(JSONObject data) method
     */
    public static MailEventRemove cast(JSONObject data) throws Exception {
        MailEventRemove res = null;
        // Input without "_t" gives null rather than an object built with defaults.
        if( data == null  ||  !data.has("_t") ) return res;
        if( data.optInt("_t")!=2729 ) return null;
        return new MailEventRemove(data);
    }

    /**
     * Initialize MailEventRemove class object
     * <br><br>
     * see also {@link MailEventRemove#toJSON()} to serialize class object
     */
    @Override
    public void init(JSONObject data) throws Exception {

        if( data == null ) return;
        // A missing "_t" passes. Only a present, different code throws, and the message shows the
        // expected code, not the received one.
        if( !noCheck  &&  data.has("_t")  &&  data.optInt("_t")!=_T ) {
            throw( new Exception("Undefined type " + _T + "; Check your API SDK version!!!") );
        }

        // optInt gives 0 when "count" is absent or not numeric, so count is never null after init
        // with data.
        count = data.optInt("count");

        // Entries are appended, so a second init on the same object duplicates them.
        if( data.has("uids")  &&  !data.isNull("uids") ) {
            JSONArray arr = data.optJSONArray("uids");
            for( int ii=0; ii<arr.length(); ii++ ) {
                // Non-numeric elements become 0.
                uids.add( arr.optInt(ii) );
            }
        }

        if( data.has("usersPreview")  &&  !data.isNull("usersPreview") ) {
            JSONArray arr = data.optJSONArray("usersPreview");
            for( int ii=0; ii<arr.length(); ii++ ) {
                usersPreview.add( User.cast(arr.optJSONObject(ii)) );
            }
        }
    }

    /**
     * Serialize MailEventRemove object to JSONObject
     * <br><br>
     * see also {@link MailEventRemove#init(JSONObject data)} to init class object
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();

        res.put("_t", _T);
        // A null count, as left by the no-argument constructor, removes the key instead of writing
        // JSON null.
        res.put("count", count);
        JSONArray arr__uids = new JSONArray();
        for( Integer item : uids ) {
            arr__uids.put( item );
        }
        res.put("uids", arr__uids);
        JSONArray arr__usersPreview = new JSONArray();
        for( User item : usersPreview ) {
            arr__usersPreview.put( item.toJSON() );
        }
        res.put("usersPreview", arr__usersPreview);

        return res;
    }

    public MailEventRemove() {
        this._T = 2729;
        this._CL = "Msg__MailEventRemove";
    }

}
