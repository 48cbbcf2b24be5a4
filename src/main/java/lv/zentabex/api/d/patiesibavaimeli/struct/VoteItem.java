package lv.zentabex.api.d.patiesibavaimeli.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Struct type 1704. Each entry of Results.items is one of these.
 */
public class VoteItem extends ApiStruct {

    /**
     * Vote ID.
     */
    public Integer id; // Is null;

    /**
     * Vote positive?
     */
    public Boolean isTruth; // Is null;

    /**
     * Vote have been responded by user?
     */
    public Boolean responded; // Is null;

    /**
     * Vote statement.
     */
    public Statement statement; // Is null;

    /**
     * Voter.
     */
    public User user; // Is null;

    /**
     * If true init structure but does not check _t parameter
     */
    public boolean noCheck = false;

    /**
     * Constructor with type set.
     */
    public VoteItem() {
        _T = 1704;
        _CL = "D\\Patiesibavaimeli__VoteItem";
    }

    /**
     * Constructor initialise object from JSONObject.
     */
    public VoteItem(JSONObject jsonObject, boolean _noCheck) throws Exception {
        _T = 1704;
        _CL = "D\\Patiesibavaimeli__VoteItem";
        // Set before init, which reads it. The nested Statement is still checked strictly.
        noCheck = _noCheck;
        init(jsonObject);
    }

    /**
     * Constructor initialise object from JSONObject with noCheck = false.
     */
    public VoteItem(JSONObject jsonObject) throws Exception {
        _T = 1704;
        _CL = "D\\Patiesibavaimeli__VoteItem";
        init(jsonObject);
    }

    /**
     * Static method to cast to VoteItem
     *
     * @param jsonObject JSON object to cast.
     * @return (VoteItem) or null.
     * @throws Exception thrown if _t field does not match default noCheck is false.
     */
    public static VoteItem cast(JSONObject jsonObject) throws Exception {
        // Returns null for a null object or one without "_t"; the constructors still accept an
        // untyped object.
        if (jsonObject != null && jsonObject.has("_t"))
            if (jsonObject.optInt("_t") == 1704)
                return new VoteItem(jsonObject);
            else // Incompatible type;
                return null;
        else // Not an object
            return null;
    }

    /**
     * Method to init VoteItem from JSONObject.
     *
     * @param jsonObject JSON object to cast.
     * @throws Exception thrown if _t field does not match default noCheck is false.
     */
    public void init(JSONObject jsonObject) throws Exception {

        if (jsonObject == null)
            return;

        // Runs only when "_t" is present. A non-numeric value reads as 0 and throws.
        if (!noCheck && jsonObject.has("_t"))
            if (jsonObject.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // A missing or null id becomes 0, while isTruth and responded below stay null in that
        // case.
        id = jsonObject.optInt("id");
        isTruth = jsonObject.isNull("isTruth") ? null : jsonObject.optBoolean("isTruth");
        responded = jsonObject.isNull("responded") ? null : jsonObject.optBoolean("responded");
        // A nested Statement whose _t mismatches throws out of this init and out of the Results
        // loop that built this item.
        if (jsonObject.has("statement") && !jsonObject.isNull("statement"))
            statement = new Statement(jsonObject.optJSONObject("statement"));
        if (jsonObject.has("user") && !jsonObject.isNull("user"))
            user = User.cast(jsonObject.optJSONObject("user"));
    }

    /**
     * Method to generate JSONObject from VoteItem.
     *
     * @return generated JSON object.
     * @throws JSONException
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        object.put("id", id);
        object.put("isTruth", isTruth);
        object.put("responded", responded);
        // A null statement or user is dropped by put, so it is absent from the output rather than
        // written as JSON null.
        if (statement == null)
            object.put("statement", statement);
        else
            object.put("statement", statement.toJSON());
        if (user == null)
            object.put("user", user);
        else
            object.put("user", user.toJSON());
        return object;
    }

}
