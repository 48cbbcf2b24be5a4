/*
 * Turns a message search reply into lists of mails, suggestions and users plus a nullable isMore
 * flag, and writes it back out. The JSON constructors run init, which throws on a present "_t"
 * other than 208 unless noCheck is set, then fills each list from its array when that key holds a
 * non-null value. cast yields null instead of throwing when "_t" is missing or different. toJSON
 * always writes all three lists, so an absent array comes back as "[]".
 */
package lv.zentabex.api.msg.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Message search response
 */
public class SearchRe extends ApiStruct {
    /**
     * If this value is set to true - then there are more results than shown here
     */
    public Boolean isMore;
    /**
     * Search results
     */
    public List<Mail> mails = new ArrayList<Mail>();
    /**
     * Suggestions for autocomplete
     */
    public List<SearchSugg> sugg = new ArrayList<SearchSugg>();
    /**
     * User results
     */
    public List<User> users = new ArrayList<User>();

    public SearchRe(){
        _T = 208;
        this._CL = "Msg__SearchRe";
    }

    /**
     * Field initializers run before any constructor body, so this is false during init unless the
     * two-argument constructor sets it first.
     */
    public boolean noCheck = false;
    public SearchRe(JSONObject data, boolean noCheck) throws Exception {
        _T = 208;
        this._CL = "Msg__SearchRe";
        this.noCheck = noCheck;
        init(data);
    }

    public SearchRe(JSONObject data) throws Exception {
        _T = 208;
        this._CL = "Msg__SearchRe";
        init(data);
    }

    /**
     * For example {"_t":208} gives a SearchRe, {"_t":5} gives null, and {} or null also give null
     * because tempData is never replaced.
     */
    public static SearchRe cast(JSONObject data) throws Exception {
        SearchRe tempData = null;
        if (data != null && data.has("_t")){
            if (data.optInt("_t") == 208){
                tempData = new SearchRe(data);
            } else return null;
        }
        return tempData;
    }

    public void init(JSONObject data) throws Exception {
        if (data == null) return;
        // A missing "_t" passes, since has() fails; only a present, different value throws, e.g.
        // 209 against 208.
        if (!noCheck && data.has("_t") && data.optInt("_t") != _T){
            throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        }
        // isNull is true for a missing key and for JSON null, so both leave isMore null; a value
        // that can't be read as a boolean becomes false.
        this.isMore = data.isNull("isMore") ? null : data.optBoolean("isMore");
        if (data.has("mails") && !data.isNull("mails")){
            JSONArray subArray = data.optJSONArray("mails");
            for(int i=0;i<subArray.length();i++)
            {
                // Whatever Mail.cast returns is appended as is, with no null check.
                this.mails.add(Mail.cast(subArray.optJSONObject(i)));
            }
        }
        if (data.has("sugg") && !data.isNull("sugg")){
            JSONArray subArray = data.optJSONArray("sugg");
            for(int i=0;i<subArray.length();i++)
            {
                // Suggestions use the constructor instead of cast, so a non-object element arrives
                // as null and becomes an empty SearchSugg.
                this.sugg.add(new SearchSugg(subArray.optJSONObject(i)));
            }
        }
        if (data.has("users") && !data.isNull("users")){
            JSONArray subArray = data.optJSONArray("users");
            for(int i=0;i<subArray.length();i++)
            {
                this.users.add(User.cast(subArray.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        data.put("isMore", this.isMore);
        JSONArray subArray0 = new JSONArray();
        for (Mail tempData : this.mails){
            subArray0.put(tempData.toJSON());
        }
        data.put("mails", subArray0);
        JSONArray subArray1 = new JSONArray();
        for (SearchSugg tempData : this.sugg){
            subArray1.put(tempData.toJSON());
        }
        data.put("sugg", subArray1);
        JSONArray subArray2 = new JSONArray();
        for (User tempData : this.users){
            subArray2.put(tempData.toJSON());
        }
        data.put("users", subArray2);
        return data;
    }

}
