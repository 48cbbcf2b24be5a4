/*
 * Maps a JSON reply whose "_t" is 5816 onto four counters (games, maxStreak, streak, wins) and a
 * list of integers in rows. init reads each key after the tag check, and toJSON writes them back
 * in the same shape. Every counter reads as 0 when missing, so a partial reply still gives
 * non-null fields.
 */
package lv.zentabex.api.d.vardminis.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Statistics extends ApiStruct {
    /**
     *
     * <dt>games:</dt><dd>{@link Integer}</dd>
     * <dt>maxStreak:</dt><dd>{@link Integer}</dd>
     * <dt>rows:</dt><dd>{@link List}<{@link Integer}></dd>
     * <dt>streak:</dt><dd>{@link Integer}</dd>
     * <dt>wins:</dt><dd>{@link Integer}</dd>
     */
    public Integer games;
    public Integer maxStreak;
    /**
     * Starts empty and init only appends to it, so a second init on the same object adds the new
     * values after the old ones.
     */
    public List<Integer> rows=new ArrayList<Integer>();
    public Integer streak;
    public Integer wins;

    public boolean noCheck=false;

    public Statistics(){
        this._T=5816;
        this._CL="D\\Vardminis__Statistics";
    }
    public Statistics(JSONObject jSONParest, boolean nocheck) throws Exception {
        _T=5816;
        _CL="D\\Vardminis__Statistics";
        noCheck=nocheck;
        init(jSONParest);
    }
    public Statistics(JSONObject jSONParest) throws Exception {
        _T=5816;
        _CL="D\\Vardminis__Statistics";
        init(jSONParest);
    }

    /**
     * Returns null for null input, input without "_t" or a tag other than 5816. Only a matching
     * tag builds an object.
     */
    public static Statistics cast(JSONObject jSONParest) throws Exception {
        Statistics desired = null;
        if (jSONParest!=null&&jSONParest.has("_t")){
            if (jSONParest.optInt("_t")!=5816) {
                return null;
            }else{
                desired=new Statistics(jSONParest);
            }
        }
        return desired;
    }

    public void init(JSONObject jSONParest) throws Exception {
        if (jSONParest==null){
            return;
        }
        if (!noCheck&&jSONParest.has("_t")) {
            if (jSONParest.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }
        // optInt gives 0 for a missing or non-numeric value. For example, a reply without "games"
        // leaves games at 0.
        this.games=jSONParest.optInt("games");
        this.maxStreak=jSONParest.optInt("maxStreak");
        if (jSONParest.has("rows")&&!jSONParest.isNull("rows")){
            JSONArray array=jSONParest.optJSONArray("rows");
            for (int i=0; i<array.length();i++){
                // A non-numeric element is stored as 0 rather than skipped, so rows keeps the
                // array's length and each value's position.
                this.rows.add(array.optInt(i));
            }
        }
        this.streak=jSONParest.optInt("streak");
        this.wins=jSONParest.optInt("wins");

    }
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSONObject = super.toJSON();
         jSONObject.put("_t",_T);
         jSONObject.put("games",this.games);
         jSONObject.put("maxStreak",this.maxStreak);
        JSONArray rows =new JSONArray();
        for (Integer value : this.rows) {
            rows.put(value);
        }
         // rows is always written, as [] when empty.
         jSONObject.put("rows",rows);
         jSONObject.put("streak",this.streak);
         jSONObject.put("wins",this.wins);

        return jSONObject;
    }




}
