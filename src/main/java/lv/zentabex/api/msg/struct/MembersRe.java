package lv.zentabex.api.msg.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply with type code 187 holding "count" and a list of users.
 */
public class MembersRe extends ApiStruct {

    public Integer count;
    // true: skip the type code check in init
    public boolean noCheck = false;
    // args: users - List<User> - (attr: "users");

    public List<User> users = new ArrayList<>();

    public MembersRe(JSONObject data, boolean noCheck) throws Exception {
        // _T precedes init(data) so the type check uses 187.
        this._T = 187;
        this._CL = "Msg__MembersRe";
        this.noCheck = noCheck;
        init(data);
    }

    public MembersRe(JSONObject data) throws Exception {
        this._T = 187;
        this._CL = "Msg__MembersRe";
        init(data);
    }

    /**
     * Cast created JSONObject to class object
     * <br><br>
     * See also static {@link MembersRe} cast(JSONObject data) method
     */
    public static MembersRe cast(JSONObject data) throws Exception {
        MembersRe res = null;
        if( data == null  ||  !data.has("_t") ) return res;
        // Data without "_t", or with another code, gives null.
        if( data.optInt("_t")!=187 ) return null;
        return new MembersRe(data);
    }

    /**
     * Initialize MembersRe class object
     * <br><br>
     * see also {@link MembersRe#toJSON()} to serialize class object
     */
    public void init(JSONObject data) throws Exception {

        if( data == null ) return;
        if( !noCheck  &&  data.has("_t")  &&  data.optInt("_t")!=_T ) {
            throw( new Exception("Undefined type " + _T + "; Check your API SDK version!!!") );
        }

        // count falls back to 0 when absent. Nothing here ties it to users.size().
        count = data.optInt("count");

        // Users are appended in array order, so a repeated init duplicates them.
        if( data.has("users")  &&  !data.isNull("users") ) {
            JSONArray arr = data.optJSONArray("users");
            for( int ii=0; ii<arr.length(); ii++ ) {
                // Each element goes through User.cast. Non-object elements reach it as null
                // through optJSONObject.
                users.add( User.cast(arr.optJSONObject(ii)) );
            }
        }
    }

    /**
     * Serialize MembersRe object to JSONObject
     * <br><br>
     * see also {@link MembersRe#init(JSONObject data)} to init class object
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();

        res.put("_t", _T);
        res.put("count", count);
        JSONArray arr__users = new JSONArray();
        for( User item : users ) {
            arr__users.put( item.toJSON() );
        }
        res.put("users", arr__users);

        return res;
    }

    public MembersRe() {
        this._T = 187;
        this._CL = "Msg__MembersRe";
    }

}
