/*
 * Describes a ranking entry, converted to and from org.json: place, points, a diff value and a
 * nested UserDefault under the key enemy. The enemy subtree is handed to the UserDefault
 * constructor and written back through its toJSON, so its format is defined by that class.
 */
package lv.zentabex.api.d.serijas.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

public class Standings extends ApiStruct {
    public Integer diff;
    public UserDefault enemy;
    public Integer place;
    public Integer points;
    public boolean noCheck = false;

    public Standings(){
        this._T = 5153;
        this._CL = "D\\Serijas__Standings";
    }
    /**
     * Passing noCheck as true skips only this object's type check; enemy is still built by its own
     * constructor.
     */
    public Standings(JSONObject serialized, boolean noCheck) throws Exception{
        this._T = 5153;
        this._CL = "D\\Serijas__Standings";
        this.noCheck = noCheck;
        init(serialized);
    }
    public Standings(JSONObject serialized) throws Exception{
        this._T = 5153;
        this._CL = "D\\Serijas__Standings";
        init(serialized);
    }

    public static Standings cast(JSONObject s) throws Exception{
        if (s!=null && s.has("_t")) {
            if (s.optInt("_t")!=5153) return null;
            return new Standings(s);
        } else return null;
    }

    public void init(JSONObject serialized) throws Exception{
        if (serialized==null) return;
        if (!noCheck && serialized.has("_t")){
            if (serialized.optInt("_t")!=this._T) throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
        }
        this.diff = serialized.optInt("diff");
        // enemy stays null when absent or JSON null, and toJSON then leaves the key out, because
        // put with null removes it.
        if (serialized.has("enemy") && !serialized.isNull("enemy")){
            this.enemy = new UserDefault(serialized.optJSONObject("enemy"));
        }
        // place, points and diff read 0 when missing, so a missing place cannot be told apart from
        // 0.
        this.place = serialized.optInt("place");
        this.points = serialized.optInt("points");
    }

    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject ret = super.toJSON();
        ret.put("_t", this._T);
        ret.put("diff", this.diff);
        if (this.enemy==null){
            ret.put("enemy", this.enemy);
        } else {
            ret.put("enemy", this.enemy.toJSON());
        }
        ret.put("place", this.place);
        ret.put("points", this.points);
        return ret;
    }

}
