/*
 * Holds a quiz for an episode, converted to and from org.json: the ep number and its ordered list
 * of Question objects. CountersRe builds one from its quiz key, and each content element becomes a
 * Question through that class's constructor.
 */
package lv.zentabex.api.d.serijas.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Quiz extends ApiStruct {
    public List<Question> content = new ArrayList<Question>();
    public Integer ep;
    public boolean noCheck = false;

    public Quiz(){
        this._T = 5146;
        this._CL = "D\\Serijas__Quiz";
    }
    public Quiz(JSONObject serialized, boolean noCheck) throws Exception{
        this._T = 5146;
        this._CL = "D\\Serijas__Quiz";
        this.noCheck = noCheck;
        init(serialized);
    }
    public Quiz(JSONObject serialized) throws Exception{
        this._T = 5146;
        this._CL = "D\\Serijas__Quiz";
        init(serialized);
    }

    public static Quiz cast(JSONObject s) throws Exception{
        if (s!=null && s.has("_t")) {
            if (s.optInt("_t")!=5146) return null;
            return new Quiz(s);
        } else return null;
    }

    public void init(JSONObject serialized) throws Exception{
        if (serialized==null) return;
        if (!noCheck && serialized.has("_t")){
            if (serialized.optInt("_t")!=this._T) throw new Exception("Undefined type "+this._T+"; Check your API SDK version!!!");
        }
        if (serialized.has("content") && !serialized.isNull("content")){
            JSONArray contentx = serialized.optJSONArray("content");
            // An element that is not an object reaches Question as null and yields an empty
            // question rather than an error. A nested "_t" mismatch, however, throws and aborts
            // this whole init.
            for (int i = 0; i < contentx.length(); i++) {
                this.content.add(new Question(contentx.optJSONObject(i)));
            }
        }
        // ep reads 0 when the key is missing or not numeric.
        this.ep = serialized.optInt("ep");
    }

    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject ret = super.toJSON();
        ret.put("_t", this._T);
        JSONArray contentx = new JSONArray();
        for (Question o2: this.content){
            contentx.put(o2.toJSON());
        }
        // content is always written, as [] when empty, and the nested questions keep their order.
        ret.put("content", contentx);
        ret.put("ep", this.ep);
        return ret;
    }

}
