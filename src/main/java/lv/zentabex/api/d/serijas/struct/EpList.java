/*
 * Represents one page of an episode list, converted to and from org.json: a page count, a total
 * and the Serija entries on that page. init builds each entry through the Serija constructor, and
 * toJSON serializes them back in list order, so array order is kept in both directions.
 */
package lv.zentabex.api.d.serijas.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EpList extends ApiStruct {
    public Integer pgs;
    /**
     * init only appends to this list, so a second init call on the same instance adds entries
     * after the existing ones.
     */
    public List<Serija> serijas = new ArrayList<Serija>();
    public Integer total;
    public boolean noCheck = false;

    public EpList(){
        this._T = 5143;
        this._CL = "D\\Serijas__EpList";
    }
    public EpList(JSONObject serialized, boolean noCheck) throws Exception{
        this._T = 5143;
        this._CL = "D\\Serijas__EpList";
        this.noCheck = noCheck;
        init(serialized);
    }
    public EpList(JSONObject serialized) throws Exception{
        this._T = 5143;
        this._CL = "D\\Serijas__EpList";
        init(serialized);
    }

    public static EpList cast(JSONObject s) throws Exception{
        if (s!=null && s.has("_t")) {
            if (s.optInt("_t")!=5143) return null;
            return new EpList(s);
        } else return null;
    }

    public void init(JSONObject serialized) throws Exception{
        if (serialized==null) return;
        if (!noCheck && serialized.has("_t")){
            if (serialized.optInt("_t")!=this._T) throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
        }
        this.pgs = serialized.optInt("pgs");
        if (serialized.has("serijas") && !serialized.isNull("serijas")){
            JSONArray serijasx = serialized.optJSONArray("serijas");
            for (int i = 0; i < serijasx.length(); i++) {
                // An array element that is not an object is passed as null, and Serija's init
                // returns at once for null. The entry is then an empty Serija with all fields
                // null.
                this.serijas.add(new Serija(serijasx.optJSONObject(i)));
            }
        }
        this.total = serialized.optInt("total");
    }

    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject ret = super.toJSON();
        ret.put("_t", this._T);
        ret.put("pgs", this.pgs);
        JSONArray serijasx = new JSONArray();
        for (Serija o2: this.serijas){
            serijasx.put(o2.toJSON());
        }
        ret.put("serijas", serijasx);
        ret.put("total", this.total);
        return ret;
    }

}
