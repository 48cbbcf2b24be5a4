/*
 * Holds one leaderboard row tagged "_t" 5818, with a place, a score and a User. GetTopRe builds
 * one for each items element and one for myPlace. init reads the keys after the tag check, and
 * toJSON writes them back with the user nested.
 */
package lv.zentabex.api.d.vardminis.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class TopItem extends ApiStruct {
    /**
     *
     * <dt>place:</dt><dd>{@link Integer}</dd>
     * <dt>score:</dt><dd>{@link Integer}</dd>
     * <dt>user:</dt><dd>{@link User}</dd>
     */
    public Integer place;
    public Integer score;
    public User user;

    public boolean noCheck=false;

    public TopItem(){
        this._T=5818;
        this._CL="D\\Vardminis__TopItem";
    }
    public TopItem(JSONObject jSONParest, boolean nocheck) throws Exception {
        _T=5818;
        _CL="D\\Vardminis__TopItem";
        noCheck=nocheck;
        init(jSONParest);
    }
    /**
     * The single-argument form leaves noCheck false, so a present but different "_t" throws.
     */
    public TopItem(JSONObject jSONParest) throws Exception {
        _T=5818;
        _CL="D\\Vardminis__TopItem";
        init(jSONParest);
    }

    public static TopItem cast(JSONObject jSONParest) throws Exception {
        TopItem desired = null;
        if (jSONParest!=null&&jSONParest.has("_t")){
            if (jSONParest.optInt("_t")!=5818) {
                return null;
            }else{
                desired=new TopItem(jSONParest);
            }
        }
        return desired;
    }

    /**
     * A null object returns before any field is set, so place, score and user stay null. GetTopRe
     * gets such a row for a non-object element.
     */
    public void init(JSONObject jSONParest) throws Exception {
        if (jSONParest==null){
            return;
        }
        if (!noCheck&&jSONParest.has("_t")) {
            if (jSONParest.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        // optInt makes a missing or non-numeric place or score 0.
        this.place=jSONParest.optInt("place");
        this.score=jSONParest.optInt("score");
        if (jSONParest.has("user")&&!jSONParest.isNull("user")) {
            // Unlike the nested rows in GetTopRe, this goes through User.cast, so what user
            // receives follows User's own cast rules.
            this.user= User.cast(jSONParest.optJSONObject("user"));
        }

    }
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSONObject = super.toJSON();
         jSONObject.put("_t",_T);
         jSONObject.put("place",this.place);
         jSONObject.put("score",this.score);
         // A null user is put as null, which org.json drops, so the key is absent from the output.
         if (this.user==null){
                jSONObject.put("user",this.user);
            }else{
         jSONObject.put("user",this.user.toJSON());
            }

        return jSONObject;
    }




}
