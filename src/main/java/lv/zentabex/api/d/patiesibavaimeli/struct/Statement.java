package lv.zentabex.api.d.patiesibavaimeli.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Struct type 1703. It is the reply of SkipStatement and is nested in Game and VoteItem.
 */
public class Statement extends ApiStruct {

    /**
     * Statement ID.
     */
    public Integer id; // Is null;

    /**
     * Statement text.
     */
    public String text; // Is null;

    /**
     * If true init structure but does not check _t parameter
     */
    public boolean noCheck = false;

    /**
     * Constructor with type set.
     */
    public Statement() {
        _T = 1703;
        _CL = "D\\Patiesibavaimeli__Statement";
    }

    /**
     * Constructor initialise object from JSONObject.
     */
    public Statement(JSONObject jsonObject, boolean _noCheck) throws Exception {
        _T = 1703;
        _CL = "D\\Patiesibavaimeli__Statement";
        noCheck = _noCheck;
        // Set before init, which reads it for the _t check.
        init(jsonObject);
    }

    /**
     * Constructor initialise object from JSONObject with noCheck = false.
     */
    public Statement(JSONObject jsonObject) throws Exception {
        _T = 1703;
        _CL = "D\\Patiesibavaimeli__Statement";
        init(jsonObject);
    }

    /**
     * Static method to cast to Statement
     *
     * @param jsonObject JSON object to cast.
     * @return (Statement) or null.
     * @throws Exception thrown if _t field does not match default noCheck is false.
     */
    public static Statement cast(JSONObject jsonObject) throws Exception {
        // Returns null for a null object or one without "_t"; the constructors still accept an
        // untyped object.
        if (jsonObject != null && jsonObject.has("_t"))
            if (jsonObject.optInt("_t") == 1703)
                return new Statement(jsonObject);
            else // Incompatible type;
                return null;
        else // Not an object
            return null;
    }

    /**
     * Method to init Statement from JSONObject.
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

        // A missing or null id becomes 0, never null.
        id = jsonObject.optInt("id");
        // text stays null when missing or JSON null. A non-string value is converted, so 12
        // becomes "12".
        if (jsonObject.has("text") && !jsonObject.isNull("text"))
            text = jsonObject.optString("text", null);
    }

    /**
     * Method to generate JSONObject from Statement.
     *
     * @return generated JSON object.
     * @throws JSONException
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        object.put("id", id);
        // A null text is dropped from the output rather than written as JSON null.
        object.put("text", text);
        return object;
    }

}
