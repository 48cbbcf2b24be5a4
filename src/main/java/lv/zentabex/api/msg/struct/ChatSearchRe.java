package lv.zentabex.api.msg.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Chat search reply structure
 * <ul>
 * <li> convs - Matching conversations </li>
 * <li> users - Users </li>
 * </ul>
 */
public class ChatSearchRe extends ApiStruct {
    /**
     * The lists start empty and init only appends to them, so calling init again on the same
     * object adds to the earlier entries.
     */
    public List<Conv> convs = new ArrayList<>();
    public List<User> users = new ArrayList<>();

    public boolean noCheck = false;

    public ChatSearchRe() {
        _T = 2736;
        _CL = "Msg__ChatSearchRe";
    }

    /**
     * Convert JSONObject to ChatSearchRe
     * @param obj JSONObject ChatSearchRe
     */
    public ChatSearchRe(JSONObject obj) throws Exception {
        super();
        _T = 2736;
        _CL = "Msg__ChatSearchRe";
        init(obj);
    }

    /**
     * Convert JSONObject to ChatSearchRe, advanced control
     * @param obj JSONObject ChatSearchRe
     * @param fullOrNone If true, the "_t" type check is skipped
     */
    public ChatSearchRe(JSONObject obj, boolean fullOrNone) throws Exception {
        super();
        _T = 2736;
        _CL = "Msg__ChatSearchRe";
        // Set before init, which reads it.
        noCheck = fullOrNone;
        init(obj);
    }

    /**
     * Convert JSONObject to ChatSearchRe
     * @param obj JSONObject ChatSearchRe
     */
    public static ChatSearchRe cast(JSONObject obj) throws Exception {
        if (obj!=null && obj.has("_t")) {
            // Returns null unless "_t" is present and equals 2736.
            if (obj.optInt("_t")!=2736)return null;
            else return new ChatSearchRe(obj);
        } else return null;
    }

    /** @hide */
    public void init(JSONObject obj) throws Exception {
        if (obj==null)return;
        if (!noCheck && obj.has("_t")) { if (obj.optInt("_t")!=_T)throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!"); }

        // A missing or null array leaves the list untouched. Otherwise the elements are added in
        // array order.
        if (obj.has("convs")&&!obj.isNull("convs")) {
            JSONArray objs = obj.optJSONArray("convs");
            // Conversations go through the Conv constructor, while users below go through
            // User.cast. A non-object element passes null to the constructor.
            for (int i=0;i<objs.length();i++) this.convs.add(new Conv(objs.optJSONObject(i)));
        }
        if (obj.has("users")&&!obj.isNull("users")) {
            JSONArray objs = obj.optJSONArray("users");
            for (int i=0;i<objs.length();i++) this.users.add(User.cast(objs.optJSONObject(i)));
        }
    }

    /**
     * Convert ChatSearchRe to JSONObject
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t",_T);

        // Both arrays are always written, as [] when empty, so the result never lacks "convs" or
        // "users".
        JSONArray convsArray = new JSONArray();
        for (Conv conv : this.convs) convsArray.put(conv.toJSON());
        ret.put("convs",convsArray);
        JSONArray usersArray = new JSONArray();
        for (User user : this.users) usersArray.put(user.toJSON());
        ret.put("users",usersArray);

        return ret;
    }

}
