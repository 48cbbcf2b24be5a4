/*
 * Holds a list of readers plus a fullPg flag, parsed from JSON and written back. init checks "_t"
 * against 1500 unless noCheck is set, then builds a Reader for each element of "readers". toJSON
 * writes the list back as an array of each Reader's own JSON.
 */
package lv.zentabex.api.posts.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetReadersRe extends ApiStruct {
    public Boolean fullPg;
    /**
     * Starts empty, and init only appends, so calling init twice on one object adds the readers
     * twice.
     */
    public List<Reader> readers=new ArrayList<Reader>();

    public boolean noCheck = false;

    public GetReadersRe() {
        _T = 1500;
        _CL = "Posts__GetReadersRe";
    }

    public GetReadersRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 1500;
        _CL = "Posts__GetReadersRe";
        this.noCheck = noCheck;
        this.init(json);
    }

    public GetReadersRe(JSONObject json)throws Exception {
        _T = 1500;
        _CL = "Posts__GetReadersRe";
        this.init(json);
    }

    public static GetReadersRe cast(JSONObject json)throws Exception {
        if(json == null || !json.has("_t")){
            return null;
        }
        if(json.optInt("_t") !=1500){
            return null;
        }
        return new GetReadersRe (json);
    }

    public void init(JSONObject json)throws Exception {
        if(json == null){
            return;
        }
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }


        // null when absent or JSON null; optBoolean also reads the strings "true" and "false".
        fullPg = json.isNull("fullPg") ? null : json.optBoolean("fullPg");
        if(json.has("readers") && !json.isNull("readers")) {
            JSONArray tmp = json.optJSONArray("readers");
            for (int i = 0; i < tmp.length(); i++) {
                // An element that is not a JSON object gives optJSONObject null, and the Reader
                // constructor then returns from init at once, so an empty Reader takes its place
                // in the list.
                readers.add(new Reader(tmp.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        
        json.put("fullPg",fullPg);
        JSONArray tmp = new JSONArray();
        for (Reader i:readers) {
            tmp.put(i.toJSON());
        }
        // The array is written even when empty, so "readers" always appears in the output.
        json.put("readers",tmp);
        
        return json;
    }
}
