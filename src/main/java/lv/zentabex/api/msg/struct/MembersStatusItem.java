package lv.zentabex.api.msg.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Per-member status with type code 329: flags, a read timestamp and an optional user.
 */
public class MembersStatusItem extends ApiStruct {

    public Boolean canRemove;
    // true: skip the type code check in init
    public boolean noCheck = false;
    public Boolean isOwner;
    // args: user - User - (attr: "user");
    public Boolean read;
    public Integer readTS;

    public User user;

    public MembersStatusItem(JSONObject data, boolean noCheck) throws Exception {
        // Set before init(data) so the check compares against 329.
        this._T = 329;
        this._CL = "Msg__MembersStatusItem";
        this.noCheck = noCheck;
        init(data);
    }

    public MembersStatusItem(JSONObject data) throws Exception {
        this._T = 329;
        this._CL = "Msg__MembersStatusItem";
        init(data);
    }

    /**
     * Cast created JSONObject to class object
     * <br><br>
     * See also static {@link MembersStatusItem} cast(JSONObject data) method
     */
    public static MembersStatusItem cast(JSONObject data) throws Exception {
        MembersStatusItem res = null;
        if( data == null  ||  !data.has("_t") ) return res;
        // Returns null when "_t" is missing or is not 329.
        if( data.optInt("_t")!=329 ) return null;
        return new MembersStatusItem(data);
    }

    /**
     * Initialize MembersStatusItem class object
     * <br><br>
     * see also {@link MembersStatusItem#toJSON()} to serialize class object
     */
    public void init(JSONObject data) throws Exception {

        if( data == null ) return;
        if( !noCheck  &&  data.has("_t")  &&  data.optInt("_t")!=_T ) {
            throw( new Exception("Undefined type " + _T + "; Check your API SDK version!!!") );
        }

        // A missing or JSON-null flag stays null. A value that optBoolean cannot read as a boolean
        // becomes false.
        canRemove = data.isNull("canRemove") ? null : data.optBoolean("canRemove");

        isOwner = data.isNull("isOwner") ? null : data.optBoolean("isOwner");

        read = data.isNull("read") ? null : data.optBoolean("read");

        // readTS falls back to 0, unlike the Boolean flags, which fall back to null.
        readTS = data.optInt("readTS");

        // user stays null when the key is missing or JSON null.
        if( data.has("user")  &&  !data.isNull("user") ) {
            user = User.cast(data.optJSONObject("user"));
        }
    }

    /**
     * Serialize MembersStatusItem object to JSONObject
     * <br><br>
     * see also {@link MembersStatusItem#init(JSONObject data)} to init class object
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();

        res.put("_t", _T);
        // Null flags remove their keys, so the output omits them rather than writing JSON null.
        res.put("canRemove", canRemove);
        res.put("isOwner", isOwner);
        res.put("read", read);
        res.put("readTS", readTS);
        if( user == null ) {
            res.put("user", user);
        } else {
            res.put("user", user.toJSON());
        }

        return res;
    }

    public MembersStatusItem() {
        this._T = 329;
        this._CL = "Msg__MembersStatusItem";
    }

}
