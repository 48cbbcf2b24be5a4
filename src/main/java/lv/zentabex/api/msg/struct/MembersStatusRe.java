package lv.zentabex.api.msg.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply with type code 330 holding "count", "pgs" and a list of MembersStatusItem.
 */
public class MembersStatusRe extends ApiStruct {

    public Integer count;
    // true: skip the type code check in init
    public boolean noCheck = false;
    // args: members - List<MembersStatusItem> - (attr: "members");
    public Integer pgs;

    public List<MembersStatusItem> members = new ArrayList<>();

    public MembersStatusRe(JSONObject data, boolean noCheck) throws Exception {
        // Set before init(data) so the check compares against 330.
        this._T = 330;
        this._CL = "Msg__MembersStatusRe";
        this.noCheck = noCheck;
        init(data);
    }

    public MembersStatusRe(JSONObject data) throws Exception {
        this._T = 330;
        this._CL = "Msg__MembersStatusRe";
        init(data);
    }

    /**
     * Cast created JSONObject to class object
     * <br><br>
     * See also static {@link MembersStatusRe} cast(JSONObject data) method
     */
    public static MembersStatusRe cast(JSONObject data) throws Exception {
        MembersStatusRe res = null;
        if( data == null  ||  !data.has("_t") ) return res;
        if( data.optInt("_t")!=330 ) return null;
        return new MembersStatusRe(data);
    }

    /**
     * Initialize MembersStatusRe class object
     * <br><br>
     * see also {@link MembersStatusRe#toJSON()} to serialize class object
     */
    public void init(JSONObject data) throws Exception {

        if( data == null ) return;
        if( !noCheck  &&  data.has("_t")  &&  data.optInt("_t")!=_T ) {
            throw( new Exception("Undefined type " + _T + "; Check your API SDK version!!!") );
        }

        // count and pgs fall back to 0 when absent.
        count = data.optInt("count");

        // Members are appended in order, so a repeated init duplicates them.
        if( data.has("members")  &&  !data.isNull("members") ) {
            JSONArray arr = data.optJSONArray("members");
            for( int ii=0; ii<arr.length(); ii++ ) {
                // Uses the constructor, not cast, so elements without "_t" are accepted. A
                // non-object element yields an empty item, because its init returns on null. An
                // element with a different "_t" throws and aborts the whole list.
                members.add( new MembersStatusItem(arr.optJSONObject(ii)) );
            }
        }

        pgs = data.optInt("pgs");
    }

    /**
     * Serialize MembersStatusRe object to JSONObject
     * <br><br>
     * see also {@link MembersStatusRe#init(JSONObject data)} to init class object
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();

        // Written after super.toJSON(), so this object's 330 is the "_t" in the output.
        res.put("_t", _T);
        res.put("count", count);
        JSONArray arr__members = new JSONArray();
        for( MembersStatusItem item : members ) {
            arr__members.put( item.toJSON() );
        }
        res.put("members", arr__members);
        res.put("pgs", pgs);

        return res;
    }

    public MembersStatusRe() {
        this._T = 330;
        this._CL = "Msg__MembersStatusRe";
    }

}
