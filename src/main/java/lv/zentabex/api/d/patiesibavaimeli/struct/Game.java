package lv.zentabex.api.d.patiesibavaimeli.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response struct, type 1697, returned by GetGame, SkipFriend and Vote. Its nested Counters and
 * Statement are built with noCheck false.
 */
public class Game extends ApiStruct {

    /**
     * Total game results.
     */
    public Counters counters; // Is null;

    /**
     * Limit reached.
     */
    public Boolean limitWarn; // Is null;

    /**
     * Game statement.
     */
    public Statement statement; // Is null;

    /**
     * Game User.
     */
    public User user; // Is null;

    /**
     * If true init structure but does not check _t parameter
     */
    public boolean noCheck = false;

    /**
     * Constructor with type set.
     */
    public Game() {
        _T = 1697;
        _CL = "D\\Patiesibavaimeli__Game";
    }

    /**
     * Constructor initialise object from JSONObject.
     */
    public Game(JSONObject jsonObject, boolean _noCheck) throws Exception {
        _T = 1697;
        _CL = "D\\Patiesibavaimeli__Game";
        // Set before init reads it. It applies only to this object's _t, not to the nested
        // Counters and Statement.
        noCheck = _noCheck;
        init(jsonObject);
    }

    /**
     * Constructor initialise object from JSONObject with noCheck = false.
     */
    public Game(JSONObject jsonObject) throws Exception {
        _T = 1697;
        _CL = "D\\Patiesibavaimeli__Game";
        init(jsonObject);
    }

    /**
     * Static method to cast to Game
     *
     * @param jsonObject JSON object to cast.
     * @return (Game) or null.
     * @throws Exception thrown if _t field does not match default noCheck is false.
     */
    public static Game cast(JSONObject jsonObject) throws Exception {
        // Returns null both for a null object and for one without "_t", though the constructors
        // accept the latter.
        if (jsonObject != null && jsonObject.has("_t"))
            if (jsonObject.optInt("_t") == 1697)
                return new Game(jsonObject);
            else // Incompatible type;
                return null;
        else // Not an object
            return null;
    }

    /**
     * Method to init Game from JSONObject.
     *
     * @param jsonObject JSON object to cast.
     * @throws Exception thrown if _t field does not match default noCheck is false.
     */
    public void init(JSONObject jsonObject) throws Exception {

        if (jsonObject == null)
            return;

        // An absent "_t" skips the check. A non-numeric value reads as 0 and throws.
        if (!noCheck && jsonObject.has("_t"))
            if (jsonObject.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // Nested constructors use the strict check, so a nested _t mismatch throws out of this
        // init. A non-object value gives an empty Counters with every field null.
        if (jsonObject.has("counters") && !jsonObject.isNull("counters"))
            counters = new Counters(jsonObject.optJSONObject("counters"));
        // A missing or JSON-null limitWarn stays null; only a present value becomes true or false.
        limitWarn = jsonObject.isNull("limitWarn") ? null : jsonObject.optBoolean("limitWarn");
        if (jsonObject.has("statement") && !jsonObject.isNull("statement"))
            statement = new Statement(jsonObject.optJSONObject("statement"));
        if (jsonObject.has("user") && !jsonObject.isNull("user"))
            user = User.cast(jsonObject.optJSONObject("user"));
    }

    /**
     * Method to generate JSONObject from Game.
     *
     * @return generated JSON object.
     * @throws JSONException
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        // Null nested fields are removed by put rather than written as JSON null, so they are
        // simply absent from the output.
        if (counters == null)
            object.put("counters", counters);
        else
            object.put("counters", counters.toJSON());
        object.put("limitWarn", limitWarn);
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
