/*
 * Holds an integer id, a Boolean responded, a text string and a User, read from JSON by init and
 * written back by toJSON. As with the sibling structs, init throws on a differing "_t" unless
 * noCheck is set, and cast returns null for objects lacking a matching "_t". My builds its items
 * list from these.
 */
package lv.zentabex.api.d.spigulo.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteItem extends ApiStruct {
    {
    _T = 2093;
    _CL = "D\\Spigulo__VoteItem";
    }

    public VoteItem() {}

    public VoteItem(JSONObject json, boolean noCheck)  throws Exception {
        this.noCheck=noCheck;
        init(json);
    }

    public VoteItem(JSONObject json)  throws Exception{
        init(json);
    }

    // Only objects carrying the matching "_t" type code are converted
    public static VoteItem cast(JSONObject json) throws Exception{
        // The literal 2093 must equal _T from the initializer block.
        if (json == null || !json.has("_t") || json.optInt("_t") != 2093) return null;
        return new VoteItem(json);
    }

    public void init(JSONObject json) throws Exception {
        // Null leaves every field null. Otherwise id is 0 when missing or non-numeric through
        // optInt, and responded is null when its key is absent or JSON null.
        if (json==null) return;
boolean noCheck = this.noCheck;
if(!noCheck && json.has("_t") && json.optInt("_t")!=_T) {
throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
}

        //json fields
        id = json.optInt("id");

        //json fields
        responded = json.isNull("responded")?null:json.optBoolean("responded");

        //json fields
        if (json.has("text") && !json.isNull("text")) {
            // Reached only for a present, non-null value, so an absent text keeps its previous
            // value; optString turns a non-string such as a number into its string form.
            text = json.optString("text", null);
        }

        //json fields
        if (json.has("user") && !json.isNull("user")) {
            // The nested object goes through User.cast rather than a constructor, with the same
            // absent-or-null guard as text.
            user = User.cast(json.optJSONObject("user"));
        }

    }

    public boolean noCheck=false;

    //json field
    public Integer id;

    //json field
    public Boolean responded;

    //json field
    public String text;

    //json field
    public User user;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
json.put("_t", _T);
        //json
        json.put("id", id);

        //json
        json.put("responded", responded);

        //json
        json.put("text", text);

        //json
        if (user==null) {
        // user is null here, so the "user" key is omitted rather than written as JSON null.
        json.put("user", user);
        } else {
        json.put("user", user.toJSON());
        }

        return json;
    }
}
